/*
 * Immutable record pairing an optional sku with two integer counts.
 */
package com.midevan.nbgys.ui.order.data

data class CouponInfoUseData(
    val sku: String?,
    val canUse: Int,
    val usedNum: Int
)
