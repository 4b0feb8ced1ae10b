package com.midevan.nbgys.entry.home

/**
 * 商品管理
 */
data class CommodityMenuModel(
    val id: Int,
    val menuIvRes: Int,
    val menuName: String,
    val desc: String

)
