/*
 * Maps a revenue record's projectCode to a platform logo drawable, or null when no logo matches.
 */
@file:JvmName("RevenueInfoModelKt")

package com.midevan.nbgys.ui.account.data

import android.graphics.drawable.Drawable
import com.midevan.nbgys.R
import com.midevan.nbgys.tools.utils.ext.drawable

fun getPlatformLogoDrawable(projectCode: Int?): Drawable? {
   // A null code matches no branch and falls through to else.
   return when (projectCode) {
        3300 -> drawable(R.drawable.ic_platform_wsnb)
        3100 -> drawable(R.drawable.ic_platform_ymzx)
        5100 -> drawable(R.drawable.ic_platform_cfnb)
        else -> null
    }
}
