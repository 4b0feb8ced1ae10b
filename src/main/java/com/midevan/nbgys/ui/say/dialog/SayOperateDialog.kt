/*
 * Shows an attached popup with edit and delete actions; each click runs its callback first and
 * then dismisses the popup.
 */
package com.midevan.nbgys.ui.say.dialog

import android.content.Context
import com.midevan.nbgys.R
import com.midevan.nbgys.databinding.DialogSayOperateBinding
import com.lxj.xpopup.core.AttachPopupView

class SayOperateDialog(
    context: Context,
    private var edit: () -> Unit,
    var delete: () -> Unit,
) : AttachPopupView(context) {
    /**
     * Bound to the attach container on first use in onCreate, after the layout from
     * getImplLayoutId is placed there.
     */
    private val bind: DialogSayOperateBinding by lazy { DialogSayOperateBinding.bind(attachPopupContainer) }
    override fun onCreate() {
        super.onCreate()
        bind.run {

            tvEdit.setOnClickListener {
                edit.invoke()
                dismiss()
            }
            tvDelete.setOnClickListener {
                delete.invoke()
                dismiss()
            }
        }


    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_say_operate
    }

}
