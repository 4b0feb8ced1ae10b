/*
 * Holds one equity entry as a Parcelable value and turns its numeric state code into a display
 * label.
 */
package com.midevan.nbgys.entry.store

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EquityListInfo(
    val powerId: String, //权益ID
    val powerName: String, //权益名称
    val powerDescription: String, //权益描述
    val powerState: Int,  // 1-待预约，3-已预约，4-已使用，5-已失效
) : Parcelable {
    fun getEquityState(): String {
        // Any code other than 1, 3, 4 or 5, including 2, gives an empty string.
        return when (powerState) {
            1 -> "待预约"
            3 -> "已预约"
            4 -> "已使用"
            5 -> "已失效"
            else -> ""
        }
    }
}
