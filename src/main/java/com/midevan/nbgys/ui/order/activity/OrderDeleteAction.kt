/*
 * Starts deleting the current order: shows loading, then hands the result to
 * OrderDeleteResultAction.
 */
package com.midevan.nbgys.ui.order.activity

internal class OrderDeleteAction(private val activity: OrderDetailsActivity) : () -> Unit {
    override fun invoke() {
        activity.showLoading()
        activity.vm.deleteOrder(activity.orderId, OrderDeleteResultAction(activity))
    }
}
