/*
 * Carries a times string and a days string across Android Parcels; writing and reading must keep
 * the order times, then days.
 */
package com.midevan.nbgys.entry.hotel

import android.os.Parcel
import android.os.Parcelable

data class BusinessTimes(val times: String, val days: String) : Parcelable {
    /**
     * Reads in write order; each !! throws if its slot holds a null string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        with(parcel) { writeString(times); writeString(days) }
    }

    companion object CREATOR : Parcelable.Creator<BusinessTimes> {
        override fun createFromParcel(parcel: Parcel) = BusinessTimes(parcel)
        override fun newArray(size: Int): Array<BusinessTimes?> = arrayOfNulls(size)
    }
}
