/*
 * Holds one SKU record of a goods item, with its prices, stock counts, images and timestamps, as
 * fixed values and no logic.
 */
package com.midevan.nbgys.ui.addgoods.data

data class Sku(
    val ctime: Int,
    val goods_id: String,
    val id: String,
    val key: String,
    val key_banner: String,
    val key_banner_url: List<Any>,
    val key_image: String,
    val key_image_url: String,
    val key_name: String,
    val post_price: String,
    val price: String,
    val sales_sum_virtual: Int,
    val sku_sn: String,
    val store_count: String,
    val store_count_warning: String,
    val uptime: Int
)
