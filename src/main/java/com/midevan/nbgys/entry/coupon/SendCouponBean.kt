/*
 * Mutable coupon record that requires only the id; type, subtype, discount kind, discount value
 * and condition (both strings), condition type and project code may be null.
 */
package com.midevan.nbgys.entry.coupon

data class SendCouponBean(
    var couponId: String,
    var couponType: Int?,
    var couponSubType: Int?,
    var discountsType: Int?,
    var discountsValue: String?,
    var discountsCondition: String?,
    var discountsConditionType: Int?,
    var projectCode: String?
)
