package com.midevan.nbgys.entry.home

import java.math.BigDecimal

/**
 * 交易概况
 */
data class HomeTradeModel(
    val dayBeforeYesterdayNewCustomerNum: Int,
    val dayBeforeYesterdayOrderMoney: BigDecimal,
    val dayBeforeYesterdayOrderNum: Int,
    val newCustomerCompareRate: Double,
    val orderMoneyCompareRate: Double,
    val orderNumCompareRate: Double,
    val yesterdayNewCustomerNum: Int,
    val yesterdayOrderMoney: BigDecimal,
    val yesterdayOrderNum: Int
)
