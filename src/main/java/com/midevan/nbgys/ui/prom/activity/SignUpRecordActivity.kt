/*
 * Shows the product sign-up records as five swipeable tabs, each backed by a SignUpRecordFragment
 * with its own status argument. initView fills the tab titles and the fragments in matching order,
 * gives the fragments to the view pager, then binds the indicator to that pager with those titles.
 */
package com.midevan.nbgys.ui.prom.activity

import androidx.fragment.app.Fragment
import com.hjq.bar.TitleBar
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseActivity
import com.midevan.nbgys.databinding.ActivitySignupRecordBinding
import com.midevan.nbgys.tools.utils.ext.MagicIndicatorType
import com.midevan.nbgys.tools.utils.ext.bindViewPager
import com.midevan.nbgys.tools.utils.ext.init
import com.midevan.nbgys.ui.prom.fragment.SignUpRecordFragment

//商品报名记录
class SignUpRecordActivity : BaseActivity() {

    /**
     * The first access binds to contentView, so this is only usable once the layout view exists.
     */
    private val bind: ActivitySignupRecordBinding by lazy {
        ActivitySignupRecordBinding.bind(contentView)
    }

    override fun getLayoutId() = R.layout.activity_signup_record

    override fun initView() {
        mTableList.add("全部")
        mTableList.add("活动中")
        mTableList.add("待审核")
        mTableList.add("已驳回")
        mTableList.add("已结束")

        // Order must match mTableList: the 全部 tab passes null, and each other tab passes the
        // status string paired with its title.
        fragments.add(SignUpRecordFragment.newInstance(null))
        fragments.add(SignUpRecordFragment.newInstance("1"))
        fragments.add(SignUpRecordFragment.newInstance("0"))
        fragments.add(SignUpRecordFragment.newInstance("2"))
        fragments.add(SignUpRecordFragment.newInstance("4"))
        bind.viewPager.init(this, fragments)
        bind.magicIndicator.bindViewPager(bind.viewPager, mTableList, magicIndicatorType = MagicIndicatorType.NONE)
        // Setting the limit to the page count keeps all five pages within the retained range while
        // switching tabs.
        bind.viewPager.offscreenPageLimit = fragments.size
    }

    override fun initData() {

    }

    private val fragments = arrayListOf<Fragment>()

    private val mTableList: ArrayList<String> = ArrayList()

    override fun initTitleBar(titleBar: TitleBar?) {
        super.initTitleBar(titleBar)
        titleBar?.setTitle("商品报名记录")
    }
}
