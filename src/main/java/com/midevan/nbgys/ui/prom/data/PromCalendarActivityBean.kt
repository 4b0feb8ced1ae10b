package com.midevan.nbgys.ui.prom.data

/**
 * [ruleDescription] 活动规则
 * [tradePromDtoList] 活动列表
 */
data class PromCalendarActivityBean(
    val ruleDescription: String?,
    val tradePromDtoList: MutableList<PromBean>,
)
