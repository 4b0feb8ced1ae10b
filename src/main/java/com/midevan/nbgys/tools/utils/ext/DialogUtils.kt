/*
 * Context extensions that show any BasePopupView through XPopup; the time-picker helper builds a
 * CommonTimePicker from its arguments and shows it the same way.
 */
package com.midevan.nbgys.tools.utils.ext

import android.content.Context
import com.midevan.nbgys.ui.dialog.CommonTimePicker
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

fun <T : BasePopupView> Context.showCustomDialog(customView: T) {
    XPopup.Builder(this).asCustom(customView).show()
}

// 显示时间选择器
fun Context.showTimePickerDialog(title:String,oldStartTime: String? = null, oldEndTime: String? = null, tag: Any? = null, action: (String?, String?, Any?)->Unit) {
    showCustomDialog(CommonTimePicker(this,title, oldStartTime, oldEndTime, tag, action))
}
