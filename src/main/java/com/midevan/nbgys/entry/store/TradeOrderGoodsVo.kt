/*
 * Holds one order goods line and makes it Parcelable by carrying a single JSON string.
 * writeToParcel writes Gson's JSON of the whole object, and createFromParcel reads that JSON back
 * into this class with Gson.
 */
package com.midevan.nbgys.entry.store

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

/**
 * One goods line of an order. Parcelled as its Gson JSON.
 */
data class TradeOrderGoodsVo(
    val goodsId: String? = null,
    val subOrderId: String = "",
    val goodsImage: String? = null,
    val goodsName: String? = null,
    val goodsAttr: String? = null,
    val skuName: String? = null,
    val sellCount: Int = 0,
    val verCount: Int = 0,
    val sellPrice: String? = null,
    val promFee: String? = null,
    val promPrice: String? = null,
    val type: Int? = null,
    val refundStatus: Int? = null,
    val refundId: String? = null,
    val anticipateDeliverTime: String? = null,
    val goodsGuarantees: List<String>? = null,
    val shopName: String? = null,
    val appointDay: String? = null,
    val exchangeCardOrderId: String? = null,
    val exchangeCardOrderNo: String? = null,
    val exchangeCardName: String? = null,
    val exchangeCardPowerName: String? = null,
    val exchangeCardPowerAppointNum: Int? = null,
) : Parcelable {
    /**
     * flags are ignored; the parcel holds only this string, so the reading side must parse the
     * same field names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(Gson().toJson(this))

    override fun describeContents() = 0

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<TradeOrderGoodsVo> {
        override fun createFromParcel(parcel: Parcel): TradeOrderGoodsVo =
            Gson().fromJson(parcel.readString(), TradeOrderGoodsVo::class.java)

        override fun newArray(size: Int): Array<TradeOrderGoodsVo?> = arrayOfNulls(size)
    }
}
