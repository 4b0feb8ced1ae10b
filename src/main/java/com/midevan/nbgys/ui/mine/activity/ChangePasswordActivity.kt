/*
 * Lets the user change or set the account password. initView first requires a non-empty current
 * verify mobile in AccountSafeViewModel. It then uses the cached user's appType and status to
 * choose the old-password row, the title and verifyType, and wires the visibility toggles, text
 * watchers and submit. Any edit runs updateConfirm, and submit sends verifyType with the confirm
 * and old passwords to updatePassword, logging out on success. registerObserver lets a verifyType
 * of 2 from the view model hide the old-password row afterwards.
 */
package com.midevan.nbgys.ui.mine.activity

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.midevan.common.utils.ShapeCreator
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseActivity
import com.midevan.nbgys.common.CommonHelper
import com.midevan.nbgys.databinding.ActivityChangePasswordBinding
import com.midevan.nbgys.tools.room.DBUserManager
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.color
import com.midevan.nbgys.ui.login.mvvm.LoginVM
import com.midevan.nbgys.ui.mine.dialog.VerifyMobileDialog
import com.midevan.nbgys.ui.mine.mvvm.AccountSafeViewModel

/**
 * 修改密码
 */
class ChangePasswordActivity : BaseActivity() {
    /**
     * Sent to updatePassword and used by updateConfirm: 1 requires a non-empty old password, while
     * 3 (and 2 from the observer) checks only the new passwords. It stays 1 unless appType is 1
     * and status is not 2.
     */
    private var verifyType = 1
    private val bind by lazy { ActivityChangePasswordBinding.bind(contentView) }
    private val accountSafeViewModel by viewModels<AccountSafeViewModel>()
    private val loginVm by viewModels<LoginVM>()
    override fun getLayoutId(): Int {
        return R.layout.activity_change_password
    }

    override fun initView() {
        titleBar.setTitle("修改密码")
        // A null or empty mobile skips all setup, shows a toast and closes the screen.
        if (!accountSafeViewModel.currentVerifyMobile.isNullOrEmpty()) {
            // For appType 1, only status 2 shows the old-password row, keeps the "新密码" label and
            // keeps verifyType 1. For example, status 1 hides the row, labels the field "输入密码",
            // sets verifyType 3 and retitles to "设置密码"; status 0 does the same. A null status also
            // hides the row and sets verifyType 3 but keeps the title.
            if (DBUserManager.getUserInfo()?.appType == 1){
                bind.llOldPwd.isVisible = DBUserManager.getUserInfo()?.status != null && DBUserManager.getUserInfo()?.status == 2
                bind.tvNewPwdTitle.text = if (DBUserManager.getUserInfo()?.status != null && DBUserManager.getUserInfo()?.status == 2) "新密码" else "输入密码"
                verifyType = if (DBUserManager.getUserInfo()?.status != null && DBUserManager.getUserInfo()?.status == 2) {
                    1
                } else {
                    3
                }
                if (DBUserManager.getUserInfo()?.status != null && DBUserManager.getUserInfo()?.status == 1){
                    titleBar.setTitle("设置密码")
                }else if (DBUserManager.getUserInfo()?.status != null && DBUserManager.getUserInfo()?.status == 0){
                    titleBar.setTitle("设置密码")
                }
            }else{
                // Any other appType always shows the old-password row and leaves verifyType at 1.
                bind.llOldPwd.isVisible = true
            }
            // Each of the three toggles flips its selected state, and selected means the field
            // shows plain text via the visible-password variation.
            bind.oldPasswordStatus.clickNoRepeat {
                if (bind.oldPasswordStatus.isSelected) {
                    bind.oldPasswordStatus.isSelected = false
                    bind.oldPasswordEt.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                } else {
                    bind.oldPasswordStatus.isSelected = true
                    bind.oldPasswordEt.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                }
            }
            bind.passwordStatus.clickNoRepeat {
                if (bind.passwordStatus.isSelected) {
                    bind.passwordStatus.isSelected = false
                    bind.passwordEt.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                } else {
                    bind.passwordStatus.isSelected = true
                    bind.passwordEt.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                }
            }
            bind.confirmPasswordStatus.clickNoRepeat {
                if (bind.confirmPasswordStatus.isSelected) {
                    bind.confirmPasswordStatus.isSelected = false
                    bind.confirmPasswordEt.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                } else {
                    bind.confirmPasswordStatus.isSelected = true
                    bind.confirmPasswordEt.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                }
            }
            // All three watchers call updateConfirm, so editing any field clears a shown mismatch
            // error and re-evaluates the submit button.
            bind.passwordEt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    updateConfirm()
                }
            })
            bind.confirmPasswordEt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    updateConfirm()
                }
            })
            bind.oldPasswordEt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    updateConfirm()
                }
            })
            bind.btnSubmit.clickNoRepeat {
                val oldPassword = bind.oldPasswordEt.text.toString()
                val password = bind.passwordEt.text.toString()
                val passwordConfirm = bind.confirmPasswordEt.text.toString()
                // Equality is checked only here, not in updateConfirm. On a mismatch the error tip
                // appears, the confirm box gets a 1px red border, and no request is sent.
                if (password != passwordConfirm) {
                    bind.errorTip.visibility = View.VISIBLE
                    ShapeCreator.create()
                        .setStrokeWidth(1)
                        .setStrokeColor(color(R.color.text_price_red).toInt())
                        .setSolidColor(color(R.color.main_bg).toInt())
                        .setCornerRadius(8f)
                        .into(bind.confirmPasswordRoot)
                } else {
                    // The old password text is sent even when its row is hidden, in which case it
                    // may be empty.
                    accountSafeViewModel.updatePassword(verifyType, passwordConfirm, oldPassword) { isSuccess ->
                        if (isSuccess) {
                            // On success the session is ended through loginOut; on failure the
                            // user stays on this screen.
                            loginOut()
                            showToast("设置成功")
                        } else {
                            showToast("设置失败")
                        }
                    }
                }
            }
            bind.btnForgetPassword.clickNoRepeat {
                VerifyMobileDialog()
                    .show(supportFragmentManager, "VerifyMobileDialog")
            }
        } else {
            ToastUtils.showShort("账号信息获取失败")
            finish()
        }

    }

    /**
     * Shows loading around the logout call. Only a true result clears the session through
     * CommonHelper.logout, so a failed logout leaves the user signed in here.
     */
    fun loginOut() {
        showLoading()
        loginVm.logout {
            dismissLoading()
            if (it) {
                CommonHelper.logout()
            }
        }
    }
    /**
     * Called after every text change and after verifyType becomes 2.
     */
    private fun updateConfirm() {
        if (bind.errorTip.isVisible) {
            bind.errorTip.visibility = View.GONE
            // Redraws the confirm box without the red stroke, undoing the mismatch style set on
            // submit.
            ShapeCreator.create()
                .setSolidColor(color(R.color.main_bg).toInt())
                .setCornerRadius(8f)
                .into(bind.confirmPasswordRoot)
        }
        val oldPassword = bind.oldPasswordEt.text.toString()
        val password = bind.passwordEt.text.toString()
        val passwordConfirm = bind.confirmPasswordEt.text.toString()
        // "8..< 17" accepts lengths 8 to 16. For example, with 8-character new and confirm
        // passwords and an empty old password, verifyType 1 disables the button but verifyType 3
        // enables it.
        bind.btnSubmit.isEnabled = if (verifyType == 1) (password.length in 8..< 17 && passwordConfirm.length in 8..< 17 && oldPassword.isNotEmpty()) else (password.length in 8..< 17 && passwordConfirm.length in 8..< 17)
    }

    override fun initData() {

    }

    override fun registerObserver() {
        super.registerObserver()
        // Stores every emitted value, but only 2 changes the view. It hides the old-password row
        // and rechecks the button so an empty old password no longer blocks submit.
        accountSafeViewModel.verifyType.observe(this) {
            verifyType = it
            if (verifyType == 2) {
                bind.llOldPwd.isVisible = false
                updateConfirm()
            }
        }
    }

}
