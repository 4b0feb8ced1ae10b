/*
 * Action passed to syncProduct: sets isProduct to 1 on the goods in place and redraws the row at
 * position.
 */
package com.midevan.nbgys.ui.goods.fragment

import com.midevan.nbgys.entry.store.GoodsBean

internal class SyncRecommendAction(
	private val goods: GoodsBean,
	private val fragment: GoodsListFragment,
	private val position: Int
) : () -> Unit {

	override fun invoke() {
		goods.isProduct = 1
		fragment.adapter.notifyItemChanged(position)
	}
}
