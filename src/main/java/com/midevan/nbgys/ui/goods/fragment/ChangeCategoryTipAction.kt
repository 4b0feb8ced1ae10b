/*
 * Shows a tip dialog warning that switching category loses brand, attributes and specs; its
 * confirm action is ChangeCategoryAddGoodsAction for this goods.
 */
package com.midevan.nbgys.ui.goods.fragment

import com.midevan.nbgys.entry.store.GoodsBean
import com.midevan.nbgys.tools.utils.ext.showTipDialog

internal class ChangeCategoryTipAction(
	private val fragment: GoodsListFragment,
	private val goods: GoodsBean
) : () -> Unit {
	override fun invoke() {
		fragment.requireContext().showTipDialog(
			message = "切换类目会导致品牌、属性、规格丢失，确认切换？",
			confirm = ChangeCategoryAddGoodsAction(fragment, goods)
		)
	}
}
