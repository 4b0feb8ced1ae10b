package com.midevan.nbgys.ui.prom.data

/**商品活动*/
data class PromGoodsBean(
    val goodsId: String,
    val promPrice: String?,//活动价
    val highPromPrice: String?,//活动最高价
    val lowPromPrice: String?,//活动最低价
    val promStock: String?,//活动库存
    val sellPrice: String?,//销售价
    val highSellPrice: String?,//销售最高价
    val lowSellPrice: String?,//销售最低价
    val stockQuantity: String?,//商品现存量
    val goodsName: String,//商品名称
    val imageUrls: String,//商品图片
    val ancestryCategoryId: String,//商品分类
    val salesSumTotal: Int
)
