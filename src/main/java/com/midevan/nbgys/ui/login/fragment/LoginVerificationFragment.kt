/*
 * Second login step: shows the number held in the shared LoginViewModel and submits the typed code
 * once it reaches four characters. A resend label is driven by the viewModel's currentCount
 * countdown. Resending goes through the same puzzle dialog as the phone page. The countdown
 * observer is bound to viewLifecycleOwner, so label updates stop when the view is destroyed.
 */
package com.midevan.nbgys.ui.login.fragment

import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.activityViewModels
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseFragment
import com.midevan.nbgys.databinding.FragmentLoginVerificationBinding
import com.midevan.nbgys.sms.widget.BlockPuzzleDialog
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.color
import com.midevan.nbgys.tools.utils.ext.showLoading
import com.midevan.nbgys.ui.login.activity.LoginActivity
import com.midevan.nbgys.ui.login.mvvm.LoginViewModel

class LoginVerificationFragment : BaseFragment() {

    private val loginViewModel by activityViewModels<LoginViewModel>()

    private val bind by lazy { FragmentLoginVerificationBinding.bind(contentView) }

    override fun getLayoutId() = R.layout.fragment_login_verification

    override fun initData() {

    }

    override fun initView() {
        // The phone page stores this value with its spaces already removed.
        bind.tvPhone.text = loginViewModel.currentLoginPhone
        bind.verifyCodeEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // This fires each time the text becomes exactly four characters, so deleting and
                // retyping the last character submits again. A loading indicator is shown before
                // the login request starts.
                if (p0.toString().length == 4) {
                    requireContext().showLoading()
                    loginViewModel.loginRouter(
                        2, loginViewModel.currentLoginPhone, p0.toString()
                    )
                }
            }
        })
        bind.tvTimerState.clickNoRepeat {
            // This is the same dialog call as on the phone page, and on success it targets
            // VERIFICATION again, which is the page already on screen.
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

    override fun registerObserver() {
        super.registerObserver()
        // A positive count locks the label and shows the seconds left, so 45 gives "重新发送(45s)".
        // Zero or less makes the label clickable again in the accent colour.
        loginViewModel.currentCount.observe(viewLifecycleOwner) {
            if (it > 0) {
                bind.tvTimerState.isClickable = false
                bind.tvTimerState.text = "重新发送(${it}s)"
                bind.tvTimerState.setTextColor(R.color.textPrimaryColor.color())
            } else {
                bind.tvTimerState.isClickable = true
                bind.tvTimerState.text = "重新发送"
                bind.tvTimerState.setTextColor(R.color.colorAccent.color())
            }
        }
    }
}
