/*
 * Reads a combination choice from a returned activity result and passes its name, spec value id
 * and assembly SKU list to the SKU section.
 */
package com.midevan.nbgys.ui.addgoods.fragment

import androidx.activity.result.ActivityResult
import com.midevan.nbgys.entry.goods.AddGoodsBean

suspend fun AddGoodsBaseInfoFragment.combinationChooseResult(result: ActivityResult) {
    val data = result.data
    // A result without data changes nothing.
    if (data != null) {
        val assemblySkuList = data.getParcelableArrayListExtra<AddGoodsBean.AssemblySkuBean>("assemblySkuList")
        val skuName = data.getStringExtra("skuName")
        val specValueId = data.getStringExtra("specValueId")
        bind.layoutSku.setCombinationSpecValue(skuName,specValueId,assemblySkuList)
    }
}
