package com.midevan.nbgys.entry.goods

/**
 * 到货商品sku辅助对象
 */
data class PluckSkuBean(

    var goodsId: String? =null,
    var isDefault: Int? = 1,
    var sellPrice: String? = null,
    var stockQuantity: String? = null,
    var shopIds: List<String>? = null,           // 关联到货商品门店
    var specParams: List<SpecParamsBean>? = null, // 商品规格参数
    var status: Int? = 1,

    var hasModifySpec: Int = 0,         // 默认0
    var flag: Int = 0                      // 标记字段
) {
}
