/*
 * Moves a goods sale status and time through an Android Parcel; writing and reading must keep the
 * same field order.
 */
package com.midevan.nbgys.rural.entry

import android.os.Parcel
import android.os.Parcelable

// 商品售卖信息
data class GoodsSellDto(
    val sellStatus: Int?, // 售卖状态
    val sellTime: Long // 售卖时间
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // 先写入是否为空的标记，再写入售卖状态
        if (sellStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sellStatus)
        }

        // Time is written last, after one or two status ints.
        parcel.writeLong(sellTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GoodsSellDto> {
        override fun createFromParcel(parcel: Parcel): GoodsSellDto {
            // Reads the flag first: nonzero means a status int follows, zero yields a null status;
            // then reads the time.
            return GoodsSellDto(
                parcel.readInt().let { if (it != 0) parcel.readInt() else null },
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<GoodsSellDto?> {
            return arrayOfNulls(size)
        }
    }
}
