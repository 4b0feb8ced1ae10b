/*
 * Holds a goods item's id, image, name, sales count and price, all kept as strings.
 */
package com.midevan.nbgys.rural.entry

data class GoodsBean(
    var id: String,
    var img: String,
    var goodsName: String,
    var saleNum: String,
    var price: String
)
