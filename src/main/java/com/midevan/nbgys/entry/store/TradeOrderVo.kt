/*
 * Holds an order's header data and makes it Parcelable through one Gson JSON string, written by
 * writeToParcel and parsed back by createFromParcel. goodsPickInfo travels inside that same
 * string. Every constructor parameter has a default, so Kotlin emits a no-argument constructor
 * that Gson can use. As a result, fields missing from the JSON keep their defaults, e.g. orderId
 * becomes an empty string.
 */
package com.midevan.nbgys.entry.store

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

/**
 * Order head of an OrderBean. Parcelled as its Gson JSON, so the field list is written once.
 */
data class TradeOrderVo(
    val orderId: String = "",
    val orderNo: String = "",
    val orderType: Int? = null,
    val orderStatus: Int = 0,
    val orderFrom: String? = null,
    val shippingType: Int = 0,
    val shippingType_2: String? = null,
    val receiverName: String? = null,
    val mobile: String? = null,
    val province: String? = null,
    val city: String? = null,
    val cityCode: String? = null,
    val district: String? = null,
    val districtCode: String? = null,
    val town: String? = null,
    val townCode: String? = null,
    val address: String? = null,
    val identify: String? = null,
    val nickname: String? = null,
    val userId: String? = null,
    val modifyReceiveStatus: Int? = null,
    val groupPurId: String? = null,
    val supplierPayment: String? = null,
    val paymet: String? = null,
    val totalAmount: String? = null,
    val memberType: Int? = null,
    val memberTypeExplain: String? = null,
    val membershipCardFee: String? = null,
    val useExchangeCoupon: Int? = null,
    val discountFee: String? = null,
    val fullMinusFee: Double = 0.0,
    val promFee: String? = null,
    val couponFee: String? = null,
    val postFee: String? = null,
    val payTime: Long? = null,
    val payName: String? = null,
    val createTime: Long? = null,
    val verTime: Long? = null,
    val autoCancelWaitConfirmTime: Long? = null,
    val buyerMomo: String? = null,
    val goodsPickInfo: GoodsPickInfo? = null,
) : Parcelable {
    /**
     * By default Gson leaves null fields out of the JSON; on reading they come back as their null
     * defaults.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(Gson().toJson(this))

    override fun describeContents() = 0

    /**
     * Named CREATOR so Android finds it as the class's static CREATOR field when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<TradeOrderVo> {
        override fun createFromParcel(parcel: Parcel): TradeOrderVo =
            Gson().fromJson(parcel.readString(), TradeOrderVo::class.java)

        /**
         * Returns an array of null slots of the requested size, e.g. size 3 gives three nulls.
         */
        override fun newArray(size: Int): Array<TradeOrderVo?> = arrayOfNulls(size)
    }
}
