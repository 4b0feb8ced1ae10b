/*
 * Shows the given help text in a bottom popup with a close button, and show builds and displays it
 * through XPopup in a single call.
 */
package com.midevan.nbgys.ui.prom.dialog

import android.content.Context
import com.midevan.common.widget.BaseBottomPopupDialog
import com.midevan.nbgys.R
import com.midevan.nbgys.databinding.DialogPromoteGreatlyHelpBinding
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.lxj.xpopup.XPopup

class PromoteGreatlyHelpDialog(context: Context,val content:String): BaseBottomPopupDialog(context) {

    /**
     * The binding is lazy, so it is created on first use in onCreate, after the popup has inflated
     * its layout into bottomPopupContainer.
     */
    private val bind by lazy{DialogPromoteGreatlyHelpBinding.bind(bottomPopupContainer)}

    override fun onCreate() {
        super.onCreate()
        bind.tipContentTv.text = content
        bind.btnClose.clickNoRepeat {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_promote_greatly_help
    }

    companion object{
        fun show(context: Context,content: String){
            XPopup.Builder(context)
                    .asCustom(PromoteGreatlyHelpDialog(context,content))
                    .show()
        }
    }
}
