/*
 * One Parcelable track entry; both text fields default to null.
 */
package com.midevan.nbgys.entry.store

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class QueryTrackRespData(
    var areaName: String? = null,
    var context: String? = null
) : Parcelable
