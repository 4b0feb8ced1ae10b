/*
 * Holds a list of DeliveryBean entries that defaults to null when omitted.
 */
package com.midevan.nbgys.ui.order.data

data class OrderDeliveryParam(
    /**
     * 出货信息列表
     */
    val orderDeliveryList: List<DeliveryBean>? = null,

)
