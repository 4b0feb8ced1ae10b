/*
 * Lets the user enter a phone number for code login and starts sending a verification code. On
 * every edit, the field's listener resizes the text, enables or disables the get-code button, and
 * writes the number into the activity-scoped LoginViewModel. The get-code click first checks that
 * the protocol has been agreed. It then opens the puzzle dialog, and that dialog's success
 * callback switches the activity to the verification page.
 */
package com.midevan.nbgys.ui.login.fragment

import android.text.Editable
import android.util.TypedValue
import androidx.fragment.app.activityViewModels
import com.midevan.common.utils.SharedUtil
import com.midevan.common.utils.ToastUtils
import com.midevan.common.widget.PhoneFormatListener
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseFragment
import com.midevan.nbgys.databinding.FragmentLoginByVerificationCodeBinding
import com.midevan.nbgys.sms.widget.BlockPuzzleDialog
import com.midevan.nbgys.tools.utils.ext.Font
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.setFont
import com.midevan.nbgys.ui.login.activity.LoginActivity
import com.midevan.nbgys.ui.login.mvvm.LoginViewModel

class LoginByVerificationCodeFragment : BaseFragment() {
    /**
     * Activity-scoped, so the verification page reads the same currentLoginPhone that this page
     * writes.
     */
    internal val loginViewModel by activityViewModels<LoginViewModel>()

    private val bind by lazy { FragmentLoginByVerificationCodeBinding.bind(contentView) }

    override fun initView() {
        bind.etPhone.setFont(
            Font.D_DIN_EXP
        )
        bind.etPhone.setListener(object : PhoneFormatListener() {
            override fun afterTextChanged(s: Editable?) {
                bind.etPhone.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                    if (s.isNullOrEmpty()) {
                        18f
                    } else {
                        28f
                    })
                // The length check counts the raw text, including any spaces, so "138 0013" (8
                // characters) keeps the button disabled.
                bind.tvGetCode.isEnabled = !s.isNullOrEmpty() && s.toString().length >= 11
                // Spaces are stripped before storing, so "138 0013 8000" becomes "13800138000",
                // which is the value passed to the dialog.
                loginViewModel.currentLoginPhone =
                    if (s.isNullOrEmpty()) "" else s.toString().replace(" ", "")
            }
        })

        // Only a stored number of exactly 11 characters is put back into the field, so a partial
        // number is not restored.
        if (loginViewModel.currentLoginPhone.length == 11) {
            bind.etPhone.setText(loginViewModel.currentLoginPhone)
        }

        bind.tvGetCode.clickNoRepeat {
            if (loginViewModel.protocolIsAgree.not()) {
                ToastUtils.showShort("请先阅读并同意协议")
                return@clickNoRepeat
            }
            // The trailing block runs only when the dialog invokes its callback; until then the
            // page does not change.
            BlockPuzzleDialog.show(
                requireContext(),
                loginViewModel,
                loginViewModel.currentLoginPhone,
                "LOGIN"
            ) {
                showToast("已发送验证码")
                loginViewModel.changePageAction.invoke(LoginActivity.Page.VERIFICATION)
            }
        }
    }

    override fun initData() {
        bind.etPhone.setText(SharedUtil.getInstance().getString("mobile"))
    }

    override fun getLayoutId() = R.layout.fragment_login_by_verification_code

}
