/*
 * Sends the dialog's switch choice to syncProduct for only the current goods, which must be
 * non-null, with a row-refresh callback.
 */
package com.midevan.nbgys.ui.goods.fragment

class SyncRecommendSwitchListener(private val fragment: GoodsListFragment) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        fragment.vm.syncProduct(
            enabled, mutableListOf(
                fragment.currentGoods!!.id
            ), SyncRecommendDoneCallback(fragment)
        )
    }
}
