/*
 * Marks the current goods as product-synced and redraws its row at the fragment's index.
 */
package com.midevan.nbgys.ui.goods.fragment

class SyncRecommendDoneCallback(private val fragment: GoodsListFragment) : () -> Unit {
    override fun invoke() {
        fragment.currentGoods?.isProduct = 1
        fragment.adapter.notifyItemChanged(fragment.index)
    }
}
