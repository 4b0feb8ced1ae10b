/*
 * Holds one promotion record and derives from it whether it is long-term, how many days remain and
 * whether it is multi-store. Top-level helpers turn numeric type and schedule codes into display
 * labels and drawable icons.
 */
package com.midevan.nbgys.ui.prom.data

import com.midevan.nbgys.R

data class PromBean(
    val id: String,
    val schedule: Int?, // 1未开始/2进行中/3已结束
    val promSchedule: Int?, // 1未开始/2进行中/3已结束
    val label: String, // 活动标签
    val title: String, // 活动标题
    val details: String, // 活动详情
    val content: String, // 活动内容
    val type: Int, // 1秒杀/2直降/4限时抢购/5新人专享/6跨店满减
    val preheatStarttime: Long?, // 预热开始时间   时间戳
    val showStarttime: Long, // 展示开始时间   时间戳
    val showEndtime: Long, // 展示结束时间   时间戳
    val startTime: Long, // 活动开始时间
    val endTime: Long, // 活动结束时间
    val status: Int, // 报名状态
    val okOrNot: Boolean,
    val approvedPromGoodsNum: Int, // 通过商品数量
    val notAuditPromGoodsNum: Int, // 未审核商品数量
    val rejectedPromGoodsNum: Int, // 驳回商品数量
    val auditTime: Int,
    val discountsCondition: Double?,
    val discountsValue: Double?,
    val responsibilityRatio: Double?,
    val projectCode: Int?,

    ) {
    /**
     * 是否是长期活动
     * 展示期和活动期都超过90天，且距离结束还有超过14天
     */
    fun isLongTermActivities(): Boolean {
        // Times are millisecond timestamps: 7776000000 ms is 90 × 86400000 (90 days) and
        // 1209600000 ms is 14 days; all three differences must be strictly greater.
        return ((showEndtime - showStarttime) > 7776000000L &&
                (endTime - startTime) > 7776000000L &&
                (endTime - System.currentTimeMillis()) > 1209600000L)
    }


    /**
     * 报名截止 还剩天数
     **/
    fun getSignEndDays(): String {
        val delTime = endTime - System.currentTimeMillis()
        // Rounds the remaining days up. For example, 1.5 days left gives 1 by integer division,
        // then 2 because the remainder is positive. Exactly 3 days stays 3, and a past end time
        // gives 0 or a negative count.
        val value = (delTime / 86400000L).run {
            if (delTime > this * 86400000L) plus(1) else this
        }
        return value.toString()
    }

    fun isMultiStoreProm(): Boolean {
        return type == 6
    }
}

/**
 * [promType] 活动类型：
 * 1：秒杀
 * 2：直降
 * 4：限时抢购
 * 5：新人专享
 * 6：跨店满减
 */
fun getPromType(promType: Int): String {
    return when (promType) {
        1 -> "秒杀"
        2 -> "直降"
        4 -> "限时抢购"
        5 -> "新人专享"
        6 -> "跨店满减"
        else -> ""
    }
}

/**
 * 获取活动状态的图标
 */
fun getPromScheduleIcon(schedule: Int): Int {
    return when (schedule) {
        1 -> R.drawable.icon_prom_schedule_not_start
        2 -> R.drawable.icon_prom_schedule_on
        else -> R.drawable.icon_prom_schedule_finish
    }
}

fun getPromTypeIcon(type: Int): Int {
    return when (type) {
        1 -> R.drawable.icon_prom_type_second_kill
        4 -> R.drawable.icon_prom_type_limit_buy
        5 -> R.drawable.icon_prom_type_new
        6 -> R.drawable.icon_prom_type_multi_store
        else -> R.drawable.icon_prom_type_sell
    }
}
