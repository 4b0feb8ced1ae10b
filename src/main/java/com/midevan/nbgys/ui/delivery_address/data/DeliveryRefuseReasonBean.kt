/*
 * Holds one refuse reason and its checked flag, which is a var so it can change in place.
 */
package com.midevan.nbgys.ui.delivery_address.data

data class DeliveryRefuseReasonBean(
    val reason: String,
    var isCheck: Boolean
)
