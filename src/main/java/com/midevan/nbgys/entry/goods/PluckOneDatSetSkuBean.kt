/*
 * Holds a spec key and value with its sell price and stock, all nullable strings, and makes it
 * Parcelable; the Parcel constructor reads the four strings in the order writeToParcel writes
 * them.
 */
package com.midevan.nbgys.entry.goods

import android.os.Parcel
import android.os.Parcelable

/**
 * 某一天设置过的规格数据 作为回传
 */
data class PluckOneDatSetSkuBean(
    var sellPrice: String?,
    var stockQuantity: String?,
    val specKey: String?,
    val specValue: String?
):Parcelable {
    /**
     * All four fields are nullable, so a null in any slot reads back as null without throwing.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sellPrice)
        parcel.writeString(stockQuantity)
        parcel.writeString(specKey)
        parcel.writeString(specValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PluckOneDatSetSkuBean> {
        override fun createFromParcel(parcel: Parcel): PluckOneDatSetSkuBean {
            return PluckOneDatSetSkuBean(parcel)
        }

        override fun newArray(size: Int): Array<PluckOneDatSetSkuBean?> {
            return arrayOfNulls(size)
        }
    }
}
