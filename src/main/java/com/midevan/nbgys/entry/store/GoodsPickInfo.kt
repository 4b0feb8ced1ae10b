/*
 * Carries a pick-up record (id, name, mobile, time list, address) across Parcel boundaries; the
 * secondary constructor and writeToParcel must agree field for field in order, and CREATOR builds
 * instances through that constructor.
 */
package com.midevan.nbgys.entry.store

import android.os.Parcel
import android.os.Parcelable

data class GoodsPickInfo(
    var id: String?,
    var name: String,
    var mobile: String,
    var pickTimeList:List<String>,
    var address: String?
):Parcelable {
    /**
     * Reads in the same order writeToParcel writes. Name, mobile and the time list are asserted
     * non-null, so a null in those slots throws NullPointerException; id and address may be null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(mobile)
        parcel.writeStringList(pickTimeList)
        parcel.writeString(address)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GoodsPickInfo> {
        override fun createFromParcel(parcel: Parcel): GoodsPickInfo {
            return GoodsPickInfo(parcel)
        }

        override fun newArray(size: Int): Array<GoodsPickInfo?> {
            return arrayOfNulls(size)
        }
    }
}
