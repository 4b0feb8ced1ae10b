/*
 * Immutable holder for one goods item's price, stock, pick calendars, sku prices and spec
 * definitions.
 */
package com.midevan.nbgys.entry.goods

import com.midevan.nbgys.tools.room.entity.SetGoodsPriceBean

data class PluckSkuDetailBean(
    val goodsId: String,
    val sellPrice: String,
    val stockQuantity: String,
    val pickCalendars: List<PluckCalendarsBean>,
    val pickGoodsSkus: ArrayList<SetGoodsPriceBean>,
    val specs: ArrayList<AddGoodsBean.SpecInfo>
)
