package com.midevan.nbgys.ui.addgoods.data

import com.midevan.nbgys.entry.goods.GoodsSkuBean

/**
 * 组合商品
 */
data class CombinationGoodsBean(
    /**
     * 商品id
     */
    val goodsId: String,
    /**
     * 商品名
     */
    val goodsName: String,
    /**
     * 商品总数
     */
    val goodsTotalNum: String,

    val skuList: MutableList<GoodsSkuBean>,

    /**
     * 是否选择
     */
    var isChoose:Boolean
)
