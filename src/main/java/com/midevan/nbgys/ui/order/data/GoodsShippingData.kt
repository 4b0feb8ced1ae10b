/*
 * Wraps a non-null list of ShippingRowBean rows in one immutable record.
 */
package com.midevan.nbgys.ui.order.data

data class GoodsShippingData(
    val rows: List<ShippingRowBean>
)
