/*
 * Carries one topic's id, name, optional image and content, a selection flag and two counts, and
 * can be written to and rebuilt from an Android Parcel so it can be passed between components.
 */
package com.midevan.nbgys.ui.say.data

import android.os.Parcel
import android.os.Parcelable

data class TopicInfoModel(
    val topicId: String,
    val topicName: String,
    val topicImage: String? = null,
    val topicContent: String? = null,
    var isSelected: Boolean = false,
    val contentCount: Int,
    val readNum: Int
) : Parcelable {

    /**
     * Fields must be written in the same order that createFromParcel reads them back, because a
     * Parcel is read sequentially.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(topicId)
        parcel.writeString(topicName)
        parcel.writeString(topicImage)
        parcel.writeString(topicContent)
        // isSelected is stored as 1 or 0, and createFromParcel treats any nonzero int as true.
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(contentCount)
        parcel.writeInt(readNum)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TopicInfoModel> {
        /**
         * topicId and topicName are non-null, so reading back a null string for either throws
         * here.
         */
        override fun createFromParcel(parcel: Parcel): TopicInfoModel {
            return TopicInfoModel(
                parcel.readString()!!,//0
                parcel.readString()!!,//1
                parcel.readString(),//2
                parcel.readString(),//3
                parcel.readInt() != 0,//4
                parcel.readInt(),//5
                parcel.readInt()//6
            )
        }

        override fun newArray(size: Int): Array<TopicInfoModel?> {
            return arrayOfNulls(size)
        }
    }
}
