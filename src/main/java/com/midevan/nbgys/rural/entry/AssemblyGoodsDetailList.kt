/*
 * Holds one goods item with its SKU names and its attributes as a list of GoodsAttributeData
 * entries.
 */
package com.midevan.nbgys.rural.entry

data class AssemblyGoodsDetailList(
    val goodsId: String,
    val goodsName: String,
    val skuNames: String,
    val tradeGoodsAttributeRelationDtos: List<GoodsAttributeData>
)
