package com.midevan.nbgys.entry.store

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 商品数目实体
 *
 */
@Parcelize
data class GoodsCountInfo(
    var fail: Int,  //审核被拒绝的商品数目
    var offShelf: Int, //店铺下下架的的商品数目
    var onSale: Int,   //店铺下销售状态的的商品数目
    var reviewing: Int,    //店铺下审核中的的商品数目
    var soldOut: Int //店铺下售罄的的商品数目

) : Parcelable
