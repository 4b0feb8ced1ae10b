/*
 * Models a search result as a nullable, mutable list of goods records; every goods field is
 * nullable except isChecked.
 */
package com.midevan.nbgys.rural.entry

data class GoodsDataBean(
    var searchResult: MutableList<RuralGoods>?,

) {
    /**
     * isChecked defaults to false and may be omitted; the five fields from promGoodsId to isChoose
     * are val, fixed after construction.
     */
    data class RuralGoods(
        var supplierId: String?,
        var type: String?,
        var trait:String?,
        var imageUrls: String?,
        var name: String?,
        var salesSum: Int?,
        var price: String?,
        var storeId: String?,
        var id: String?,
        var commissionValue: String?,
        var shareNum: Int?,
        var imageMainUrl: String?,
        var goodsId: String?,
        var isChecked: Boolean = false,

            // 促销相关字段
        var promId:String?,
        var promType:Int?,

        val promGoodsId:String?,
        val promGroupingId:String?,
        val secKillStatus:Int?,
        val lowPromPrice:String?,
        val isChoose:Boolean?
    )
}
