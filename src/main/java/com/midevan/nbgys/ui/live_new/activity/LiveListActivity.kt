/*
 * Screen titled 我的直播 that hosts a LiveListFragment in its fragment_container and has no data of
 * its own.
 */
package com.midevan.nbgys.ui.live_new.activity

import com.hjq.bar.TitleBar
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseActivity
import com.midevan.nbgys.ui.live_new.fragment.LiveListFragment

class LiveListActivity: BaseActivity() {
    override fun getLayoutId(): Int    = R.layout.activity_live_list

    override fun initView() {

        // Adds the fragment only when the container is empty, so a fragment restored after
        // recreation is not added a second time.
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) == null) supportFragmentManager.beginTransaction().run {
            add(R.id.fragment_container,LiveListFragment())
            commit()
        }
    }

    override fun initData() {
    }

    override fun initTitleBar(titleBar: TitleBar?) {
        super.initTitleBar(titleBar)
        titleBar?.setTitle("我的直播")
    }
}
