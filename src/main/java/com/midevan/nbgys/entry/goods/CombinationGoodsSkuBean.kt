/*
 * Pairs a spec key with a count, and @Parcelize generates the Parcelable code.
 */
package com.midevan.nbgys.entry.goods

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CombinationGoodsSkuBean(
    val specKey: String,
    val singleSkuCount: Int
) : Parcelable
