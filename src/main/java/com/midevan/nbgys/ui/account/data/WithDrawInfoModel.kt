/*
 * One withdrawal record; only createTime and withdrawStatus are non-null, and every other field
 * may be absent.
 */
package com.midevan.nbgys.ui.account.data

import java.math.BigDecimal

data class WithDrawInfoModel(
    val receiveAccount: String?,
    val receiveUnitName: String?,
    val createTime: Long,
    val withdrawAmount: BigDecimal?,
    val withdrawStatus: Int,
    val withdrawStatusName: String?,
    val rejectReasonName: String?,
    val projectCode: Int?,
)
