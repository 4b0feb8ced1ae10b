/*
 * Runs the view model's limit check for this goods and hands the answer to AddGoodsCheckResult.
 */
package com.midevan.nbgys.ui.goods.fragment

import com.midevan.nbgys.entry.store.GoodsBean

internal class AddGoodsCheckAction(
	private val fragment: GoodsListFragment,
	private val goods: GoodsBean
) : () -> Unit {
	override fun invoke() {
		fragment.vm.checkLimit(
			AddGoodsCheckResult(fragment, goods)
		)
	}
}
