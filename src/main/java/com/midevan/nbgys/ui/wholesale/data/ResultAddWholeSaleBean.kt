/*
 * Mutable holder for nullable sku and goods ids, both defaulting to null.
 */
package com.midevan.nbgys.ui.wholesale.data

data class ResultAddWholeSaleBean(
    var skuId: String? = null,
    var goodsId: String? = null,
)
