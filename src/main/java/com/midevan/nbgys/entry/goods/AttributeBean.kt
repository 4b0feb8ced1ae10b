/*
 * Describes one goods attribute and makes it Parcelable. writeToParcel writes the fields in
 * declaration order, and createFromParcel reads them back in exactly that order, so any added or
 * reordered field must change both methods together.
 */
package com.midevan.nbgys.entry.goods

import android.os.Parcel
import android.os.Parcelable

data class AttributeBean(
    val id: String,
    val name: String,
    val belongType: Int,
    val isCommon: Int? = 0,
    val valueType: Int,
    val unitId: String,
    val unitName: String? = null,
    val isRequire: Int
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeInt(belongType)
        // A flag of 0 means the value is null and nothing follows. A flag of 1 is followed by the
        // value, so isCommon = 1 writes 1 and then 1.
        if (isCommon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isCommon)
        }
        parcel.writeInt(valueType)
        parcel.writeString(unitId)
        parcel.writeString(unitName)
        parcel.writeInt(isRequire)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AttributeBean> {
        override fun createFromParcel(parcel: Parcel): AttributeBean {
            // The reads mirror writeToParcel one for one. The !! operators throw if id, name or
            // unitId come back null.
            return AttributeBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<AttributeBean?> {
            return arrayOfNulls(size)
        }
    }
}
