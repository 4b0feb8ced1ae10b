/*
 * Hosts the main screen as a two-page pager that is driven only by a custom tab bar. It starts the
 * customer-service SDK on a background thread, and initData shows the update dialog when
 * AppUpdateViewModel reports one is needed. A back press exits only when it is the second press
 * within two seconds.
 */
package com.midevan.nbgys.ui.main.activity

import androidx.activity.viewModels
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseActivity
import com.midevan.nbgys.base.BaseFragment
import com.midevan.nbgys.common.SimpleFragmentsStateAdapter
import com.midevan.nbgys.databinding.MainRuralActivityBinding
import com.midevan.nbgys.rural.fragment.RuralMineFragment
import com.midevan.nbgys.ui.appupdate.AppUpdateViewModel
import com.midevan.nbgys.ui.main.adapter.TabLayoutAdapterHelper
import com.midevan.nbgys.ui.order.fragment.PickOrderFragment
import com.qiyukf.unicorn.api.Unicorn

/**
 * 主页
 */
class StoreOrderMainActivity : BaseActivity() {
    /**
     * Time in milliseconds of the last back press that showed the hint; with 0 the first press
     * always shows it.
     */
    private var exitTime: Long = 0//退出时间
    private val bind by lazy { MainRuralActivityBinding.bind(contentView) }
    private var tabLayoutAdapterHelper: TabLayoutAdapterHelper? = null

    private val appUpdateViewModel: AppUpdateViewModel by viewModels()

    override fun initView() {
        // The list order fixes the page indices (0 for PickOrderFragment, 1 for
        // RuralMineFragment), and the tab positions given to onSelect must match it.
        val fragmentList = listOf<BaseFragment>(PickOrderFragment(), RuralMineFragment())
        val fragmentStateAdapter =
            SimpleFragmentsStateAdapter(supportFragmentManager, lifecycle, fragmentList)
        bind.viewPager.adapter = fragmentStateAdapter
        // With swiping disabled, pages change only through tab selection.
        bind.viewPager.isUserInputEnabled = false

        initTabLayout()
        initLibrary()
    }

    private fun initLibrary() {
        Thread {
            // 初始化七鱼客服
            Unicorn.initSdk()
        }.start()
    }

    private fun initTabLayout() {
        tabLayoutAdapterHelper = TabLayoutAdapterHelper(bind.tabLayout)
        tabLayoutAdapterHelper?.apply {
            setOnTabSelectedListener(object : TabLayoutAdapterHelper.OnTabSelectedListener {
                override fun onSelect(position: Int) {
                    bind.viewPager.setCurrentItem(position, false)
                }
            })
        }
        tabLayoutAdapterHelper?.createRural()
    }

    override fun initData() {
        appUpdateViewModel.checkAppUpdate { need, model ->
            if (need) {
                // The model is asserted non-null whenever need is true.
                appUpdateViewModel.showUpdateDialog(this, model!!)
            }
        }
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        exitAfterTwice()
    }

    /**
     * 退出应用前的二次确认
     */
    private fun exitAfterTwice() {
        // Presses at 10000 and 11500 ms differ by 1500, which is not over 2000, so the app exits;
        // a gap of 2500 shows the hint again and resets exitTime.
        if (System.currentTimeMillis() - exitTime > 2000) {
            ToastUtils.showShort("再按一次退出程序")
            exitTime = System.currentTimeMillis()
        } else {
            finish()
            // This ends the whole process, not just this activity.
            System.exit(0)
        }
    }

    override fun isShowTitleBar(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.main_rural_activity
    }
}
