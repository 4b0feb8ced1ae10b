package com.midevan.nbgys.ui.order.activity

import com.midevan.nbgys.ui.order.data.DeliveryBean
import com.midevan.nbgys.ui.order.data.OrderDeliveryParam

/**
 * Holds the delivery list fixed when built and submits it when invoked.
 */
class DeliverLambda(
    private val activity: ShippingActivity,
    private val deliveryList: List<DeliveryBean>
) : Function0<Unit> {
    override fun invoke() {
        // Loading is shown first, so it is already up when the delivery request starts.
        activity.showLoading()
        activity.vm.delivery(OrderDeliveryParam(deliveryList))
    }
}
