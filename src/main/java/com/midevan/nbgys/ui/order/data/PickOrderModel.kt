/*
 * Holds one pickup order's goods, shop, appointment, buyer and payment details, and turns its
 * numeric status code into a Chinese display label; only isOpenEye can change after construction.
 */
package com.midevan.nbgys.ui.order.data

import java.math.BigDecimal

/**
 * 提货订单
 */
data class PickOrderModel(
    val id: String,
    val goodsId: String,
    val goodsImage: String,
    val goodsName: String,
    val storeName: String,
    val powerName: String,
    val shopName: String,
    val shopId: String,
    val appointPeriod: String?,
    val appointDay: String?,
    val appointName: String,
    val appointMobile: String,
    val orderId: String,
    val orderType: Int,
    val orderStatus: Int,
    val sellCount: Int,
    val sellPrice: BigDecimal,
    val paymet: BigDecimal,
    var isOpenEye:Boolean = false
){
    //订单状态 1待付款 2待确认 3待成团 4待发货 5待使用 6待收货 7交易成功 8交易关闭
    fun getOrderStatusName():String{
        // Each code from 1 to 8 has a fixed label, so any other value, such as 0 or 9, returns an
        // empty string.
        return when(orderStatus){
            1 -> "待付款"
            2 -> "待确认"
            3 -> "待成团"
            4 -> "待发货"
            5 -> "待使用"
            6 -> "待收货"
            7 -> "交易成功"
            8 -> "交易关闭"
            else -> ""
        }
    }
}
