/*
 * Event holding the goods id that pushGoodsInfo posts when a page shares a product.
 */
package com.midevan.nbgys.ui.webview.data

data class ShareGoodsInfo(
    val goodsId:String
)
