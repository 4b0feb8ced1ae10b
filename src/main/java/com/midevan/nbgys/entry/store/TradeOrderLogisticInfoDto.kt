/*
 * Holds two optional logistic texts, with Parcelable code generated by @Parcelize.
 */
package com.midevan.nbgys.entry.store

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TradeOrderLogisticInfoDto(
    val newestLogisticStatus: String?,
    val logisticDesc: String?
) :
    Parcelable
