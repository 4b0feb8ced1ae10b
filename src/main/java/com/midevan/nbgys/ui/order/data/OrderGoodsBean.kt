/*
 * Holds one goods line of an order and decides from its counts whether units remain to ship and
 * whether after-sale blocks shipping.
 */
package com.midevan.nbgys.ui.order.data

data class OrderGoodsBean(
    val goodsId: String,
    val goodsImage: String,
    val goodsName: String,
    val num: Int,

    val refundStatus :Int?,
    val sellPrice: String,
    val shipmentCount :Int,
    val skuName: String,

    val subOrderId :String? =null,
    val supplyOrderGoodsId: String? = null,

    var isChecked: Boolean = false,
    var hasChooseSendCount :Int = 1,
    var otherSendCount :Int =0,
    var canDeliver :Boolean = true,
){

    fun  sendEnable() : Boolean{
        // Units left are num minus shipped minus otherSendCount, e.g. 5-2-1=2>0; canDeliver only
        // matters when supplyOrderGoodsId is set.
        return    num-shipmentCount -otherSendCount >0  && !isGoodsOnAfterSale() && if(supplyOrderGoodsId == null) true else canDeliver
    }
    fun checkHasLeftGoods() : Boolean{
        // Also subtracts the chosen count: 5-2-1-1=1 means units remain.
        return    num-shipmentCount -otherSendCount -hasChooseSendCount>0
    }

    fun isGoodsOnAfterSale() : Boolean{
        // A null refundStatus, or any other value, counts as not in after-sale.
        return  refundStatus ==1 || refundStatus ==2 || refundStatus ==4 || refundStatus ==5
    }
}
