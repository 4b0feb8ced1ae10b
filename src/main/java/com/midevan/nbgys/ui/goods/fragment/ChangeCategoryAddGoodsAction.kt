/*
 * Confirm action for the category-change dialog: calls addGoods with this goods' id and the
 * fragment's recommend-pool flag.
 */
package com.midevan.nbgys.ui.goods.fragment

import com.midevan.nbgys.entry.store.GoodsBean
import com.midevan.nbgys.tools.utils.ext.addGoods

internal class ChangeCategoryAddGoodsAction(
	private val fragment: GoodsListFragment,
	private val goods: GoodsBean
) : () -> Unit {
	override fun invoke() {
		fragment.requireContext().addGoods(goods.id,fragment.isRecommendPool)
	}
}
