/*
 * Makes a selectable tag Parcelable, with its status, belong type, proof flag and cover image
 * URLs, so it can also sit inside TagGroupList parcels. writeToParcel and the Parcel constructor
 * must keep the same field order.
 */
package com.midevan.nbgys.entry.goods

import android.os.Parcel
import android.os.Parcelable

data class TagList(
    val id: String,
    var name: String,
    val status: Int,
    val belongType: Int = 1,
    var isSelected: Boolean = false,
    var isProve: Int = 0,
    var coverImgUrlList: ArrayList<String>? = ArrayList(),
    var sortNumber: Int? = null,

    ) : Parcelable {
    /**
     * Arguments map by position: isSelected comes back true for any nonzero int, and a null
     * coverImgUrlList round-trips as null through createStringArrayList.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.createStringArrayList()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeInt(status)
        parcel.writeInt(belongType)
        // The Boolean is stored as 1 or 0, and the constructor reads it back with a nonzero test.
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(isProve)
        parcel.writeStringList(coverImgUrlList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TagList> {
        override fun createFromParcel(parcel: Parcel): TagList {
            return TagList(parcel)
        }

        override fun newArray(size: Int): Array<TagList?> {
            return arrayOfNulls(size)
        }
    }
}
