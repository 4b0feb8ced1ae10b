/*
 * Account cancellation screen: a WebView shows the cancellation page, and a confirm button can be
 * used only while the checkbox is checked. initView builds the web helper and wires the listeners.
 * initData then loads the page through that helper, so initView must have run first. Confirming in
 * the dialog shows a loading indicator for half a second, then a toast saying the request was
 * submitted. Resume, pause and destroy are passed to the web helper before the base class handles
 * them.
 */
package com.midevan.nbgys.ui.mine.activity

import com.hjq.bar.TitleBar
import com.midevan.nbgys.R
import com.midevan.nbgys.app.Constants
import com.midevan.nbgys.base.BasePhotoMVVMActivity
import com.midevan.nbgys.databinding.MineAccountLogoutActivityBinding
import com.midevan.nbgys.tools.utils.ext.showTipDialog
import com.midevan.nbgys.ui.webview.BaseIWeb
import com.midevan.nbgys.ui.webview.WebViewHelper

/**
 * 注销账号
 */
class AccountLogoutActivity : BasePhotoMVVMActivity() {

    private val bind: MineAccountLogoutActivityBinding by lazy {
        MineAccountLogoutActivityBinding.bind(contentView)

    }

    override fun initTitleBar(titleBar: TitleBar?) {
        super.initTitleBar(titleBar)
        titleBar?.setTitle("注销帐号")

    }

    override fun getLayoutId(): Int = R.layout.mine_account_logout_activity
    /**
     * Assigned in initView; reading it before that throws, because it is lateinit.
     */
    lateinit var helper: BaseIWeb
    override fun initData() {
        helper.load(Constants.initWebUrl()+"/business/writeOff")
    }

    override fun initView() {
        helper = WebViewHelper(this, bind.webViewParent).web

        bind.btnLogout.setOnClickListener {
            showTipDialog("提示","是否注销账户?","确定",null,false,0,{},{
                showLoading("请稍等...")
                Thread.sleep(500)
                dismissLoading()
                showToast("您的请求已提交，稍后就会处理")
            })
        }

        // The button's enabled state follows the checkbox on every change.
        bind.checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
            bind.btnLogout.isEnabled = isChecked
        }

    }

    override fun onDestroy() {
        helper.onDestroy()
        super.onDestroy()
    }



    override fun setPermissionCamera(): String {
        return ""
    }

    override fun setPermissionStorage(): String {
       return ""
    }

    override fun onResume() {
        helper.onResume()
        super.onResume()
    }

    override fun onPause() {
        helper.onPause()
        super.onPause()
    }
}
