/*
 * Replaces the fragment's brand list with the brands in a returned result, then redraws the brand
 * row from that list.
 */
package com.midevan.nbgys.ui.addgoods.fragment

import androidx.activity.result.ActivityResult
import com.midevan.nbgys.entry.goods.GoodsBrandBean

suspend fun AddGoodsBaseInfoFragment.goodsBrandResult(result: ActivityResult) {
    val data = result.data
    if (data != null) {
        val result = data.getParcelableArrayListExtra<GoodsBrandBean>("result")
        // A missing list leaves the old brands in place.
        if (result != null) {
            brands.clear()
            brands.addAll(result)
            bind.layoutBrand.setBrandData(brands)
        }
    }
}
