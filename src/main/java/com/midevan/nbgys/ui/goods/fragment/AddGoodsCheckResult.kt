/*
 * Opens AddGoodsActivity for the given goods only when the limit check answers true.
 */
package com.midevan.nbgys.ui.goods.fragment

import com.midevan.nbgys.entry.store.GoodsBean
import com.midevan.nbgys.ui.addgoods.activity.AddGoodsActivity

internal class AddGoodsCheckResult(
	private val fragment: GoodsListFragment,
	private val goods: GoodsBean
) : (Boolean) -> Unit {
	override fun invoke(isToIntent: Boolean) {
		if (isToIntent) {
			// A null ancestryCategoryId is passed as an empty string; on-status means local status
			// 1 or 2, or hsgsOnSale 1.
			AddGoodsActivity.go(
				context = fragment.requireContext(),
				categoryTop = goods.ancestryCategoryId ?: "",
				goodsId = goods.id,
				isCombinationGoods = (goods.isAssembly == 1),
				isRecommendPool = fragment.isRecommendPool,
				isOnStatus = (goods.getLocalStatus() == 1 || goods.getLocalStatus() == 2) || (goods.hsgsOnSale == 1)
			)
		}
	}
}
