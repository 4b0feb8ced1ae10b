/*
 * Carries one after-sale intervention case across Android Parcels, together with its history of
 * InterveneRecordModel entries, and turns integer codes into display labels through computed
 * properties. writeToParcel and the Parcel constructor must handle fields in exactly the same
 * sequence. Nested records are written and read through InterveneRecordModel's own writeToParcel
 * and CREATOR, so changing the field sequence in either class breaks both.
 */
package com.midevan.nbgys.ui.aftersale.data

import android.os.Parcel
import android.os.Parcelable

data class InterveneInfo(
    val interveneId: String,
    val refundId: String?,//退款单号
    val deliverStatus: Int?, //货物状态： 1:未收到货 2:已收到货
    val description: String?, //申诉描述
    val imageUrlList: MutableList<String>?, //相关图片
    val interveneStatus: Int, // 1:协商中 2:平台处理中 3:平台已处理
    val reason: String?, // 申诉原因
    val reasonName: String?, //申诉原因语义
    val replenishSupplier: Int, //是否补充消费者： 1:是 2:否
    val replenishConsumer: Int,//是否补充商家：1:是 2:否
    val replenishTypeSupplier: Int, // 	补充材料类型 * 消费者：1:签收时，完整的商品照片 2:物流发货清单及物流发货时间公章证明   4:物流签收证明 5:其他 * 商家: 3:完整清晰的聊天记录截图
    val replenishTypeConsumer: Int,//补充商家 3:完整清晰的聊天记录截图
    val replenishTypeSupplierName: String?, // 补充消费者语义 消费者：1:签收时，完整的商品照片 2:物流发货清单及物流发货时间公章证明   4:物流签收证明 5:其他

    val interveneList: MutableList<InterveneRecordModel> = mutableListOf() //申诉介入记录
) : Parcelable {
    /**
     * Label for replenishTypeSupplier; any code outside 1 to 5, such as 0, gives an empty string.
     */
    val replenishType: String
        get() {
            return when (replenishTypeSupplier) {
                1 -> "签收时，完整的商品照片"
                2 -> "物流发货清单及物流发货时间公章证明"
                3 -> "完整清晰的聊天记录截图"
                4 -> "物流签收证明"
                5 -> "其他"
                else -> ""
            }
        }
    //申诉状态 1:协商中 2:平台处理中 3:平台已处理
    val interveneStatus_2: String
        get() {
            // Only 1 and 2 have their own labels; every other value, including 0 or a negative,
            // falls through to the processed label.
            return when (interveneStatus) {
                1 -> "协商中"
                2 -> "平台处理中"
                else -> "平台已处理"
            }
        }

    /**
     * Reads fields in the sequence writeToParcel writes them; interveneId is unwrapped with !!
     * because it is always written from a non-null value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        // 先读存在标记，0 表示 null
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        mutableListOf<InterveneRecordModel>().apply {
            // The count written first bounds the loop: 0 gives an empty list, and 3 reads three
            // records back to back.
            val count = parcel.readInt()
            repeat(count){
                add(InterveneRecordModel.CREATOR.createFromParcel(parcel))
            }
        }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(interveneId)
        parcel.writeString(refundId)
        // A nullable Int needs a presence flag: null writes a single 0, while deliverStatus 2
        // writes 1 and then 2, taking two ints.
        if (deliverStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(deliverStatus)
        }
        parcel.writeString(description)
        // A null list is written as length -1, which createStringArrayList turns back into null.
        parcel.writeStringList(imageUrlList)
        parcel.writeInt(interveneStatus)
        parcel.writeString(reason)
        parcel.writeString(reasonName)
        parcel.writeInt(replenishSupplier)
        parcel.writeInt(replenishConsumer)
        parcel.writeInt(replenishTypeSupplier)
        parcel.writeInt(replenishTypeConsumer)
        parcel.writeString(replenishTypeSupplierName)
        parcel.writeInt(interveneList.size)
        interveneList.forEach{ it.writeToParcel(parcel,flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the static field by the name CREATOR when rebuilding instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<InterveneInfo> {
        override fun createFromParcel(parcel: Parcel): InterveneInfo {
            return InterveneInfo(parcel)
        }

        override fun newArray(size: Int): Array<InterveneInfo?> {
            return arrayOfNulls(size)
        }
    }

    //发货状态:1:未收到货 2:已收到货
    val deliverStatus_2: String
        get() {
            // A null or unknown deliverStatus shows as an empty string.
            return when (deliverStatus) {
                1 -> "未收到货"
                2 -> "已收到货"
                else -> ""
            }
        }
}
