/*
 * Makes a named group of TagList entries Parcelable as one unit. Name and id are written first,
 * then a count, then each nested TagList in place. The Parcel constructor reads them back in
 * exactly that order.
 */
package com.midevan.nbgys.entry.goods

import android.os.Parcel
import android.os.Parcelable

data class TagGroupList(
    val name: String,
    val id: String,
    val supplierTagDtoList: List<TagList>
): Parcelable {
    /**
     * The non-null assertions throw if a null string is read; writeToParcel never writes one,
     * because name and id are non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        ArrayList<TagList>().apply {
            // The count tells how many TagList records follow: a count of 2 reads two records back
            // to back, and 0 gives an empty list.
            val size = parcel.readInt()
            for (i  in 0 until size) {

                val item = TagList.CREATOR.createFromParcel(parcel)
                add(item)
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(id)
        parcel.writeInt(supplierTagDtoList.size)
        for (item in supplierTagDtoList) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TagGroupList> {
        override fun createFromParcel(parcel: Parcel): TagGroupList {
            return TagGroupList(parcel)
        }

        override fun newArray(size: Int): Array<TagGroupList?> {
            return arrayOfNulls(size)
        }
    }
}
