/*
 * Opens HomestayPriceManageActivity with this goods' id and type, but only when the limit check
 * answered true; otherwise does nothing.
 */
package com.midevan.nbgys.ui.goods.fragment

import com.midevan.nbgys.entry.store.GoodsBean
import com.midevan.nbgys.ui.goods.activity.HomestayPriceManageActivity

internal class HomestayPriceCheckResult(
	private val fragment: GoodsListFragment,
	private val goods: GoodsBean
) : (Boolean) -> Unit {
	override fun invoke(isToIntent: Boolean) {
		if (isToIntent) {
			HomestayPriceManageActivity.start(
				context = fragment.requireContext(),
				goodsId = goods.id, goodsType = goods.goodsType
			)
		}
	}
}
