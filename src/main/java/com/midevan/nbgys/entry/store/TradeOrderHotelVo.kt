/*
 * Holds an order's time range, identity details, mobile number and person count, and copies them
 * to and from a Parcel by hand. The Parcel constructor must read fields in exactly the order
 * writeToParcel writes them.
 */
package com.midevan.nbgys.entry.store

import android.os.Parcel
import android.os.Parcelable

data class TradeOrderHotelVo(
    var beginTime: Long,
    var endTime: Long,
    var id: String,
    var identityName: String,
    var identityNo: String,
    var identityType: Int?,
    var mobile: String,
    var orderId: String,
    var personNum: Int?
) : Parcelable {
    // Nullable ints are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    /**
     * The order is two longs, three strings, the optional identityType, two strings, then the
     * optional personNum. Reordering any step corrupts every later field on read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(beginTime)
        parcel.writeLong(endTime)
        parcel.writeString(id)
        parcel.writeString(identityName)
        parcel.writeString(identityNo)
        // This copies the property to a local so the smart cast to Int holds, because a var
        // property could change between the null check and the write.
        val identityType = identityType
        if (identityType == null) {
            // For example, identityType 3 is written as 1 then 3, and null as a lone 0. The reader
            // takes a second int only after a nonzero flag.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(identityType)
        }
        parcel.writeString(mobile)
        parcel.writeString(orderId)
        val personNum = personNum
        if (personNum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(personNum)
        }
    }

    override fun describeContents(): Int {
        return 0
    }


    companion object CREATOR : Parcelable.Creator<TradeOrderHotelVo> {
        override fun createFromParcel(parcel: Parcel): TradeOrderHotelVo {
            return TradeOrderHotelVo(parcel)
        }

        override fun newArray(size: Int): Array<TradeOrderHotelVo?> {
            return arrayOfNulls(size)
        }
    }
}
