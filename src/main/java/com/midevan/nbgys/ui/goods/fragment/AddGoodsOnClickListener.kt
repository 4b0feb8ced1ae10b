/*
 * Click handler that ignores the clicked view and calls addGoods on the layout's context with a
 * null goods id and the fragment's recommend-pool flag.
 */
package com.midevan.nbgys.ui.goods.fragment

import android.view.View
import com.midevan.nbgys.tools.utils.ext.addGoods
import com.lishang.library.statuslayout.StatusLayout

internal class AddGoodsOnClickListener(
	private val layout: StatusLayout, private val fragment: GoodsListFragment
) : (View) -> Unit {
	override fun invoke(view: View) {
		layout.context.addGoods(null,fragment.isRecommendPool)
	}
}
