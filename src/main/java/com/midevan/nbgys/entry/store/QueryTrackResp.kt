/*
 * Parcelable tracking response holding a nullable state code and a nullable list of track entries.
 */
package com.midevan.nbgys.entry.store

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class QueryTrackResp(
    val state: String?,
    val data: List<QueryTrackRespData>?
) : Parcelable {

    fun getTrackState(): String {
        // Null or unlisted codes, such as "8" or "9", fall to else and get the same label as "0".
        return when (state) {
            "0" -> "在途"
            "1" -> "揽收"
            "2" -> "疑难"
            "3" -> "已签收"
            "4" -> "退签"
            "5" -> "派件中"
            "6" -> "退回"
            "7" -> "转单"
            "10" -> "待清关"
            "11" -> "清关中"
            "12" -> "已清关"
            "13" -> "清关异常"
            "14" -> "收件人拒签"
            else -> "在途"
        }
    }
}
