package com.midevan.nbgys.ui.prom.data

/**
 * [title] 参加活动的标题
 * [content] 参加活动的详情
 * [isSatisfy] 是否满足条件
 */
data class PromConditionBean(
    val title: String,
    val content: String,
    val isSatisfy: Boolean,
)
