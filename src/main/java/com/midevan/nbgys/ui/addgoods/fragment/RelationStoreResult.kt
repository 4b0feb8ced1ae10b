/*
 * Applies a returned store selection. Comma-separated shop ids and names become relation entries
 * on the goods post, and the store row shows how many stores are linked. A result without data
 * clears all three.
 */
package com.midevan.nbgys.ui.addgoods.fragment

import androidx.activity.result.ActivityResult
import com.midevan.nbgys.entry.goods.AddGoodsBean

suspend fun AddGoodsBaseInfoFragment.relationStoreResult(result: ActivityResult) {
    val data = result.data
    if (data != null) {
        relationStore = data.getStringExtra("shopsId")!!
        val split = relationStore?.split(",")
        val shopNames = data.getStringExtra("storeName")?.split(",")
        bind.layoutBaseInfo.tvStore.text = "已关联${split?.size}家门店"
        // The list is emptied first and then created if it is absent, so it holds only this
        // result's stores.
        goodsPostBean.tradeShopGoodsRelationDtos?.clear()
        goodsPostBean.tradeShopGoodsRelationDtos =
            goodsPostBean.tradeShopGoodsRelationDtos ?: mutableListOf()
        split!!.run {
            // Each id is paired with the name at the same position, so ids "3,7" with names "A,B"
            // add A with 3 and B with 7, both with goodsId.
            this.forEachIndexed { index, s ->
                goodsPostBean.tradeShopGoodsRelationDtos!!.add(AddGoodsBean.ShopsBean(
                    shopNames!![index],
                    goodsId,
                    s
                ))
            }
        }
    } else {
        bind.layoutBaseInfo.tvStore.text = ""
        relationStore = null
        goodsPostBean.tradeShopGoodsRelationDtos?.clear()
    }
}
