/*
 * Holds one hotel price entry and lets it be passed between Android components as a Parcelable.
 * writeToParcel writes the fields in constructor order, and CREATOR.createFromParcel reads them
 * back in that same order to rebuild the object. Most fields are nullable Strings; isDistinguish
 * and id are non-null.
 */
package com.midevan.nbgys.entry.hotel

import android.os.Parcel
import android.os.Parcelable

data class ManageHotelPriceBean(
    val sellPrice: String?,
    val isDefault: String?,
    val specValue: String?,
    val goodsId: String?,
    var stockQuantity: String?,
    var isClose: Boolean = false,
    var defaultPrice: String?,
    var isDistinguish: String,
    var specKey: String?,
    var skuId: String?,
    var id: String
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sellPrice)
        parcel.writeString(isDefault)
        parcel.writeString(specValue)
        parcel.writeString(goodsId)
        parcel.writeString(stockQuantity)
        // Parcel has no boolean write here, so isClose is written as 1 or 0; the reader treats any
        // nonzero value as true.
        parcel.writeInt(if (isClose) 1 else 0)
        parcel.writeString(defaultPrice)
        parcel.writeString(isDistinguish)
        parcel.writeString(specKey)
        parcel.writeString(skuId)
        parcel.writeString(id)
    }


    /**
     * Each read must match writeToParcel's order exactly; moving or adding a field on one side
     * only shifts every later value.
     */
    companion object CREATOR : Parcelable.Creator<ManageHotelPriceBean> {
        override fun createFromParcel(parcel: Parcel): ManageHotelPriceBean {
            // The eighth and eleventh reads (isDistinguish, id) use !! and throw
            // NullPointerException if the parcel holds null there.
            return ManageHotelPriceBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ManageHotelPriceBean?> {
            return arrayOfNulls(size)
        }
    }
}
