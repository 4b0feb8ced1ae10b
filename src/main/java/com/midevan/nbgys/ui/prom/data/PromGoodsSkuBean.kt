/*
 * Holds one SKU row for promotion editing: goods, SKU, price and stock fields are fixed at
 * creation, while promotion price, stock, discount and checked state stay reassignable.
 */
package com.midevan.nbgys.ui.prom.data

/**
 * isChecked is the only defaulted parameter, so a caller who omits it must pass the three
 * requirement fields after it by name.
 */
data class PromGoodsSkuBean(
    val id: String?,
    var promId: String?,
    val goodsId: String,
    val skuId: String,
    val skuName: String,
    val goodsName: String,
    val imageUrls: String,
    val sellPrice: String,//售价
    val stockQuantity: String,//库存
    val originalSellPrice: String,//售价备份
    val originalStockQuantity: String,//库存备份
    var promGoodsSkuId: String?,
    var promPrice: String?,//活动价格
    var addPromStock: String?,//加入不价格需要的库存，编辑状态是编辑的时候库存
    var promStockWarning: String?,//库存预警
    var promStock: String?,//活动库存
    var promGoodsId: String?,//要更新的时候是活动商品的ID
    var discountsType: Int?,//品项折扣
    var discountsValue: String?,//折扣力度
    var discount: String?,
    var isChecked: Boolean = false,
    var promPriceRequirement: String?,
    var promPriceDiscountRequirement: String?,
    var promStockRequirement: Int?
) {
}
