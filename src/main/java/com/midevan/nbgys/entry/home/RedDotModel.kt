/*
 * Groups eight integer counts in one record; only goodsAuditFailNum is a var, so it alone can
 * change after construction.
 */
package com.midevan.nbgys.entry.home

data class RedDotModel(
    val refundWaitNum: Int,
    val orderWaitShipNum: Int,
    val goodsSoldOutNum: Int,
    var goodsAuditFailNum: Int,
    val evaluationEvaluationNum: Int,
    val evaluationComplainNum: Int,
    val prom: Int,
    val modifyReceiveApplyNum: Int
)
