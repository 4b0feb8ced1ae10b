/*
 * Shows a one-wheel options picker over BankInfoModel entries and reports the confirmed position
 * through chooseListener. The picker is built lazily inside the first show call, after the title
 * is assigned, with a custom layout whose confirm button pushes the selection out and whose close
 * button only dismisses.
 */
package com.midevan.nbgys.ui.account.dialog

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.midevan.nbgys.R
import com.midevan.nbgys.tools.utils.ext.color
import com.midevan.nbgys.tools.utils.ext.getNavigationBarHeight
import com.midevan.nbgys.ui.account.data.BankInfoModel

class BankSelectDialog(context: Context) {

    /**
     * Gets the index into the list last passed to show, and only when confirm is pressed.
     */
    var chooseListener: ((Int) -> Unit)? = null

    private val pvCustomOptions: OptionsPickerView<BankInfoModel> by lazy {
        OptionsPickerBuilder(context) { options1, _, _, _ ->
            chooseListener?.invoke(options1)
        }.setLayoutRes(
            R.layout.dialog_bank_choose
        ) { v: View ->
            v.findViewById<TextView>(R.id.tv_dialog_title).text = title
            val btnConfirm = v.findViewById<TextView>(R.id.btn_confirm)
            val flClose = v.findViewById<FrameLayout>(R.id.fl_close)
            btnConfirm.setOnClickListener {
                // returnData fires the builder's select callback, which forwards the first-column
                // index to chooseListener.
                pvCustomOptions.returnData()
                pvCustomOptions.dismiss()
            }
            flClose.setOnClickListener { pvCustomOptions.dismiss() }
        }
            .setOutSideCancelable(false)
            .setTextColorCenter(color(R.color.textPrimaryColor, context))
            .setContentTextSize(16)
            .setDividerColor(color(R.color.lineColor, context))//设置分割线的颜色
            .setLineSpacingMultiplier(2.5f)
            .build()
    }

    private var title: String = ""

    fun show(context: Context, title: String = "", list: List<BankInfoModel>? = null) {
        this.title = title
        // Only the first wheel gets data; the other two columns stay empty.
        pvCustomOptions.setNPicker(list, null, null)
        val params = pvCustomOptions.dialogContainerLayout.layoutParams as FrameLayout.LayoutParams
        // The bottom margin keeps the picker container above the navigation bar.
        params.bottomMargin = context.getNavigationBarHeight()
        pvCustomOptions.dialogContainerLayout.layoutParams = params
        pvCustomOptions.show()
    }
}
