/*
 * Wraps a list of ChatGoods entries in a single data property.
 */
package com.midevan.nbgys.ui.message.data

data class ChatGoodsList(
    val data : List<ChatGoods>
)
