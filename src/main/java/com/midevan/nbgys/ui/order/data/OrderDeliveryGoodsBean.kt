/*
 * Immutable record where only shipmentCount must be given; both ids default to null.
 */
package com.midevan.nbgys.ui.order.data

data class OrderDeliveryGoodsBean(

    /**
     * 子订单id
     */
    val subOrderId: String? = null,

    /**
     * 出货数量
     */
    val shipmentCount: Int,

    /**
     * 备货单id
     */
    val supplyOrderGoodsId: String? = null
)
