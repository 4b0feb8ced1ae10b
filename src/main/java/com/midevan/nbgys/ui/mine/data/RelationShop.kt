package com.midevan.nbgys.ui.mine.data

/**
 * @description 关联的商店信息
 */
data class RelationShop (
    val offlineShopId: String?,//商店id
    val offlineShopName: String?,//商店名称
    val selfTemplateId: String?,//模板id
    val selfTemplateName: String?//模板名称
)
