package com.midevan.nbgys.ui.order.activity

import com.midevan.nbgys.databinding.ItemShippingBinding

/**
 * Defers removing one shipping row until invoked, keeping the activity and the row's binding it
 * was built with.
 */
class DeleteShippingLambda(
    private val activity: ShippingActivity,
    private val shippingBinding: ItemShippingBinding
) : Function0<Unit> {
    /**
     * Removes exactly the row this instance was built for.
     */
    override fun invoke() {
        activity.deleteShippingItem(shippingBinding)
    }

}
