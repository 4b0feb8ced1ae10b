/*
 * Mutable holder for one spec value's goods id, image ids, market and sell prices, minimum buy,
 * stock, spec text and id.
 */
package com.midevan.nbgys.ui.wholesale.data

data class AddWholeSaleSpecValueBean(
    var goodsId: String? = null,


    var imageIds: String? = null,


    var marketPrice: String? = null,


    var minBuy: String? = null,


    var sellPrice: String? = null,


    var stockQuantity: String? = null,


    var specValue: String? = null,


    var id: String? = null,
)
