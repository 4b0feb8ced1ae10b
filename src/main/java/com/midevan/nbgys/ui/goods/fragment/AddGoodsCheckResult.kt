package com.midevan.nbgys.ui.goods.fragment

import com.midevan.nbgys.entry.store.GoodsBean
import com.midevan.nbgys.ui.addgoods.activity.AddGoodsActivity

internal class AddGoodsCheckResult(
	private val fragment: GoodsListFragment,
	private val goods: GoodsBean
) : (Boolean) -> Unit {
	override fun invoke(isToIntent: Boolean) {
		if (isToIntent) {
			AddGoodsActivity.go(
				context = fragment.requireContext(),
				categoryId = goods.ancestryCategoryId ?: "",
				goodsId = goods.id,
				isAssembly = (goods.isAssembly == 1),
				isRecommend = fragment.isRecommendPool(),
				isFoodAndBeverage = (goods.localStatus == 1 || goods.localStatus == 2) || (goods.hsgsOnSale == 1)
			)
		}
	}
}
