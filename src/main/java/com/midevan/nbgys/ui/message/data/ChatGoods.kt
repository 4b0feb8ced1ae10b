/*
 * Holds one chat goods entry: id, name, image, two prices, stock, tags and category.
 */
package com.midevan.nbgys.ui.message.data

data class ChatGoods(
    val goods_id: Int,
    val goods_name: String,
    val image_url: String,
    val market_price: String,
    val price: String,
    val store_count: Int ,
    val tags: List<String>,
    val categoryId : String,
)
