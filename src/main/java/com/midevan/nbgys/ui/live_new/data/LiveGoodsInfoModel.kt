/*
 * One goods entry shown in a live session, read via Gson, where the JSON key isChoose fills
 * isSelected; derived getters pick the displayed price and image.
 */
package com.midevan.nbgys.ui.live_new.data

import com.google.gson.annotations.SerializedName

data class LiveGoodsInfoModel(
    val id: String,
    val imageUrls: String?,
    val coverImgUrl: String?,
    val name: String?,
    var sellPrice: String?,
    @SerializedName("isChoose")
    var isSelected: Boolean = false,
    var haveChanged: Boolean = false,
    var isRecommend: Boolean = false,
    var countTime: Int = 0,
    var ancestryCategoryId: String? = "1",
    val salesSum: Int?,
    val shareNum: Int?,
    val commissionValue: String?,
    val promGoodsId: String?,
    val promGroupingId: String?,
    val lowPromPrice: String?,
    val promId: String?,
    val promType: Int?,
    val secKillStatus: Int?,
    val isDistributionGoods: Boolean
) {
    val price: String? get() {
        // A null or empty promGoodsId selects sellPrice; any other value selects lowPromPrice,
        // which may itself be null.
        return if (!promGoodsId.isNullOrEmpty()) {
            lowPromPrice
        } else {
            sellPrice
        }
    }

    val imageUrl: String get() {
        // Falls back to an empty string when coverImgUrl is null; imageUrls is never consulted.
        return coverImgUrl ?: ""
    }
}
