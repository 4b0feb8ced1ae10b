/*
 * Shows a centred tip popup with a title, optional content and confirm and cancel buttons, all set
 * from the constructor. The popup library inflates the layout from getImplLayoutId, and onCreate
 * then binds the views and wires the clicks.
 */
package com.midevan.nbgys.base

import android.content.Context
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.midevan.nbgys.R
import com.midevan.nbgys.databinding.DialogBaseTipBinding
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.lxj.xpopup.core.CenterPopupView

class BaseTipDialog(
    context: Context,
    var title: String = "提示",
    var content: String?,
    private val confirmText: String? = "确定",
    private val cancelText: String? = "取消",
    private val isHideCancel: Boolean = false,
    var cancel: () -> Unit = {},
    var confirm: () -> Unit = {},
) : CenterPopupView(context) {
    private lateinit var bind: DialogBaseTipBinding
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_base_tip
    }

    override fun onCreate() {
        super.onCreate()
        bind = DialogBaseTipBinding.bind(contentView)
        bind.tvTitle.text = title
        // Null or empty content hides the text view, so a tip with only a title leaves no blank
        // space.
        bind.tvContent.isVisible = !content.isNullOrEmpty()
        bind.tvContent.text = content
        bind.tvConfirm.text = confirmText
        bind.tvCancel.text = cancelText
        bind.tvCancel.isGone = isHideCancel
        // Each button runs its callback first and then dismisses. The close icon is handled the
        // same way as cancel.
        bind.tvConfirm.clickNoRepeat {
            confirm()
            dismiss()
        }
        bind.tvCancel.clickNoRepeat {
            cancel()
            dismiss()
        }
        bind.ivClose.clickNoRepeat {
            cancel()
            dismiss()
        }
    }
}
