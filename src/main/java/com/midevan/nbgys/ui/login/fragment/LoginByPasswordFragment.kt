/*
 * Password login screen. A formatting listener on the phone field strips spaces into the
 * activity-scoped view model, and a watcher tracks the password. Both resize their text and
 * recompute whether login is allowed. The login button first requires protocol agreement, then
 * shows loading and passes the phone and password to loginRouter.
 */
package com.midevan.nbgys.ui.login.fragment

import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import androidx.fragment.app.activityViewModels
import com.midevan.common.utils.ToastUtils
import com.midevan.common.widget.PhoneFormatListener
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseFragment
import com.midevan.nbgys.databinding.FragmentLoginByPasswordBinding
import com.midevan.nbgys.tools.utils.ext.Font
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.setFont
import com.midevan.nbgys.tools.utils.ext.showLoading
import com.midevan.nbgys.ui.login.mvvm.LoginViewModel

/**
 * 说明：密码登录
 *
 */
class LoginByPasswordFragment : BaseFragment() {
    /**
     * Scoped to the activity, so currentLoginPhone and protocolIsAgree are shared with the host
     * and sibling fragments.
     */
    private val loginViewModel: LoginViewModel by activityViewModels()
    /**
     * This is lazy because contentView exists only after inflation, so first access must come in
     * initView or later.
     */
    private val bind: FragmentLoginByPasswordBinding by lazy {
        FragmentLoginByPasswordBinding.bind(contentView)
    }

    override fun getLayoutId(): Int = R.layout.fragment_login_by_password
    override fun initView() {
        bind.etPhone.setFont(Font.D_DIN_EXP)
        bind.etPassword.setFont(Font.D_DIN_EXP)
        bind.etPhone.setListener(object : PhoneFormatListener() {
            override fun afterTextChanged(s: Editable?) {
                // Uses 18sp while empty (hint size) and 28sp once text is entered.
                bind.etPhone.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (s.isNullOrEmpty()) 18f else 28f)
                // Spaces are removed, so "123 4567 8901" is stored as "12345678901".
                loginViewModel.currentLoginPhone = if (s.isNullOrEmpty()) "" else s.toString().replace(" ", "")
                updateEnable()
            }
        })
        bind.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                bind.etPassword.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (s.isNullOrEmpty()) 18f else 28f)
                updateEnable()
            }
        })

        // Prefills only an 11-digit number. setText fires the listener, which stores the same
        // value again and updates the button.
        if (loginViewModel.currentLoginPhone.length == 11) bind.etPhone.setText(loginViewModel.currentLoginPhone)
        bind.btnLogin.clickNoRepeat {
            // Agreement is checked on click rather than through the button's enabled state.
            if (loginViewModel.protocolIsAgree == false) {
                ToastUtils.showShort("请先阅读并同意协议")
                return@clickNoRepeat
            }
            showLoading(requireContext())
            // The password is sent exactly as typed, without trimming.
            loginViewModel.loginRouter(1, loginViewModel.currentLoginPhone, bind.etPassword.text.toString())
        }
    }

    private fun updateEnable() {
        // Length is measured on the displayed text, spaces included. For example, the 13-character
        // "123 4567 8901" enables login once a password is present.
        bind.btnLogin.isEnabled = bind.etPhone.text.toString().length >= 13 && bind.etPassword.text.toString().isNotEmpty()
    }

    override fun initData() {
    }
}
