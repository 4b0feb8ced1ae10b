/*
 * On success removes the row at position and toasts that the goods was put on shelf.
 */
package com.midevan.nbgys.ui.goods.fragment

internal class ShelfOnResult(private val fragment: GoodsListFragment, private val position : Int) : (Boolean) -> Unit {
	override fun invoke(isSuccess: Boolean) {
		if (isSuccess) {
			fragment.adapter.removeAt(position)
			fragment.showToast("商品上架成功")
		}
	}
}
