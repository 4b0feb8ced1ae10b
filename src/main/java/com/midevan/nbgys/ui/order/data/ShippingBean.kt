/*
 * Mutable shipping details: logistic name, number and mark, all nullable and defaulting to null.
 */
package com.midevan.nbgys.ui.order.data

data class ShippingBean(
    var logisticName: String? = null,
    var logisticNo: String? = null,
    var shippingMark: String? = null
)
