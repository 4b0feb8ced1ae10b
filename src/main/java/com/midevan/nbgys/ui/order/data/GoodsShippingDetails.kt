/*
 * Immutable record of non-null fields, with snake_case names and nested ShippingLists entries.
 */
package com.midevan.nbgys.ui.order.data

data class GoodsShippingDetails(
    val purchase_id: Int,
    val goods_count: Int,
    val goods_image: String,
    val shipping_cn_name: String,
    val shipping_name: String,
    val shipping_code: String,
    val shipping_lists: List<ShippingLists>
)
