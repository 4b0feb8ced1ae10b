/*
 * Holds a brand's link to a public brand along with its authorization details, and makes it
 * Parcelable. writeToParcel and createFromParcel share one field order, so any change must be made
 * in both. Every field is nullable: strings and the list encode null themselves, while the three
 * numeric fields use a presence flag.
 */
package com.midevan.nbgys.entry.goods

import android.os.Parcel
import android.os.Parcelable

data class BrandPublicBean(
    var id: String? = null,
    var brandId: String? = null,
    var publicBrandId: String? = null,
    var publicBrandName: String? = null,
    var publicBrandLogo: String? = null,
    var authPic: List<String>? = null,
    var authType: Int? = null,
    var authBeginTime: Long? = null,
    var authEndTime: Long? = null,
    var authNo: String? = null,
    var goodsId: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(brandId)
        parcel.writeString(publicBrandId)
        parcel.writeString(publicBrandName)
        parcel.writeString(publicBrandLogo)
        // A null list is written as a marker that createStringArrayList reads back as null.
        parcel.writeStringList(authPic)
        if (authType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The !! is needed because a mutable var property cannot be smart-cast after the null
            // check.
            parcel.writeInt(authType!!)
        }
        if (authBeginTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(authBeginTime!!)
        }
        if (authEndTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(authEndTime!!)
        }
        parcel.writeString(authNo)
        parcel.writeString(goodsId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BrandPublicBean> {
        override fun createFromParcel(parcel: Parcel): BrandPublicBean {
            // Each nullable number reads its flag first. A flag of 0 yields null without reading a
            // value; otherwise the next Int or Long is read, which keeps later fields aligned.
            return BrandPublicBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BrandPublicBean?> {
            return arrayOfNulls(size)
        }
    }
}
