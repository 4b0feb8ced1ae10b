/*
 * Holds a store's profile and sales statistics and moves them across Android Parcel boundaries
 * with hand-written marshalling. writeToParcel emits the fields in declaration order and puts an
 * int presence flag before each nullable number or boolean. Creator.createFromParcel reads them
 * back in exactly that order, so any field added or reordered must change in both places.
 * GoodsCountInfo and OrderCountInfo are written inline by their own writeToParcel, with no null
 * marker, so they must never be null.
 */
package com.midevan.nbgys.entry.store

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class StoreInfoBean(
    var fansCount: Int?,
    var headPic: String?,
    var signPic: String?,
    var orderCount: Int?,
    var salesAmount: Double?,
    var score: Float,
    var storeId: String?,
    var storeName: String?,
    var commitment: String?,
    var mobile: String?,
    val isNxSupplier: Int?,
    var goodsCountInfo: GoodsCountInfo,
    var orderCountInfo: OrderCountInfo,
    var qrCodeColor: Int?,
    val limitFuncList: List<String>?,
    val perFee: String?,
    val isShowPerFee: Int?,
    val isMmdwdSupplier: Boolean?
) : Parcelable {

    class Creator : Parcelable.Creator<StoreInfoBean> {
        /**
         * Each flagged value is read as readInt().takeIf { it != 0 } followed by the value, so a
         * written 1, 42 gives fansCount 42, while a written 0 gives null and consumes only that
         * one int.
         */
        override fun createFromParcel(parcel: Parcel): StoreInfoBean = StoreInfoBean(
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
            parcel.readFloat(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
            parcelableCreator<GoodsCountInfo>().createFromParcel(parcel),
            parcelableCreator<OrderCountInfo>().createFromParcel(parcel),
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
            parcel.createStringArrayList(),
            parcel.readString(),
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 }
        )

        /**
         * Returns a null-filled array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<StoreInfoBean?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoreInfoBean> = Creator()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable value is preceded by a presence flag (0 = null, 1 = value follows)
        parcel.apply {
            if (fansCount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(fansCount!!)
            }
            writeString(headPic)
            writeString(signPic)
            if (orderCount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(orderCount!!)
            }
            if (salesAmount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(salesAmount!!)
            }
            writeFloat(score)
            writeString(storeId)
            writeString(storeName)
            writeString(commitment)
            writeString(mobile)
            if (isNxSupplier == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(isNxSupplier!!)
            }
            // The nested objects carry no presence flag, and their position here must match the
            // parcelableCreator calls in createFromParcel.
            goodsCountInfo.writeToParcel(parcel, flags)
            orderCountInfo.writeToParcel(parcel, flags)
            if (qrCodeColor == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(qrCodeColor!!)
            }
            // A null list is written as a length of -1, which createStringArrayList reads back as
            // null.
            writeStringList(limitFuncList)
            writeString(perFee)
            if (isShowPerFee == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(isShowPerFee!!)
            }
            if (isMmdwdSupplier == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // After the presence flag the Boolean is stored as an int, and the reader treats
                // any nonzero value as true. So true writes 1, 1, false writes 1, 0, and null
                // writes 0.
                writeInt(if (isMmdwdSupplier) 1 else 0)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
