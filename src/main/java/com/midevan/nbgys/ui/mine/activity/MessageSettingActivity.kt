/*
 * Shows the message settings screen, where one row opens the official-account page when clicked
 * and the row's right-hand text starts a WeChat binding. A "code" extra arriving through
 * onNewIntent is passed to this activity's BindingWxViewModel to complete the binding.
 */
package com.midevan.nbgys.ui.mine.activity

import android.content.Intent
import androidx.activity.viewModels
import com.hjq.bar.TitleBar
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseActivity
import com.midevan.nbgys.databinding.ActivityMessageSettingBinding
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.ui.mine.mvvm.BindingWxViewModel
import com.midevan.nbgys.wxapi.WXApiManager

/**
 *消息设置
 */
class MessageSettingActivity : BaseActivity() {

    private val bindingWxVm: BindingWxViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.activity_message_setting
    private val bind: ActivityMessageSettingBinding by lazy {
        ActivityMessageSettingBinding.bind(contentView)
    }

    override fun initTitleBar(titleBar: TitleBar?) {
        super.initTitleBar(titleBar)
        titleBar?.setTitle("消息设置")
    }

    /**
     * Binds WeChat with the authorization code delivered in the new intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // An intent without a "code" extra is ignored, so only a delivered authorization code
        // sends a bind request.
        intent.getStringExtra("code")?.let { bindingWxVm.bindWx(it) }
    }


    override fun initView() {
        bind.txtAttentionGZH.clickNoRepeat {
            startActivity(NongboGZHActivity::class.java)
        }
        bind.txtAttentionGZH.rightText.text = "绑定微信"
        // The right-side text has its own listener, so tapping it calls WXApiManager instead of
        // opening the account page.
        bind.txtAttentionGZH.setOnRightClickListener { WXApiManager.bindWx() }
    }

    override fun initData() {
    }

}
