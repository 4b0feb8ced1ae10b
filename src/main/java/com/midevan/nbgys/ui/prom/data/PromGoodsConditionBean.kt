/*
 * Turns an activity's product eligibility rules into display rows for the UI. getPromCondition
 * always builds six rows, each marked satisfied only when its matching IsOrNot flag equals 1. When
 * showCondition is true, it adds two rows for discount and stock, and both are always marked
 * satisfied. getPriceArea supplies the text for the price row.
 */
package com.midevan.nbgys.ui.prom.data

import java.math.BigDecimal

data class PromGoodsConditionBean(
    val lowPrice: String?,
    val highPrice: String?,
    val priceIsOrNot: Int,//价格区间
    val goodsLevelName: String,
    val goodsLevelIsOrNot: Int,//商品类目
    val goodsCommentNum: String,
    val goodsCommentNumIsOrNot: Int,//商品评价量
    val salesSum: String,
    val salesSumIsOrNot: Int,//销售量
    val goodsStar: String,
    val goodsStarIsOrNot: Int,//商品评分
    val isShip: String?,
    val shipIsOrNot: Int,//是否包邮
    val discountsValue: String?,
    val promStock: String?
) {
    /**
     * Rows come back in a fixed order, six or eight of them, so any code that reads them by
     * position depends on that order.
     */
    fun getPromCondition(showCondition: Boolean): List<PromConditionBean> {
        val childrenList = mutableListOf<PromConditionBean>()
        childrenList.add(
            PromConditionBean(
                title = "商品类目",
                content = "类目要求:$goodsLevelName",
                isSatisfy = goodsLevelIsOrNot == 1
            )
        )
        childrenList.add(
            PromConditionBean(
                title = "价格区间",
                content = getPriceArea(),
                isSatisfy = (priceIsOrNot == 1)
            )
        )
        childrenList.add(
            PromConditionBean(
                title = "商品近30天评价量",
                content = "评价≥$goodsCommentNum",
                isSatisfy = (goodsCommentNumIsOrNot == 1)
            )
        )
        childrenList.add(
            PromConditionBean(
                title = "商品历史累计销量",
                content = "销量≥$salesSum",
                isSatisfy = (salesSumIsOrNot == 1)
            )
        )
        childrenList.add(
            PromConditionBean(
                title = "商品评分",
                content = "评分≥$goodsStar",
                isSatisfy = (goodsStarIsOrNot == 1)
            )
        )
        childrenList.add(
            PromConditionBean(
                title = "商品包邮",
                content = when (isShip) {
                    // "0" shows as free shipping and "1" as not free shipping; null or any other
                    // value shows as unrestricted.
                    null -> "不限"
                    "0" -> "包邮"
                    "1" -> "不包邮"
                    else -> "不限"
                },
                isSatisfy = (shipIsOrNot == 1)
            )
        )
        if (showCondition) {
            // The discount is scaled by ten for display, so "0.85" becomes "最低8.50折", because
            // BigDecimal keeps the scale of its input; a non-numeric value throws
            // NumberFormatException.
            childrenList.add(
                PromConditionBean(
                    title = "活动折扣",
                    content = discountsValue?.let {
                        "最低${BigDecimal(it).multiply(BigDecimal(10))}折"
                    } ?: "无限制",
                    isSatisfy = true
                )
            )
            childrenList.add(
                PromConditionBean(
                    title = "活动活动库存",
                    content = promStock?.let {
                        "最低${it}件"
                    } ?: "无限制",
                    isSatisfy = true
                )
            )
        }
        return childrenList
    }

    private fun getPriceArea(): String {
        // A non-numeric lowPrice throws NumberFormatException; a null lowPrice falls through to
        // the empty-string branch.
        val low = lowPrice?.toDouble()
        // The text reuses the original strings, so low "0" with high "100" gives "价格≤100", and low
        // "50" with high null gives "价格≥50"; a negative low gives "".
        val priceArea = when {
            //最低价为0且最高价不为空
            low == 0.0 && highPrice != null -> "价格≤$highPrice"
            //最低价为0且最高价为空
            low == 0.0 && highPrice == null -> "无限制"
            //最低价大于0且最高价不为空
            low != null && low > 0.0 && highPrice != null -> "$lowPrice-$highPrice"
            //最低价大于0且最高价为空
            low != null && low > 0.0 && highPrice == null -> "价格≥$lowPrice"
            else -> ""
        }
        return priceArea
    }
}
