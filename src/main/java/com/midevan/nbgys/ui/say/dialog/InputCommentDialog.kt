/*
 * Collects a comment in a bottom popup that XPopup opens with the input focused and the keyboard
 * up, and hands non-empty text to the result callback before closing.
 */
package com.midevan.nbgys.ui.say.dialog

import android.content.Context
import com.midevan.common.utils.ToastUtils
import com.midevan.common.widget.BaseBottomPopupDialog
import com.midevan.nbgys.R
import com.midevan.nbgys.databinding.DialogInputCommentBinding
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.lxj.xpopup.XPopup

class InputCommentDialog(context: Context,private var replyName:String? = null, var result: (String) -> Unit) :
    BaseBottomPopupDialog(context) {
    /**
     * Binds to the last child view, where the inflated comment layout is expected to sit.
     */
    private val bind:DialogInputCommentBinding by lazy {DialogInputCommentBinding.bind(getChildAt(childCount - 1)) }
    override fun onCreate() {
        super.onCreate()
        bind.tvSend.clickNoRepeat {
            // Empty input shows a toast and keeps the dialog open without calling result.
            if (bind.tvInput.text.isNullOrEmpty()){
                ToastUtils.showShort("请输入评论内容")
                return@clickNoRepeat
            }
            // The callback runs before dismiss, so it still sees the open dialog.
            result.invoke(bind.tvInput.text.toString())
            dismiss()
        }
        if (replyName != null){
            // When a reply name is given, the hint names who is being replied to.
            bind.tvInput.hint = "回复"+replyName
        }
    }

    companion object {
        fun show(context: Context,replyName:String? = null, result: (String) -> Unit) {
            XPopup.Builder(context).autoFocusEditText(true).moveUpToKeyboard(true).autoOpenSoftInput(true)
                .asCustom(InputCommentDialog(context,replyName, result))
                .show()
        }
    }
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_input_comment
    }
}
