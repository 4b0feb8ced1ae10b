package com.midevan.nbgys.ui.mine.activity

import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseActivity

/**
 * Cooperation channel screen that inflates activity_cooperation, sets the title bar text in
 * initView and loads no data.
 */
class CooperationActivity : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_cooperation
    }

    override fun initView() {
        titleBar.setTitle("合作通道")
    }

    override fun initData() {}
}
