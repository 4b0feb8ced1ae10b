/*
 * Hosts three PromListFragment tabs, created with arguments 0, 1 and 2, in a ViewPager linked to a
 * MagicIndicator. The title bar's right action opens SignUpRecordActivity. initView fills the
 * label and fragment lists in matching order before binding the pager and indicator.
 */
package com.midevan.nbgys.ui.prom.activity

import android.view.View
import androidx.fragment.app.Fragment
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseActivity
import com.midevan.nbgys.databinding.ActivityMarketMainBinding
import com.midevan.nbgys.tools.utils.ext.MagicIndicatorType
import com.midevan.nbgys.tools.utils.ext.bindViewPager
import com.midevan.nbgys.tools.utils.ext.color
import com.midevan.nbgys.tools.utils.ext.init
import com.midevan.nbgys.ui.prom.fragment.PromListFragment

/**
 * 营销活动
 */
class PromMainActivity : BaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_market_main
    }

    private val bind: ActivityMarketMainBinding by lazy {
        ActivityMarketMainBinding.bind(contentView)
    }

    /**
     * Parallel to mTableList: tab i shows label mTableList[i] and page fragments[i], so both lists
     * must stay the same length and order.
     */
    private val fragments = ArrayList<Fragment>()
    private val mTableList = ArrayList<String>()

    /**
     * Left empty; the tabs and their fragments are set up in initView.
     */
    override fun initData() {
    }

    override fun initView() {
        mTableList.add("全部")
        mTableList.add("可报名")
        mTableList.add("已报名")

        fragments.add(PromListFragment.newInstance(0))
        fragments.add(PromListFragment.newInstance(1))
        fragments.add(PromListFragment.newInstance(2))

        // Both lists are filled before this point because the pager and the indicator are built
        // from them here.
        bind.viewPager.init(this, fragments = fragments)
        bind.magicIndicator.bindViewPager(bind.viewPager, mTableList, magicIndicatorType = MagicIndicatorType.NONE)
        // The limit equals the fragment count (3), so every tab page stays created while the user
        // switches between them.
        bind.viewPager.offscreenPageLimit = fragments.size
    }

    override fun initTitleBar(titleBar: TitleBar?) {
        super.initTitleBar(titleBar)
        titleBar?.setTitle("营销活动")
        titleBar?.setRightTitle("商品报名记录")
        titleBar?.rightView?.setTextColor(R.color.colorAccent.color())
        titleBar?.rightView?.setTextSize(15f)
        // This listener handles all three title-bar clicks: left closes the screen, the title does
        // nothing, and right opens the sign-up record screen.
        titleBar?.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View?) {
                finish()
            }

            override fun onTitleClick(v: View?) {
            }

            override fun onRightClick(v: View?) {
                startActivity(SignUpRecordActivity::class.java)
            }
        })
    }
}
