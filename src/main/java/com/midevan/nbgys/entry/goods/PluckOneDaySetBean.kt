/*
 * Carries one day's goods settings between Android components by flattening them into a Parcel and
 * rebuilding them in the same order: goodsId, shopIds, dateOne, the nullable status, then the sku
 * list. Reader and writer must change together, because the Parcel holds no field names.
 */
package com.midevan.nbgys.entry.goods

import android.os.Parcel
import android.os.Parcelable

data class PluckOneDaySetBean(
    val goodsId: String,
    val shopIds: ArrayList<String>,
    val dateOne: String,
    val status: Int?,
    val specKList: ArrayList<PluckOneDatSetSkuBean>
):Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(goodsId)
        parcel.writeStringList(shopIds)
        parcel.writeString(dateOne)
        // 先写入是否为空的标记，再写入 status 的值
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
        // The count goes before the elements so that createFromParcel knows how many sku records
        // to read back.
        parcel.writeInt(specKList.size)
        specKList.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PluckOneDaySetBean> {
        override fun createFromParcel(parcel: Parcel): PluckOneDaySetBean {
            // 读取 goodsId
            val goodsId = parcel.readString()!!

            // 读取 shopIds（字符串集合）
            val shopIds = parcel.createStringArrayList()!!

            // 读取 dateOne（字符串）
            val dateOne = parcel.readString()!!

            // 读取 status（Int?）
            val status = if (parcel.readInt() == 0) null else parcel.readInt()

            // 读取 specKList 元素数量并逐个读取
            val specKListSize = parcel.readInt()
            val specKList = ArrayList<PluckOneDatSetSkuBean>(specKListSize)
            // Each sku read must consume exactly what that sku's writeToParcel wrote, or every
            // later read is shifted. A count of 0 gives an empty list.
            repeat(specKListSize) {
                specKList.add(PluckOneDatSetSkuBean.createFromParcel(parcel))
            }

            // 构造对象
            return PluckOneDaySetBean(goodsId, shopIds, dateOne, status, specKList)
        }

        override fun newArray(size: Int): Array<PluckOneDaySetBean?> {
            return arrayOfNulls(size)
        }

    }
}
