/*
 * Carries an order's details for a chat message; type defaults to 3, where goods messages default
 * to 1.
 */
package com.midevan.nbgys.ui.message.data

/**
 * Every field has a default, so a no-argument instance is possible; amounts and count are nullable
 * Strings, not numbers.
 */
data class ChatOrderMessage(
    var type: Int = 3,
    var extra: String = "[订单信息]",
    var goodsName: String? = null,// 商品名称
    var imageUrl: String? = null,// 商品图片
    var purchase_sn: String? = null,
    var orderId: String? = null,  // 订单号
    var realPay: String? = null, // 订单金额
    var categoryId: Int = 1,
    var realIncome: String? = null, // 实际收益
    var sku: String? = null, // 规格
    var orderStatus: String? = null, // 订单状态
    var count: String? = null,  // 商品数量
    var refundId: String? = null,
    var chatType: String? = "1"
)
