/*
 * Account and security menu where each row opens another screen. The cancellation row appears only
 * when the stored mobile number equals one fixed value. It loads no data of its own.
 */
package com.midevan.nbgys.ui.mine.activity

import android.view.View
import com.hjq.bar.TitleBar
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseActivity
import com.midevan.nbgys.databinding.MineAccountSafeActivityBinding
import com.midevan.nbgys.tools.room.DBUserManager
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat

/**
 * 账号安全
 */
class AccountSafeActivity : BaseActivity() {

    private val bind: MineAccountSafeActivityBinding by lazy {
        MineAccountSafeActivityBinding.bind(contentView)

    }

    override fun getLayoutId(): Int = R.layout.mine_account_safe_activity

    override fun initTitleBar(titleBar: TitleBar?) {
        super.initTitleBar(titleBar)
        titleBar?.setTitle("帐号与安全")
    }

    override fun initData() {


    }


    override fun initView() {

        // Uses clickNoRepeat instead of a plain click listener, unlike the other rows.
        bind.txtAttentionGZH.clickNoRepeat {
            startActivity(NongboGZHActivity::class.java)
        }

        // Compares against the stored user's mobile. If getUserInfo returns null, the safe call
        // gives null, the comparison is false and the row is hidden.
        if (DBUserManager.getUserInfo()?.userMobile=="10000000000") {
            bind.ltrAccountClear.visibility= View.VISIBLE
            bind.ltrAccountClear.setOnClickListener {
                startActivity(AccountLogoutActivity::class.java)
            }
        }else{
            bind.ltrAccountClear.visibility= View.GONE
        }


        bind.ltrUpdatePwd.setOnClickListener {
            startActivity(ChangePasswordActivity::class.java)

        }
        bind.ltrBlack.setOnClickListener {
            startActivity(BlackListActivity::class.java)
        }

    }

}
