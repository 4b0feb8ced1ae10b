/*
 * Holds one goods SKU's spec, stock, images and prices.
 */
package com.midevan.nbgys.rural.entry

/**
 * All fields have defaults, so a no-argument build gives minBuy 1 and isDefault 1.
 */
data class TradeGoodsSkuDtos(
    var goodsId: String = "",
    var specValue: String = "",
    var stockQuantity: Int = 0,
    var imageIds: String = "",
    var minBuy: Int = 1,
    var sellPrice: Double = 0.0,
    var marketPrice: Double? = 0.0,
    var specKey: String = "",
    var id: String = "",
    var isDefault: Int = 1,
    val isDistinguish: Int? = 0,
    var defaultPrice: String? = ""
)
