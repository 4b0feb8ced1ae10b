/*
 * Carries three optional goods-related ids, each null unless supplied.
 */
package com.midevan.nbgys.ui.live_new.data

data class DelGoodsBean(
    val goodsId: String? = null,
    val promGoodsId: String? = null,
    val promGroupingId: String? = null
)
