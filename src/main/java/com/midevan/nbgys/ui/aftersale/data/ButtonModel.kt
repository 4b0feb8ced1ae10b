/*
 * Parcelable button data: a value, a display name and an optional description.
 */
package com.midevan.nbgys.ui.aftersale.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ButtonModel(
    val value: String, /*按钮value*/
    val name: String,   /*按钮名称*/
    val description: String? /*描述*/
) : Parcelable
