/*
 * Asks the view model to delete this goods with the fragment's recommend-pool flag, and lets
 * GoodsDeleteResult remove the row at position afterwards.
 */
package com.midevan.nbgys.ui.goods.fragment

import com.midevan.nbgys.entry.store.GoodsBean

internal class GoodsDeleteAction(
	private val fragment: GoodsListFragment,
	private val goods: GoodsBean,
	private val position: Int
) : () -> Unit {
	override fun invoke() {
		fragment.vm.goodsDelete(
			id = goods.id,
			isRecommendPool = fragment.isRecommendPool,
			result = GoodsDeleteResult(fragment, position)
		)
	}
}
