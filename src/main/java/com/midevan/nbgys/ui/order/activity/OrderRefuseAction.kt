/*
 * Shows loading and asks the view model to refuse the current order.
 */
package com.midevan.nbgys.ui.order.activity

internal class OrderRefuseAction(private val activity: OrderDetailsActivity) : () -> Unit {
    override fun invoke() {
        activity.showLoading()
        activity.vm.refuseOrder(activity.orderId)
    }
}
