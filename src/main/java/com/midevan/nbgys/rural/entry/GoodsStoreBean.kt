/*
 * Wraps a nullable, mutable list of rural goods records.
 */
package com.midevan.nbgys.rural.entry

data class GoodsStoreBean (
        var records:MutableList<GoodsDataBean.RuralGoods>?
)
