package com.midevan.nbgys.rural.entry

/**
 * Base info of a distribution goods item (GoodsData.tradeCommonGoodsDetailDto); imageUrl lists the
 * banner images, commission is the least a distributor earns.
 */
data class GoodsBaseInfoData(
    var name: String?,
    var trait: String?,
    var supplierId: String?,
    var ancestryCategoryId: String?,
    var imei: String?,
    var price: String?,
    var commission: String?,
    var salesSumTrue: Long?,
    var forwardNum: Int?,
    var imageUrl: List<String>?,
    var videoUrl: String?,
    var distributionBegin: Long?,
    var distributionEnd: Long?
)
