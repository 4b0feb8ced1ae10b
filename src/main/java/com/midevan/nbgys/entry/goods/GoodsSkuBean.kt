/*
 * Holds one goods SKU, with prices, spec key and value, stock counts, a selection flag and a
 * purchase count, and makes it Parcelable. The Parcel constructor reads fields in exactly the
 * order writeToParcel writes them, and CREATOR builds instances through that constructor. isChoose
 * travels as an int, 1 or 0, and supplyType as a presence flag followed by its value.
 */
package com.midevan.nbgys.entry.goods

import android.os.Parcel
import android.os.Parcelable

data class GoodsSkuBean(
    val goodsId: String,
    val imageUrls: String?,
    val minBuy: String,
    val sellPrice: String,
    val specKey: String,
    val specValue: String,
    val stockQuantity: Int,
    val stockQuantityWarning: Int,
    var isChoose: Boolean,
    var buyCount: Int = 1,
    var imageIds: String?,
    var skuId:String?,
    var id:String?,
    var skuNo:String?,
    var marketPrice:String?,
    var addStockQuantity: Int = 0,//哪天加入了多少库存
    var supplyPrice:String?,
    var supplyPercent:String?,
    var supplyType:Int?
) : Parcelable {
    /**
     * Kotlin evaluates these arguments left to right, so each read takes the next value written;
     * the five non-null strings use !!, so a null in any of those slots throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        // a leading 0 marks a missing supplyType
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(goodsId)
        parcel.writeString(imageUrls)
        parcel.writeString(minBuy)
        parcel.writeString(sellPrice)
        parcel.writeString(specKey)
        parcel.writeString(specValue)
        parcel.writeInt(stockQuantity)
        parcel.writeInt(stockQuantityWarning)
        parcel.writeInt(if (isChoose) 1 else 0)
        parcel.writeInt(buyCount)
        parcel.writeString(imageIds)
        parcel.writeString(skuId)
        parcel.writeString(id)
        parcel.writeString(skuNo)
        parcel.writeString(marketPrice)
        parcel.writeInt(addStockQuantity)
        parcel.writeString(supplyPrice)
        parcel.writeString(supplyPercent)
        // For supplyType 3 this writes 1 then 3; for null it writes only 0, which the constructor
        // reads as one int instead of two.
        supplyType?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GoodsSkuBean> {
        override fun createFromParcel(parcel: Parcel): GoodsSkuBean {
            return GoodsSkuBean(parcel)
        }

        override fun newArray(size: Int): Array<GoodsSkuBean?> {
            return arrayOfNulls(size)
        }
    }

}
