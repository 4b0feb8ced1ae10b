/*
 * Carries a supply number with its delivery entries; both fields are nullable.
 */
package com.midevan.nbgys.ui.order.data

data class SupplyDeliverParam(
    var supplyNo: String? = null,// 采纳补货单号
    var supplyOrderDeliverList: MutableList<DeliveryBean>? = null
)
