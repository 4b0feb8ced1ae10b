/*
 * A centered XPopup dialog takes a verification code for an order and submits it through
 * StoreViewModel.verifyCheck. Typing updates code and turns the confirm button on once the text is
 * at least six characters long. The result code picks what follows: 0 opens
 * VerificationCheckDialog, 8601 and 8602 open a tip dialog, and any other code just closes this
 * dialog. showDialog is the entry point; it lets the back button close the dialog and ignores
 * touches outside it.
 */
package com.midevan.nbgys.ui.dialog

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.databinding.DialogVerifyBinding
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.showTipDialog
import com.midevan.nbgys.ui.mine.activity.MineInfoActivity
import com.midevan.nbgys.ui.store.mvvm.StoreViewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

class VerifyCodeDialog(context: Context, var orderId: String, var vm: StoreViewModel, var target: String) : CenterPopupView(context) {
    private lateinit var bind: DialogVerifyBinding
    /**
     * Kept in step with the input field by afterTextChanged, and read by the confirm handler.
     */
    var code: String = ""
    override fun onCreate() {
        super.onCreate()
        bind = DialogVerifyBinding.bind(contentView)
        bind.ivClose.clickNoRepeat {
            dismiss()
        }
        bind.btnConfirm.clickNoRepeat {
            // Duplicates the button's enabled rule, so a code shorter than six characters shows a
            // toast and is never sent.
            if (code.length < 6) {
                ToastUtils.showShort("请输入完整的核销码")
                return@clickNoRepeat
            }
            vm.verifyCheck(orderId, code) {
                // A null result leaves this dialog open, so the user can try again.
                if (it == null) return@verifyCheck
                when (it.code) {
                    0 -> {
                        VerificationCheckDialog.show(orderId, code)
                        dismiss()
                    }

                    // Both codes show the server message in a tip dialog. Only 8601 adds a cancel
                    // button. Confirm opens MineInfoActivity for 8601 and the check dialog with
                    // the extra true flag otherwise.
                    8601, 8602 -> {
                        val msg = it.msg
                        val cancel = it.code == 8601
                        val confirmText = if (it.code == 8601) "马上关联" else "继续核销"
                        context.showTipDialog(title = "提示", content = msg, confirmText = confirmText, isHideCancel = !cancel, cancel = {
                            dismiss()
                        }, confirm = {
                            if (it.code == 8601) {
                                context.startActivity(Intent(context, MineInfoActivity::class.java))
                            } else {
                                VerificationCheckDialog.show(orderId, code, true)
                            }
                        })
                        // Closes this dialog right after the tip dialog opens. The tip dialog's
                        // callbacks run later, using the captured orderId and code.
                        dismiss()
                    }

                    else -> {
                        dismiss()
                    }
                }
            }
        }
        bind.verifyCodeEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                code = s.toString()
                // The button is turned off again as soon as the text drops below six characters.
                bind.btnConfirm.isEnabled = code.length >= 6
            }

        })

    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_verify
    }

    companion object {
        fun showDialog(context: Context, orderId: String, vm: StoreViewModel, target: String) {
            XPopup.Builder(context)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(false)
                .asCustom(VerifyCodeDialog(context, orderId, vm, target))
                .show()
        }

    }
}
