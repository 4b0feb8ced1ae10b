/*
 * Describes one spec parameter and its value list, and passes it through a Parcel. writeToParcel
 * and createFromParcel mirror each other field for field, so a change to one needs the same change
 * to the other.
 */
package com.midevan.nbgys.entry.goods

import android.os.Parcel
import android.os.Parcelable

data class SpecParamsBean(
    var id: String? = null,
    var name: String? = null,
    var specValueList: List<SpecValueBean>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        // 先写入是否为空的标记，再写入数量和各元素
        val valueList = specValueList
        // For example, a null list writes just 0. A two-item list writes 1, then 2, then both
        // values. An empty list writes 1, then 0.
        if (valueList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(valueList.size)
            valueList.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SpecParamsBean> {
        override fun createFromParcel(parcel: Parcel): SpecParamsBean {
            val id = parcel.readString()
            val name = parcel.readString()
            // A size is read only after a nonzero flag, so a null list comes back as null, not as
            // an empty list.
            val specValueList = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<SpecValueBean>(size)
                repeat(size) {
                    list.add(SpecValueBean.CREATOR.createFromParcel(parcel))
                }
                list
            }
            return SpecParamsBean(id, name, specValueList)
        }

        override fun newArray(size: Int): Array<SpecParamsBean?> {
            return arrayOfNulls(size)
        }
    }

}
