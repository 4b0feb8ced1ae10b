/*
 * After a successful off-shelf request, removes the goods' row at the captured position; failure
 * does nothing.
 */
package com.midevan.nbgys.ui.goods.fragment

internal class OffShelfResult(
	private val fragment: GoodsListFragment,
	private val position: Int
) : (Boolean) -> Unit {
	override fun invoke(isSuccess: Boolean) {
		if (isSuccess) {
			fragment.adapter.removeAt(position)
		}
	}
}
