/*
 * Shows a submitted withdrawal. go passes the amount and the account as extras, initView shows
 * them, and the confirm button closes the page.
 */
package com.midevan.nbgys.ui.account.activity

import android.content.Context
import android.content.Intent
import com.hjq.bar.TitleBar
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseActivity
import com.midevan.nbgys.databinding.ActivityWithdrawalResultBinding
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat

/** 提现结果: the amount applied for and the account it goes to. */
class WithdrawalResultActivity : BaseActivity() {
    private val bind by lazy { ActivityWithdrawalResultBinding.bind(contentView) }

    override fun getLayoutId() = R.layout.activity_withdrawal_result

    override fun initTitleBar(titleBar: TitleBar?) {
        super.initTitleBar(titleBar)
        titleBar?.title = "提现"
    }

    override fun initView() {
        // A missing amount extra shows just "¥".
        bind.moneyTv.text = "¥" + intent.getStringExtra("amount").orEmpty()
        bind.accountTv.text = intent.getStringExtra("account")
        bind.confirmBtn.clickNoRepeat { finish() }
    }

    override fun initData() {
    }

    companion object {
        /**
         * These extra keys must match the ones read in initView.
         */
        fun go(context: Context, amount: String, account: String) {
            context.startActivity(
                Intent(context, WithdrawalResultActivity::class.java).putExtra("amount", amount).putExtra("account", account)
            )
        }
    }
}
