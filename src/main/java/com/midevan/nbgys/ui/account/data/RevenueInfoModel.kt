/*
 * One revenue record; only orderNo is var, so it can change after construction.
 */
package com.midevan.nbgys.ui.account.data

import java.math.BigDecimal

data class RevenueInfoModel(
    val description: String,
    val createTime: Long,
    val accountType: Int,
    val amount: BigDecimal,
    val projectCode: Int?,
    var orderNo: String?,
)
