/*
 * Holds one brand record (ids, flags, logo, name, link, two nested BrandPublicBean records) and
 * makes it Parcelable by hand so it can be passed between Android components. writeToParcel writes
 * the fields in constructor order, and CREATOR.createFromParcel reads them back in that same
 * order, so adding or reordering a field means changing both together.
 */
package com.midevan.nbgys.entry.goods

import android.os.Parcel
import android.os.Parcelable

data class GoodsBrandBean(
    var id: String? = null,
    var brandState: Int = 0,
    var brandType: Int? = null,
    var brandLogo: String? = null,
    var brandName: String? = null,
    var isSelected: Boolean = false,
    var brandDomain: Int? = null,
    val isMustAuth: Int? = null,
    var isPublic: Int? = null,
    val regionLevel: Int? = null,
    val brandUrl: String? = null,
    var tradeBrandAuthDto: BrandPublicBean? = null,
    var authorizeAuthDto: BrandPublicBean? = null,
    var suppliersId: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(brandState)
        // Each nullable Int gets a 0/1 presence marker before its value: a null brandType writes
        // only 0, while 5 writes 1 then 5, and the reader reads the 5 only after seeing a nonzero
        // marker.
        if (brandType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(brandType!!)
        }
        parcel.writeString(brandLogo)
        parcel.writeString(brandName)
        // The Boolean goes out as an int, and the reader treats any nonzero value as true.
        parcel.writeInt(if (isSelected) 1 else 0)
        if (brandDomain == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(brandDomain!!)
        }
        if (isMustAuth == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isMustAuth)
        }
        if (isPublic == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isPublic!!)
        }
        if (regionLevel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(regionLevel)
        }
        // Strings need no marker because writeString and readString carry null themselves.
        parcel.writeString(brandUrl)
        if (tradeBrandAuthDto == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested bean writes its fields inline after the marker, so BrandPublicBean's own
            // write and read order must also match.
            tradeBrandAuthDto!!.writeToParcel(parcel, flags)
        }
        if (authorizeAuthDto == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            authorizeAuthDto!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(suppliersId)
    }

    companion object CREATOR : Parcelable.Creator<GoodsBrandBean> {
        override fun createFromParcel(parcel: Parcel): GoodsBrandBean {
            // Arguments are positional and each read consumes the parcel in sequence, so this list
            // must mirror writeToParcel line for line.
            return GoodsBrandBean(
                parcel.readString(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else BrandPublicBean.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else BrandPublicBean.CREATOR.createFromParcel(parcel),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GoodsBrandBean?> {
            return arrayOfNulls(size)
        }
    }


}
