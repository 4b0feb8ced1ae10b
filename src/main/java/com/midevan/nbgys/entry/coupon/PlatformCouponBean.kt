/*
 * Groups a coupon package's id and name with its coupon list, which may be null.
 */
package com.midevan.nbgys.entry.coupon

data class PlatformCouponBean(
    val couponPackageId: String,
    val couponPackageName: String,
    val tradeCouponDtoList: List<CouponBean>?,
)
