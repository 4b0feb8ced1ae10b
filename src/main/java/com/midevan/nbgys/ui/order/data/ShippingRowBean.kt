/*
 * One shipment row linking a numeric purchase id to carrier and package codes.
 */
package com.midevan.nbgys.ui.order.data

data class ShippingRowBean(
    val purchase_id: Int,
    val shipping_name: String,
    val shipping_code: String,
    val package_sn: String,
    val shipping_cn_name: String
)
