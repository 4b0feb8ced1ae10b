/*
 * Runs the login screen. It swaps the password, SMS-code and verification fragments inside
 * fl_content, and sets the title, back button, protocol row and mode-switch button to match each
 * page. The agreement toggle lives on the shared LoginViewModel, which also holds changePage so
 * page changes can be requested through it. When loginInfo emits a non-null user, the activity
 * saves the user and registers the push and customer-service identity. It then sets the
 * CommonHelper flags, starts the matching home activity and finishes.
 */
package com.midevan.nbgys.ui.login.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.midevan.common.utils.AppUtils
import com.midevan.common.utils.SharedUtil
import com.midevan.common.utils.SpannableHelper
import com.midevan.nbgys.R
import com.midevan.nbgys.app.AnChuApp
import com.midevan.nbgys.app.Constants
import com.midevan.nbgys.base.BaseActivity
import com.midevan.nbgys.base.BaseFragment
import com.midevan.nbgys.common.CommonHelper
import com.midevan.nbgys.databinding.ActivityLoginBinding
import com.midevan.nbgys.entry.login.UserInfoBean
import com.midevan.nbgys.rural.activity.RuralMainActivity
import com.midevan.nbgys.tools.getui.GeTuiManager
import com.midevan.nbgys.tools.qiyu.UnicornManager
import com.midevan.nbgys.tools.room.DBUserManager
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.color
import com.midevan.nbgys.tools.utils.ext.dismissLoadingDialog
import com.midevan.nbgys.ui.login.fragment.LoginByPasswordFragment
import com.midevan.nbgys.ui.login.fragment.LoginByVerificationCodeFragment
import com.midevan.nbgys.ui.login.fragment.LoginVerificationFragment
import com.midevan.nbgys.ui.login.mvvm.LoginViewModel
import com.midevan.nbgys.ui.main.activity.MainActivity
import com.midevan.nbgys.ui.webview.AnChuWebViewActivity
import com.igexin.sdk.PushManager

class LoginActivity : BaseActivity() {

    /**
     * Activity-scoped view model holding protocolIsAgree, changePageAction and loginInfo, which
     * are all used below.
     */
    private val loginViewModel by viewModels<LoginViewModel>()

    private val bind by lazy {
        // Binds to contentView, so it must not be read before BaseActivity has inflated
        // getLayoutId's layout. Its first use is in initView.
        ActivityLoginBinding.bind(contentView)
    }

    override fun getLayoutId() = R.layout.activity_login

    override fun initView() {
        bind.btnOpenStore.clickNoRepeat {
            AnChuWebViewActivity.openUrl(this, Constants.H5.MERCHANT_SETTLEMENT, false)
        }
        bind.imgCheck.clickNoRepeat {
            // The view model's flag is the source of truth, and the checkbox's selected state only
            // mirrors it.
            loginViewModel.protocolIsAgree = !loginViewModel.protocolIsAgree
            bind.imgCheck.isSelected = loginViewModel.protocolIsAgree
        }
        SpannableHelper.bind(bind.tvProtocol)
            .add("使用手机号码登录并同意").setTextColor(color(R.color.textSecondColor))
            .add("《服务协议》").setTextColor(color(R.color.linkTextColor))
            .setClick { AnChuWebViewActivity.openPath(this, "/business/serviceAgreement") }
            .add("和").setTextColor(color(R.color.textSecondColor))
            .add("《隐私协议》").setTextColor(color(R.color.linkTextColor))
            .setClick { AnChuWebViewActivity.openPath(this, "/business/privacyPolicy") }
            .show()

        // Stored before the first changePage call so the view model holds the callback from the
        // start.
        loginViewModel.changePageAction = ::changePage
        changePage(Page.BY_VERIFICATION_CODE)

        // The BSSH app type always hides the open-store entry. Otherwise visibility waits for
        // examineConfig's callback, where true hides the entry and false shows it.
        if (Constants.APP_TYPE == Constants.AppType.BSSH) {
            bind.groupOpenStore.visibility = View.GONE
        } else {
            loginViewModel.examineConfig { isExamine ->
                bind.groupOpenStore.visibility = if (isExamine) View.GONE else View.VISIBLE
            }
        }
    }

    // 按接口环境返回版本名称
    private fun getCurrentAPPVersionName(): String {
        // Mode 2 and any unmapped mode both give "商家V" plus the version name. For example, mode 7
        // falls to else.
        return when (Constants.CURRENT_API_MODE) {
            0 -> "商家版dev"
            1 -> "商家版pre"
            2 -> "商家V" + AppUtils.getVerName(this)
            3 -> "商家版test"
            else -> "商家V" + AppUtils.getVerName(this)
        }
    }

    override fun isShowTitleBar() = false


    /**
     * 跳转页面
     */
    fun changePage(page: Page) {
        val fm = supportFragmentManager
        val transaction = fm.beginTransaction()
        // Each call creates a new fragment, and replace discards the current one, so a page's
        // input is not kept when switching back. The transaction is not added to the back stack.
        val fragment: BaseFragment = when (page) {
            Page.BY_PASSWORD -> {
                LoginByPasswordFragment()

            }
            Page.BY_VERIFICATION_CODE -> {
                LoginByVerificationCodeFragment()
            }
            Page.VERIFICATION -> {
                LoginVerificationFragment()
            }
        }

        transaction.replace(R.id.fl_content, fragment)

        transaction.commit()
        when (page) {
            Page.BY_PASSWORD -> {
                bind.backIv.visibility = View.GONE
                bind.titleTv.text = "账号密码登录"
                bind.protocolFlow.visibility = View.VISIBLE
                bind.llCanLoginByOther.visibility = View.VISIBLE
                bind.btnLoginWay.setImageResource(R.drawable.ic_login_by_verification_code)
                // clickNoRepeat is reattached on every page change, so btnLoginWay always targets
                // the other login mode.
                bind.btnLoginWay.clickNoRepeat { changePage(Page.BY_VERIFICATION_CODE) }
            }
            Page.BY_VERIFICATION_CODE -> {
                bind.backIv.visibility = View.GONE
                bind.titleTv.text = "手机验证码登录"
                bind.protocolFlow.visibility = View.VISIBLE
                bind.llCanLoginByOther.visibility = View.VISIBLE
                bind.btnLoginWay.setImageResource(R.drawable.ic_login_by_password)
                bind.btnLoginWay.clickNoRepeat { changePage(Page.BY_PASSWORD) }
            }
            Page.VERIFICATION -> {
                // The back arrow shows only on the verification page and leads back to SMS-code
                // login.
                bind.backIv.visibility = View.VISIBLE
                bind.titleTv.text = "手机验证码登录"
                bind.protocolFlow.visibility = View.GONE
                bind.llCanLoginByOther.visibility = View.GONE
                bind.backIv.clickNoRepeat { changePage(Page.BY_VERIFICATION_CODE) }
            }
        }

    }

    enum class Page {
        BY_PASSWORD, BY_VERIFICATION_CODE, VERIFICATION
    }


    override fun initData() {

    }

    override fun registerObserver() {
        super.registerObserver()
        loginViewModel.loginInfo.observe(this, Observer { user ->
            dismissLoadingDialog(this)
            // Inside run, appType, cooperationStatus and the other bare names refer to the user's
            // fields.
            user?.run {
                SharedUtil.getInstance().putExtra("mobile", user.userMobile)
                DBUserManager.save(user)
                PushManager.getInstance().bindAlias(this@LoginActivity, user.userMobile)
                GeTuiManager.uploadClientId()
                // The global appType is reset to -1 before branching, and only a user appType of 1
                // changes it.
                AnChuApp.app.appType = -1
                UnicornManager.setUserInfo()
                if (appType == -1) {
                    // A null cooperationStatus counts as cooperating, because null != -1 is true,
                    // while cooperationStatus itself is stored as -1.
                    CommonHelper.isCooperation = cooperationStatus != -1
                    CommonHelper.cooperationStatus = cooperationStatus ?: -1
                    // An empty defaultStoreId or "0" means the user has no store.
                    CommonHelper.isOpenStore = defaultStoreId.isNotEmpty() && defaultStoreId != "0"
                    CommonHelper.protocolStatus = protocolStatus ?: -1
                    // Either flag opens MainActivity tagged re_login. If neither is set, the user
                    // goes to CoModelChooseActivity.
                    if (CommonHelper.isCooperation || CommonHelper.isOpenStore) {
                        startActivity(MainActivity::class.java, Bundle().apply { putString("TAG", "re_login") })
                    } else {
                        startActivity(CoModelChooseActivity::class.java)
                    }
                } else if (user.appType == 1) {
                    AnChuApp.app.appType = 1
                    startActivity(RuralMainActivity::class.java)
                }

                // Runs for any non-null user. With an appType other than -1 or 1, no activity is
                // started before finishing.
                finish()
            }
        })
    }
}
