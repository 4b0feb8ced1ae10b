/*
 * Shows a centered dialog that verifies the mobile number held in the activity-shared
 * AccountSafeViewModel with an SMS code. The code button asks the view model to send a code and
 * starts a countdown on success. Confirm works only with exactly four characters and, once
 * verified, sets verifyType to 2 and dismisses. The close button finishes the host activity.
 */
package com.midevan.nbgys.ui.mine.dialog

import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseDialogFragment
import com.midevan.nbgys.databinding.DialogVerifyMobileBinding
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.countDown
import com.midevan.nbgys.ui.mine.mvvm.AccountSafeViewModel

class VerifyMobileDialog : BaseDialogFragment(R.layout.dialog_verify_mobile) {

    lateinit var bind: DialogVerifyMobileBinding

    /**
     * Scoped to the host activity, so the verifyType value written here is seen by the activity
     * and its other fragments.
     */
    val accountSafeViewModel: AccountSafeViewModel by activityViewModels<AccountSafeViewModel>()

    override fun initView(view: View) {
        super.initView(view)
        bind = DialogVerifyMobileBinding.bind(view)
        bind.mobileTv.text = accountSafeViewModel.currentVerifyMobile
        bind.verifyCodeTv.clickNoRepeat {
            accountSafeViewModel.sendIdentityCode {
                if (it) {
                    bind.tip1.text = "已发送验证码至"
                    // The countdown runs in this dialog's lifecycleScope.
                    bind.verifyCodeTv.countDown(lifecycleScope)
                    ToastUtils.showShort("已发送验证码")
                } else {
                    ToastUtils.showShort("验证码获取失败")
                }
            }
        }

        bind.verifyCodeEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Reads the field's full text: "123" disables, "1234" enables, "12345" disables
                // again.
                bind.btnConfirm.isEnabled = bind.verifyCodeEt.text.toString().length == 4
            }
        })

        bind.btnConfirm.clickNoRepeat {
            val code = bind.verifyCodeEt.text.toString()
            if (code.isEmpty()) {
                ToastUtils.showShort("请填写验证码")
                return@clickNoRepeat
            }
            accountSafeViewModel.verifyPhone(code) {
                if (it) {
                    accountSafeViewModel.verifyType.value = 2
                    dismiss()
                } else {
                    ToastUtils.showShort("验证失败")
                }
            }
        }
        // 回到上一页
        bind.btnClose.clickNoRepeat {
            // Ends the whole activity, not just the dialog, because the dialog cannot be
            // cancelled.
            activity?.finish()
        }
    }

    override fun onStart() {
        super.onStart()
        // Blocks both outside taps and Back, so only verifying or the close button leaves.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
    }

    override fun getDialogGravity() = Gravity.CENTER
}
