/*
 * Holds a card's state, time range, EquityListInfo list and exchange card id, and copies them to
 * and from a Parcel. The list travels as a count followed by each entry, so reading must mirror
 * writeToParcel step for step.
 */
package com.midevan.nbgys.entry.store

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class UserExchangeCardInfo(
    val cardState: Int,
    val startTime: Long,
    val endTime: Long,
    val powerList: List<EquityListInfo>,
    val exchangeCardId: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readLong(),
        parcel.readLong(),
        mutableListOf<EquityListInfo>().apply {
            // This is the count written by writeToParcel; a count of 0 leaves the list empty.
            val size = parcel.readInt()
            run {
                for (i in 0 until size) {
                    // No class name is stored, so every element is rebuilt through
                    // EquityListInfo's own creator.
                    parcelableCreator<EquityListInfo>().createFromParcel(parcel).run { add(this) }
                }
            }
        },
        parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(cardState)
        parcel.writeLong(startTime)
        parcel.writeLong(endTime)
        parcel.writeInt(powerList.size)
        // Entries are written inline with no per-item length, so each must read back exactly what
        // it wrote.
        powerList.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(exchangeCardId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserExchangeCardInfo> {
        override fun createFromParcel(parcel: Parcel): UserExchangeCardInfo {
            return UserExchangeCardInfo(parcel)
        }

        override fun newArray(size: Int): Array<UserExchangeCardInfo?> {
            return arrayOfNulls(size)
        }
    }
}
