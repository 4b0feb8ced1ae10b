/*
 * Adds the stock count from an activity result to the goods at fragment.index and redraws that
 * row; null data changes nothing.
 */
package com.midevan.nbgys.ui.goods.fragment

import androidx.activity.result.ActivityResult

internal fun goodsStockAddRegisterResult(result: ActivityResult, fragment: GoodsListFragment) {
    val data = result.data
    if (data != null) {
        fragment.adapter.getItem(fragment.index).let {
            // A missing stock extra adds 0.
            it.stockQuantity += data.getIntExtra("stock", 0)
            fragment.adapter.notifyItemChanged(fragment.index)
        }
    }
}
