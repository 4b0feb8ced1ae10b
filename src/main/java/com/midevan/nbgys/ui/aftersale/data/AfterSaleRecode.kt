/*
 * Holds one after-sale consultation record. Its three getters map consultObject to a matching text
 * color, background color and label: 1 gives red and "用户", 2 gives orange and "商家", and any other
 * value gives accent and "平台".
 */
package com.midevan.nbgys.ui.aftersale.data

import android.content.Context
import com.midevan.nbgys.R
import com.midevan.nbgys.tools.utils.ext.color

data class AfterSaleRecode(
        val consultObject: Int,
        val consultTitle : String,
        val consultTime: Long,
        val consultDetail: String,
        val headPic: String?,
        val imageUrlsList: MutableList<String>?
) {

    /**
     * Colors resolve through the color helper with the caller's Context, so keep these codes in
     * step with the other two getters.
     */
    fun getConsultObjColor(context: Context): Int {
        return when(consultObject) {
            1 -> color(R.color.color_red_label, context)
            2 -> color(R.color.color_orange, context)
            else -> color(R.color.colorAccent, context)
        }
    }

    fun getConsultObjBg(context: Context): Int {
        return when(consultObject) {
            1 -> color(R.color.color_red_label_bg, context)
            2 -> color(R.color.bg_orange_alpha10, context)
            else -> color(R.color.colorAccentAlpha, context)
        }
    }

    fun getConsultObj(): String {
        return when(consultObject) {
            1 -> "用户"
            2 -> "商家"
            else -> "平台"
        }
    }
}
