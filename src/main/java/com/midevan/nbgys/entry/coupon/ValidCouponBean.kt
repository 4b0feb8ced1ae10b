/*
 * Pairs an integer couponType (default 0) with an optional business coupon and an optional
 * platform coupon package.
 */
package com.midevan.nbgys.entry.coupon

data class ValidCouponBean (
    var couponType: Int = 0,
    var businessCoupon: CouponBean? = null,
    var platformCoupon: PlatformCouponBean? = null
)
