/*
 * Takes the goods off shelf by calling goodsShelf with sale "0"; OffShelfResult removes the row on
 * success.
 */
package com.midevan.nbgys.ui.goods.fragment

import com.midevan.nbgys.entry.store.GoodsBean

internal class OffShelfAction(
	private val fragment: GoodsListFragment,
	private val goods: GoodsBean,
	private val position: Int
) : () -> Unit {
	override fun invoke() {
		fragment.vm.goodsShelf(
			goods.id,
			sale = "0",
			result = OffShelfResult(fragment, position)
		)
	}
}
