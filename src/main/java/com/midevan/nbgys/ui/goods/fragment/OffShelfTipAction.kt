/*
 * Shows a confirm-off-shelf tip dialog whose confirm action is OffShelfAction for the same goods
 * and row position.
 */
package com.midevan.nbgys.ui.goods.fragment

import com.midevan.nbgys.entry.store.GoodsBean
import com.midevan.nbgys.tools.utils.ext.showTipDialog

internal class OffShelfTipAction(
	private val fragment: GoodsListFragment,
	private val goods: GoodsBean,
	private val position: Int
) : () -> Unit {
	override fun invoke() {
		fragment.requireContext().showTipDialog(
			message = "确认下架该商品吗？",
			confirm = OffShelfAction(fragment, goods, position)
		)
	}
}
