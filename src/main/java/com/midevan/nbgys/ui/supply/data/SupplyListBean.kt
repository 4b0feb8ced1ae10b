/*
 * Holds one supply order as a list row: its status, amount, time, shipping and receiver details,
 * action buttons, its goods lines and an optional logistics track.
 */
package com.midevan.nbgys.ui.supply.data

import com.midevan.nbgys.entry.store.FrontButtonBean

/**
 * Nullable fields may be absent for an order, while the goods list is declared non-null.
 */
data class SupplyListBean(
    val id:String,
    val supplyNo:String,
    val status:Int,
    val statusExplain:String,
    val purchaseAmount:String,
    val time:Long,
    val shippingType:Int,
    val isMultiLogistics:Boolean,
    val packageId:String?,
    val buttonList:List<FrontButtonBean>?,
    val supplyOrderGoodsVOList: ArrayList<SupplyOrderGoodsBean>,
    val receiverName:String?,
    val receiverMobile:String?,
    val shippingTypeExplain:Int,
    val fullAddress:String?,
    val buyerMemo:String?,
    val logisticsTrack: LogisticsTrack?
)
