/*
 * Passes the boolean answer, true or false, straight to syncProduct as isPublish, with a one-item
 * id list and SyncRecommendAction to update the row.
 */
package com.midevan.nbgys.ui.goods.fragment

import com.midevan.nbgys.entry.store.GoodsBean

internal class SyncRecommendResult(
	private val fragment: GoodsListFragment,
	private val goods: GoodsBean,
	private val position: Int
) : (Boolean) -> Unit {
	override fun invoke(isSuccess: Boolean) {
		fragment.vm.syncProduct(
			isPublish = isSuccess,
			goodsId = mutableListOf(goods.id),
			action = SyncRecommendAction(goods, fragment, position)
		)
	}
}
