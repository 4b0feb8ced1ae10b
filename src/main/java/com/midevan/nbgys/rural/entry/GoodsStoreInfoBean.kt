/*
 * Holds a store's profile, sales figures, goods and supplier site data, and gives the score as
 * text with one decimal, rounded down.
 */
package com.midevan.nbgys.rural.entry

import java.math.RoundingMode
import java.text.DecimalFormat

data class GoodsStoreInfoBean(
        var storeId:String?,
        var fansCount: Int?,
        var headPic: String?,
        var orderCount: Int?,
        var salesAmount: String?,
        var score: Float = 5.0f,
        var storeName: String?,
        var tradeGoods: MutableList<GoodsBean>,
        var mobile : String?,
        var houseNum: String?,
        var authentication: String?,
        var imIdentifier: String?,
        val tradeTemplateSelfDtos: List<TradeTemplateSelfDtos>?,
        var qrCodeColor: Int?,
        var uscc: String?,
        var supplierName: String?,
        var supplierId: String?,
        val siteName: String, // 供应商区域
        val siteId: String, // 供应商区域id
        val sitePath: String, // 供应商区域层级
        val tempUrl: String,
) {
    // 评分保留一位小数，向下取整
    val score_2: String
        get() {
            val format = DecimalFormat("0.0")
            // FLOOR rounds toward negative infinity, so 4.89 shows as 4.8 rather than 4.9, and the
            // default 5.0 shows as 5.0.
            format.roundingMode = RoundingMode.FLOOR
            // Output uses the default locale's decimal separator.
            return format.format(score)
        }
}
