/*
 * On a successful delete, removes the row at the stored adapter position and shows an
 * operation-succeeded toast; failure does nothing.
 */
package com.midevan.nbgys.ui.goods.fragment

internal class GoodsDeleteResult(
	private val fragment: GoodsListFragment,
	private val position: Int
) : (Boolean) -> Unit {
	override fun invoke(isSuccess: Boolean) {
		if (isSuccess) {
			fragment.adapter.removeAt(position)
			fragment.showToast("操作成功")
		}
	}
}
