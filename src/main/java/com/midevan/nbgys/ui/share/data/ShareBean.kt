/*
 * Holds the data for one share: an outer record of share fields plus nested goods, store, live and
 * coupon details. Every type implements java.io.Serializable, so Java serialization can write the
 * whole tree, and that only works while each nested type stays Serializable.
 */
package com.midevan.nbgys.ui.share.data

import java.io.Serializable
import java.math.BigDecimal

/**
 * Nearly every field is a nullable var; shareAvatar alone is non-null and sharePicBase64 is
 * read-only.
 */
data class ShareBean(
    var appACodeImage: String?,
    var goodsInfo: GoodsInfo?,
    var storeInfo: StoreInfo?,
    var liveShareInfo: LiveInfo?,
    var shareCouponInfo: CouponInfo?,
    var description: String?,
    var imagePath: String?,
    var nickName: String?,
    var shareTitle: String?,
    var shareType: String?,
    var shareUrl: String?,
    var userId: String?,
    var userType: Int?,
    var wxminiImage: String?,
    var wxminiPath: String?,
    var shareAvatar: String,
    val sharePicBase64: String?
) : Serializable {

    data class CouponInfo(
        val couponType: Int,
        val title: String,
        val content: String,
    ) : Serializable

    /**
     * market_price is held as a String, while sell_price and commissionValue use BigDecimal.
     */
    data class GoodsInfo(
        var distribute: Boolean?,
        var goodsid: String?,
        var imagePathp: String?,
        var market_price: String?,
        var name: String?,
        var sell_price: BigDecimal?,
        var supplierid: String?,
        var trait: String?,
        var commissionValue: BigDecimal?
    ) : Serializable

    /**
     * Only content is required; the other fields may be null.
     */
    data class LiveInfo(
        val content: String,
        val coverImageId: String?,
        val avatarImagePath: String?,
        val liveActorName: String?,
        val id: String?,
        val title: String?,
    ) : Serializable

    /**
     * storeId must be non-null; the other fields are optional.
     */
    data class StoreInfo(
        var storeId: String,
        var storeName: String?,
        var signPic: String?,
        var mobile: String?,
        var headPic: String?
    ) : Serializable
}
