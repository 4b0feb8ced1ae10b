/*
 * Makes a nullable id and name Parcelable; writeToParcel and the Parcel constructor must keep the
 * same field order.
 */
package com.midevan.nbgys.entry.goods

import android.os.Parcel
import android.os.Parcelable

data class SpecValueBean(
    var id: String? = null,
    var name: String? = null,
) : Parcelable {
    /**
     * Reads id then name, the order writeToParcel writes them, so a null written for either one
     * comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SpecValueBean> = object : Parcelable.Creator<SpecValueBean> {
            override fun createFromParcel(parcel: Parcel): SpecValueBean {
                return SpecValueBean(parcel)
            }

            override fun newArray(size: Int): Array<SpecValueBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
