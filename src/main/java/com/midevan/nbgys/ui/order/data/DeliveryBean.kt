/*
 * Holds one delivery record whose fields are all nullable vars defaulting to null, so
 * DeliveryBean() builds an empty one.
 */
package com.midevan.nbgys.ui.order.data

/**
 * Both goods lists use OrderDeliveryGoodsBean, so every entry carries its own shipmentCount.
 */
data class DeliveryBean(

    /**
     * 	主订单id
     */
    var orderNo: String? = null,

    /**
     * 物流方名字
     */
    var logisticName: String? = null,

    /**
     * 运单号
     */
    var logisticNo: String? = null,

    /**
     * 备注
     */
    var memo: String? = null,

    /**
     * 备注图片
     */
    var memoImg: String? = null,

    /**
     * 商品信息
     */
    var orderDeliveryGoodsList: List<OrderDeliveryGoodsBean>? = null,

    /**
     * 出货商品信息
     */
    var supplyOrderGoodsDeliverList: List<OrderDeliveryGoodsBean>? = null
)
