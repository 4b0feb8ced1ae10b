/*
 * Holds one coupon's fields as a mutable data class and builds display strings from them on each
 * read. Both label getters switch on couponSubType. The condition and value texts switch on
 * discountsConditionType and discountsType, and each treats the code 2 specially and every other
 * value, null included, as the default case.
 */
package com.midevan.nbgys.entry.coupon

import java.math.BigDecimal

data class CouponBean(
    var activiteState: Int?,
    var couponCount: Int?,
    var couponId: String,
    var couponName: String?,
    var couponStatus: Int?,
    var couponSubType: Int?,
    var couponTotalCount: Int?,
    var couponType: Int?,
    var creatId: String?,
    var createTime: Long?,
    var dayGetCount: Int?,
    var discountsCondition: String?,
    var discountsConditionType: Int?,
    var discountsType: Int?,
    var discountsValue: String?,
    var getEndTime: Long?,
    var getStartTime: Long?,
    var id: String?,
    var isAdd: Int?,
    var isShow: Int?,
    var isUsed: Int?,
    var isValid: Int?,
    var minuteAfterValid: Int?,
    var payment: BigDecimal?,
    var perOrderPayment: BigDecimal?,
    var personGetCount: Int?,
    var projectCode: String?,
    var receiveCount: Int?,
    var updateTime: Long?,
    var useRange: String?,
    var userCount: Int?,
    var userCouponId: Int?,
    var validEndTime: Long,
    var validStartTime: Long,
    var validTimeType: Int?,
    var reationsId: List<Int>?,
    var storeId: String?,
    var storeName: String?,
    var isLive: Int?,
    var clickCountDown: Int = 0,
) {

    /**
     * Codes 102 and 105 yield the same label, and any code outside 100–106 and 201–204, or null,
     * yields an empty string.
     */
    val couponType_2: String
        get() {
            return when (couponSubType) {
                100 -> "平台通用券"
                101 -> "平台场馆券"
                102 -> "平台活动券"
                103 -> "平台店铺券"
                104 -> "平台商品券"
                105 -> "平台活动券"
                106 -> "平台类目券"
                201 -> "商品立减券"
                202 -> "店铺满减券"
                203 -> "直播券"
                204 -> "兑换券"
                else -> ""
            }
        }

    /**
     * Covers fewer codes than couponType_2: 203 and 204 fall to the else branch and return an
     * empty string, as does null.
     */
    val couponTypeDesc: String
        get() {
            return when (couponSubType) {
                100 -> "全场通用"
                101 -> "指定场馆可用"
                102 -> "指定活动商品可用"
                103 -> "指定店铺可用"
                104 -> "指定商品可用"
                105 -> "指定活动商品可用"
                106 -> "指定类目可用"
                201 -> "仅指定商品可用"
                202 -> "全店通用"
                else -> ""
            }
        }

    val discountsConditionDesc: String
        get() {
            // Only type 2 selects the count-based wording, and a null discountsCondition is
            // interpolated as the text null.
            return if (discountsConditionType == 2) {
                "满${discountsCondition}件可用"
            } else {
                "满${discountsCondition}元可用"
            }
        }

    val discountValues: String
        get() {
            // With type 2 the value gets the suffix, so "8" becomes "8折"; a null discountsValue
            // concatenates as the text null.
            return if (discountsType == 2) {
                discountsValue + "折"
            } else {
                discountsValue.toString()
            }
        }
}
