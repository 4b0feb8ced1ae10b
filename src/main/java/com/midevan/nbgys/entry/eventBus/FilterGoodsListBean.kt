/*
 * Immutable filter criteria: category and type lists plus a stock-alert toggle.
 */
package com.midevan.nbgys.entry.eventBus

data class FilterGoodsListBean(
    val category: List<String>,
    val goodsTypes: List<String>,
    val stockAlert: Boolean)
