/*
 * Describes a goods item with a required id, name, price and stock, plus comma-separated image
 * lists, optional spec fields and spec entries.
 */
package com.midevan.nbgys.ui.wholesale.data

data class IntentionGoodsBean(
    val goodsId: String,
    val name: String,
    val price: String,
    val stock: String,
    val imageUrls: String?,


    var  marketPrice: String? = null,
    var  minBuy: String? = null,
    var  sellPrice: String? = null,
    var  specValue: String? = null,
    var  stockQuantity: String? = null,
    var  imageIds: String? = null,
    var skuDtos:List<DataBean>? = null
) {
    /**
     * Keeps only the first comma-separated URL; a null imageUrls gives an empty string.
     */
    val goodsImg: String
        get() = imageUrls?.split(",")?.get(0) ?: ""
    val goodsImgIds: String
        get() = imageIds?.split(",")?.get(0) ?: ""
    fun marketPrice(): String? {
        // A price such as "0.00" parses to 0.0 and comes back empty, while null stays null.
        return if (marketPrice?.toDouble() == 0.0)"" else marketPrice
    }
    data class DataBean(var  specValue: String? = null,
                        var  id: String? = null)
}
