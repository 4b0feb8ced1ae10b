/*
 * On success removes the row at the captured adapter position; a false result leaves the list
 * unchanged.
 */
package com.midevan.nbgys.ui.goods.fragment

internal class PublishResult(
	private val fragment: GoodsListFragment,
	private val position: Int
) : (Boolean) -> Unit {
	override fun invoke(isSuccess: Boolean) {
		if (isSuccess) {
			fragment.adapter.removeAt(position)
		}
	}
}
