/*
 * Groups a default brand with a list of authorized brands; either may be null.
 */
package com.midevan.nbgys.entry.goods

data class GoodsBrandInfo(
    //默认品牌
    var goodsDefaultBrand: GoodsBrandBean?,
    //授权品牌
    var goodsAuthorizeBrands: MutableList<GoodsBrandBean>?
)
