/*
 * Puts the goods on shelf via goodsShelf with sale "1", the opposite of OffShelfAction's "0";
 * ShelfOnResult handles the answer.
 */
package com.midevan.nbgys.ui.goods.fragment

import com.midevan.nbgys.entry.store.GoodsBean

internal class ShelfOnAction(private val fragment: GoodsListFragment, private val goods: GoodsBean, private val position : Int) : () -> Unit {
	override fun invoke() {
		fragment.vm.goodsShelf(
			goods.id,
			sale = "1",
			result = ShelfOnResult(fragment, position)
		)
	}
}
