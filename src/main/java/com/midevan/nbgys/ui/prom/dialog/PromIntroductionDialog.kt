package com.midevan.nbgys.ui.prom.dialog

import android.content.Context
import com.midevan.nbgys.base.BaseBottomDialog

/**
 * 活动介绍: the activity's details in a bottom sheet.
 */
object PromIntroductionDialog {
    fun show(context: Context, details: String?) = BaseBottomDialog.show(context, "活动介绍", details.orEmpty())
}
