/*
 * Holds one live record parsed by Gson, which fills coverImageUrl from the JSON key coverImageId.
 */
package com.midevan.nbgys.ui.live_new.data

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from every constructor property, so isSelected travels too.
 */
@Parcelize
data class LiveInfoModel(
    val id: String,
    val roomId: String,
    @SerializedName("coverImageId")
    val coverImageUrl: String?,
    val liveStatus: Int,
    val liveStartTime: String?,
    val watchNum: Int,
    val title: String?,
    val realEndTime: String?,
    val playbackUrl: String?,
    val goodsSum: Int,
    val likeNum: Int,
    var isSelected: Boolean = false

) : Parcelable
