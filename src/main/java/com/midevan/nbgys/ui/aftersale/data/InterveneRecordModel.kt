/*
 * Holds one entry in an intervention's history and moves it through Android Parcels, mainly as an
 * element of InterveneInfo.interveneList, which writes and reads each entry inline.
 * consultObject_2 turns the party code into a label. The field sequence in writeToParcel must
 * match the Parcel constructor.
 */
package com.midevan.nbgys.ui.aftersale.data

import android.os.Parcel
import android.os.Parcelable

data class InterveneRecordModel(
    val consultObject: Int,//咨询对象 1:买家举证 2:商家举证 3:平台 4:系统
    val consultTime: Long,//咨询时间
    val consultTitle: String?,//咨询标题
    val consultDetail: String?,//咨询详情
    val consultType: Int,//咨询类型 1:介入结果
    val description: String?,//描述
    val headPic: String,//头像
    val imageUrlsList: MutableList<String>?,//        相关图片
    val orderNo: String,//订单编号
    val refundId: String,//退款id
) : Parcelable {
    val consultObject_2: String
        get() {
            // Codes outside 1 to 4 show as an empty string.
            return when (consultObject) {
                1 -> "买家举证"
                2 -> "商家举证"
                3 -> "平台"
                4 -> "系统"
                else -> ""
            }
        }

    /**
     * headPic, orderNo and refundId are unwrapped with !!, so a Parcel holding null at those
     * positions throws NullPointerException instead of building a record.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.createStringArrayList(),
        parcel.readString()!!,
        parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(consultObject)
        parcel.writeLong(consultTime)
        parcel.writeString(consultTitle)
        parcel.writeString(consultDetail)
        parcel.writeInt(consultType)
        parcel.writeString(description)
        parcel.writeString(headPic)
        // A null image list is written as length -1 and read back as null by
        // createStringArrayList.
        parcel.writeStringList(imageUrlsList)
        parcel.writeString(orderNo)
        parcel.writeString(refundId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InterveneRecordModel> {
        override fun createFromParcel(parcel: Parcel): InterveneRecordModel {
            return InterveneRecordModel(parcel)
        }

        override fun newArray(size: Int): Array<InterveneRecordModel?> {
            return arrayOfNulls(size)
        }
    }
}
