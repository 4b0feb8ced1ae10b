/*
 * Opens the add-goods screen in sync-to-shop mode for the current goods when an activity result
 * carries data.
 */
package com.midevan.nbgys.ui.goods.fragment

import androidx.activity.result.ActivityResult
import com.midevan.nbgys.ui.addgoods.activity.AddGoodsActivity

class SyncToShopResultHandler(
    private val result: ActivityResult,
    private val fragment: GoodsListFragment
) {
    fun handle() {
        if (result.data != null) {
            // The second and fourth parameters of go() are left at their defaults
            AddGoodsActivity.go(
                fragment.requireContext(),
                goodsId = fragment.currentGoods?.id,
                categoryTop = fragment.currentGoods?.ancestryCategoryId ?: "",
                isSyncToShop = true,
                isCombinationGoods = fragment.currentGoods?.isAssembly == 1
            )
        }
    }
}
