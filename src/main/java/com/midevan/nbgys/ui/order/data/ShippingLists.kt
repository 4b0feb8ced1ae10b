/*
 * One tracking entry pairing a context text with two time strings.
 */
package com.midevan.nbgys.ui.order.data

data class ShippingLists(
    val context: String,
    val ftime: String,
    val time: String
)
