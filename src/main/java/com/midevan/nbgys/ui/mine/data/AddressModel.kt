/*
 * Holds one delivery address with its region names and codes. It is Parcelable through @Parcelize
 * so it can travel in Intents or Bundles, and isSelected is its only mutable field.
 */
package com.midevan.nbgys.ui.mine.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddressModel(
    val id: String?,
    val address: String?,
    val cityCode: String?,
    val cityName: String?,
    val districtCode: String?,
    val districtName: String?,
    val isDefault: Int,
    val provinceCode: String?,
    val provinceName: String?,
    val receiverMobile: String,
    val receiverName: String,
    val townCode: String?,
    val townName: String?,
    var isSelected: Boolean,
) : Parcelable
