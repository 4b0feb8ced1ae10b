/*
 * Shows a bottom popup with a title, body text and a close button that dismisses it. The companion
 * show builds a new instance on each call and hands it to XPopup, and onCreate then fills the
 * views from the constructor values.
 */
package com.midevan.nbgys.base

import android.content.Context
import com.midevan.common.widget.BaseBottomPopupDialog
import com.midevan.nbgys.R
import com.midevan.nbgys.databinding.BaseBottomDialogBinding
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.lxj.xpopup.XPopup

class BaseBottomDialog(context: Context,val title:String,val content:String) : BaseBottomPopupDialog(context) {

    /**
     * Lazy, so the binding is only made when onCreate first reads it.
     */
    private val bind by lazy { BaseBottomDialogBinding.bind(bottomPopupContainer) }

    override fun onCreate() {
        super.onCreate()
        bind.header.tvDialogTitle.text = title
        bind.header.flClose.clickNoRepeat {
            dismiss()
        }
        bind.tvContent.text = content
    }

    override fun getImplLayoutId() = R.layout.base_bottom_dialog

    companion object{
        /**
         * 显示弹窗
         */
        fun show(context: Context,title: String,content:String){
            XPopup.Builder(context)
                .asCustom(BaseBottomDialog(context,title,content))
                .show()
        }
    }
}
