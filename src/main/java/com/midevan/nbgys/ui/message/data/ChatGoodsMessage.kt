/*
 * Holds a goods item's id, name, image and price for a chat message, with type defaulting to 1.
 */
package com.midevan.nbgys.ui.message.data

data class ChatGoodsMessage(
    var type: Int = 1,
    var goodsId: String,
    var goodsName: String,
    var imageUrl: String,
    var goodsPrice: String,
    var extra:String = "[商品信息]",
    var categoryId: Int? = 1
)
