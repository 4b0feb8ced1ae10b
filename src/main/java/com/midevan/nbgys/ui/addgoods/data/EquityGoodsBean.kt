/*
 * Describes one equity good with its store and supplier ids and a selection flag. It flattens the
 * good into a Parcel as strings and ints in declaration order, and the Creator reads them back in
 * the same order.
 */
package com.midevan.nbgys.ui.addgoods.data

import android.os.Parcel
import android.os.Parcelable

data class EquityGoodsBean(val coverImgUrl: String,
                           val goodName: String,
                           val goodsId: String,
                           val isOnSale: Int,
                           val storeId: String,
                           val storeName: String,
                           val supplierId: String?,
                           var isSelected: Boolean = false): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(coverImgUrl)
        parcel.writeString(goodName)
        parcel.writeString(goodsId)
        parcel.writeInt(isOnSale)
        parcel.writeString(storeId)
        parcel.writeString(storeName)
        parcel.writeString(supplierId)
        // The flag is sent as 1 or 0. Because isSelected is a var, the value sent is whatever it
        // holds when the write happens.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<EquityGoodsBean> {
        override fun createFromParcel(parcel: Parcel): EquityGoodsBean {
            // Six String fields are asserted with !!, so a parcel with null in any of those places
            // throws a NullPointerException here. Only supplierId may come back null, and any
            // nonzero final int restores isSelected as true.
            return EquityGoodsBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<EquityGoodsBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EquityGoodsBean> = Creator()
    }
}
