/*
 * Credit-settlement record where every field is nullable and only orderNo can be reassigned.
 */
package com.midevan.nbgys.ui.account.data

import java.math.BigDecimal

data class CreditBillInfoModel(
    val settleAmount: BigDecimal?,//	结算金额
    val settleDate: String?,//	结算发起日期
    val projectCode: Int?,//	项目编码
    var orderNo: String?,
)
