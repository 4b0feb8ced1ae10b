/*
 * Holds an account's balances as nullable BigDecimal amounts, plus settlement IDs, a withdrawal
 * status code and an optional blacklist entry.
 */
package com.midevan.nbgys.ui.account.data

import java.math.BigDecimal

data class MineAccountInfoModel(
    val unsettlementAmount: BigDecimal?, //未结算
    val unwithdrawAmount: BigDecimal?, //可提现总金额
    val withdrawingAmount: BigDecimal?, //提现中金额
    val jdSettlementAmount: BigDecimal?, //京东结算金额
    val settlementAmount:BigDecimal?, //结算金额
    val settlementIds: List<Long>?, //结算ID
    val withdrawCode: Int, //提现状态码
    val tradeWithdrawBlacklistDto: BlackList?, //黑名单
) {
    /**
     * Present only when tradeWithdrawBlacklistDto is non-null; its reason is always non-null.
     */
    data class BlackList(
        val reason: String //黑名单原因
    )
}
