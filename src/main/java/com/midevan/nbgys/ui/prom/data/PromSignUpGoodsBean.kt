package com.midevan.nbgys.ui.prom.data

/**
 * {@param goodsId 商品id}
 * {@param promId 活动id}
 * {@param promGoodsId 活动商品id}
 * {@param storeId 店铺id}
 * {@param tradePromGoodsSkuDtoList sku列表}
 */
data class PromSignUpGoodsBean (
        var goodsId:String? = null,
        var promId:String? = null,
        var storeId:String? = null,
        var promGoodsId:String? = null,
        var tradePromGoodsSkuDtoList:List<PromGoodsSkuBean>? = null
)
