/*
 * Pairs an order id with the new receive info for that order's address change.
 */
package com.midevan.nbgys.ui.delivery_address.data

data class ModifyAddressBean(
    val newReceiveInfo: DeliveryAddressBean,
    val orderId: String
)
