/*
 * When isSuccess is true, drops the adapter item at position; otherwise nothing happens.
 */
package com.midevan.nbgys.ui.goods.fragment

internal class PublishStopResult(
	private val fragment: GoodsListFragment,
	private val position: Int
) : (Boolean) -> Unit {
	override fun invoke(isSuccess: Boolean) {
		if (isSuccess) {
			fragment.adapter.removeAt(position)
		}
	}
}
