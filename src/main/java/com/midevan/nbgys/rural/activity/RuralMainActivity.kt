/*
 * Hosts the farmer home screen, where a bottom tab row switches a two-page pager between a home
 * fragment and a profile fragment. initView builds the pager and then the tabs, and starts Unicorn
 * setup on a background thread. initData then checks for an app update and shows a dialog if one
 * is needed. The back key uses a two-press timer to exit.
 */
package com.midevan.nbgys.rural.activity

import androidx.activity.viewModels
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseActivity
import com.midevan.nbgys.common.SimpleFragmentsStateAdapter
import com.midevan.nbgys.databinding.MainRuralActivityBinding
import com.midevan.nbgys.rural.fragment.RuralHomeFragment
import com.midevan.nbgys.rural.fragment.RuralMineFragment
import com.midevan.nbgys.ui.appupdate.AppUpdateViewModel
import com.midevan.nbgys.ui.live_new.viewmodel.LiveViewModel
import com.midevan.nbgys.ui.main.adapter.TabLayoutAdapterHelper
import com.qiyukf.unicorn.api.Unicorn
import kotlin.system.exitProcess

/**
 * summary: 农户主页面
 */
class RuralMainActivity:BaseActivity() {

    /**
     * Binds to the view already inflated from getLayoutId, so it must not be read before the base
     * class sets contentView.
     */
    private val bind by lazy {
        MainRuralActivityBinding.bind(contentView)
    }

    private var tabLayoutAdapterHelper: TabLayoutAdapterHelper? = null

    private val appUpdateViewModel: AppUpdateViewModel by viewModels()

    private val liveViewModel: LiveViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.main_rural_activity

    override fun isShowTitleBar(): Boolean = false

    /*************************时间锁，双击退出***************************/
    private var exitTime: Long = 0L


    override fun initView() {
        val fragments = listOf(
            RuralHomeFragment.newInstance(false),
            RuralMineFragment()
        )
        // The pager is set up before initTabLayout, so tab clicks always have pages to switch.
        val pagerAdapter=SimpleFragmentsStateAdapter(supportFragmentManager, lifecycle, fragments)
        bind.viewPager.adapter=pagerAdapter
        // Swiping is turned off, so only tab selection changes the page.
        bind.viewPager.isUserInputEnabled=false
        initTabLayout()
        initLibrary()
    }

    private fun initLibrary() {
        Thread{
            Unicorn.initSdk()
        }.start()
    }

    private fun initTabLayout() {
        tabLayoutAdapterHelper= TabLayoutAdapterHelper(bind.tabLayout)

        tabLayoutAdapterHelper?.setOnTabSelectedListener(object :TabLayoutAdapterHelper.OnTabSelectedListener{
            override fun onSelect(position: Int) {
                bind.viewPager.setCurrentItem(position,false)
            }
        })

        tabLayoutAdapterHelper?.createRural()
    }

    override fun initData() {

        appUpdateViewModel.checkAppUpdate({needUpdate,it->
            if(needUpdate){
                // The update info is asserted non-null only when needUpdate is true.
                appUpdateViewModel.showUpdateDialog(this,it!!)
            }
        })
    }


    override fun onBackPressed() {
        exitAfterTwice()
    }

    private fun exitAfterTwice(){

        // exitTime starts at 0, so the first press always shows the toast. A second press 1500 ms
        // later exits, while one at 2500 ms shows the toast again and resets the timer.
        if(System.currentTimeMillis()-exitTime>2000){
            ToastUtils.showShort("再按一次退出程序")
            exitTime=System.currentTimeMillis()
        }else{
            finish()
            exitProcess(0)
        }

    }

}
