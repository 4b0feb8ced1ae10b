/*
 * Runs the view model's limit check and hands its answer to HomestayPriceCheckResult for this
 * goods.
 */
package com.midevan.nbgys.ui.goods.fragment

import com.midevan.nbgys.entry.store.GoodsBean

internal class HomestayPriceCheckAction(
	private val fragment: GoodsListFragment,
	private val goods: GoodsBean
) : () -> Unit {

	override fun invoke() {
		fragment.vm.checkLimit(
			HomestayPriceCheckResult(fragment, goods)
		)
	}
}
