/*
 * Shows a confirmation screen after a promotion sign-up, with buttons to close it or to open the
 * sign-up record list while closing the price-setting screens.
 */
package com.midevan.nbgys.ui.prom.activity

import com.hjq.bar.TitleBar
import com.midevan.nbgys.R
import com.midevan.nbgys.app.AppManager
import com.midevan.nbgys.base.BaseActivity
import com.midevan.nbgys.databinding.ActivitySignUpSuccessBinding
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat

class PromSignUpSuccessActivity : BaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_sign_up_success
    }

    override fun initView() {

        bind.btnFinish.clickNoRepeat {
            finish()
        }

        bind.btnSignGoods.clickNoRepeat {
            // Starts the record screen first, then closes both price-setting screens through
            // AppManager and finishes this one.
            startActivity(SignUpRecordActivity::class.java)
            AppManager.getAppManager().finishActivity(PromGoodsPriceSetActivity::class.java)
            AppManager.getAppManager().finishActivity(PromHomestayPriceActivity::class.java)
            finish()
        }

        bind.tvAuditTime.text = "商品将在${auditTime}个工作日审核完成"
    }

    override fun initData() {
    }

    override fun initTitleBar(titleBar: TitleBar?) {
        super.initTitleBar(titleBar)
        titleBar?.setTitle("报名商品设置")
    }

    /**
     * Created on first use from contentView, so it must not be read before the layout is in place.
     */
    private val bind: ActivitySignUpSuccessBinding by lazy {
        ActivitySignUpSuccessBinding.bind(contentView)
    }

    /**
     * A missing extra yields null through the nullable cast, while an extra of another type throws
     * ClassCastException.
     */
    private val auditTime: Int? by lazy {
        intent?.extras?.get("auditTime") as Int?
    }
}
