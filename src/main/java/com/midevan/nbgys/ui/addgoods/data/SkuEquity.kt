/*
 * Carries an equity entry linked to a goods item and a SKU. Every field is nullable and mutable,
 * and the class implements Parcelable so it can be passed between Android components.
 */
package com.midevan.nbgys.ui.addgoods.data

import android.os.Parcel
import android.os.Parcelable

data class SkuEquity(
    var id: String? = null,
    var changeSkuNum: String? = null,
    var name: String? = null,
    var description: String? = null,
    var equityId: String? = null,
    var goodsId: String? = null,
    var skuId: String? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SkuEquity> {
        override fun createFromParcel(parcel: Parcel): SkuEquity {
            // Reads the seven strings in the same order that writeToParcel writes them. Reordering
            // either side would swap field values without raising any error.
            return SkuEquity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<SkuEquity?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A null field is written as-is and is read back as null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(changeSkuNum)
        out.writeString(name)
        out.writeString(description)
        out.writeString(equityId)
        out.writeString(goodsId)
        out.writeString(skuId)
    }
}
