/*
 * Describes one goods line of a supply order and makes it an Android Parcelable. writeToParcel
 * writes the fields in constructor order, and Creator reads them back in that same order, so the
 * two must change together.
 */
package com.midevan.nbgys.ui.supply.data

import android.os.Parcel
import android.os.Parcelable

data class SupplyOrderGoodsBean(
    val id: String,
    val goodsId: String,
    val goodsName: String,
    val goodsImg:String,
    val skuName: String,
    val purchasePrice: String ,
    val purchaseCount:Int,
    val purchaseAmount:String,
    val canDeliver:Boolean,
    val statusExplain:String?,
    val refundStatus:Int?,
    val refundStatusExplain:String?
):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(goodsId)
        parcel.writeString(goodsName)
        parcel.writeString(goodsImg)
        parcel.writeString(skuName)
        parcel.writeString(purchasePrice)
        parcel.writeInt(purchaseCount)
        parcel.writeString(purchaseAmount)
        // The boolean is sent as 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (canDeliver) 1 else 0)
        parcel.writeString(statusExplain)
        // A presence flag comes before the value so that null survives the trip: null writes only
        // 0, while 3 writes 1 and then 3.
        if(refundStatus==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(refundStatus)
        }
        parcel.writeString(refundStatusExplain)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SupplyOrderGoodsBean> {
        override fun createFromParcel(parcel: Parcel): SupplyOrderGoodsBean {
            // Each !! asserts that a non-null field was written as a non-null string.
            return SupplyOrderGoodsBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SupplyOrderGoodsBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SupplyOrderGoodsBean> = Creator()
    }
}
