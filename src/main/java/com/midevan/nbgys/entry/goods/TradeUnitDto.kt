/*
 * Makes a trading unit's name and data type Parcelable, written and read in the order unitName,
 * then dataType.
 */
package com.midevan.nbgys.entry.goods

import android.os.Parcel
import android.os.Parcelable

data class TradeUnitDto(
    val unitName: String?,
    val dataType: Int
) : Parcelable {
    /**
     * unitName may be null, and readString returns null when null was written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(unitName)
        parcel.writeInt(dataType)
    }

    override fun describeContents(): Int {
        return 0
    }



    companion object CREATOR : Parcelable.Creator<TradeUnitDto> {
        override fun createFromParcel(parcel: Parcel): TradeUnitDto {
            return TradeUnitDto(parcel)
        }

        override fun newArray(size: Int): Array<TradeUnitDto?> {
            return arrayOfNulls(size)
        }
    }
}
