/*
 * Shows account records in three swipeable tabs, labelled all, income and expense, each backed by
 * an AccountDetailFragment created with index 0, 1 or 2. initView first attaches the pages to the
 * view pager, then binds the tab indicator to that pager.
 */
package com.midevan.nbgys.ui.account.fragment

import androidx.fragment.app.Fragment

import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseFragment
import com.midevan.nbgys.databinding.FragmentPlatformRevenueAndExpenditureBinding
import com.midevan.nbgys.tools.utils.ext.bindViewPager
import com.midevan.nbgys.tools.utils.ext.init
import com.midevan.nbgys.tools.utils.ext.MagicIndicatorType

class PlatformRevenueAndExpenditureFragment : BaseFragment() {

    private val bind by lazy { FragmentPlatformRevenueAndExpenditureBinding.bind(contentView) }

    /**
     * Labels match the pages by position, so this list and fragments must keep the same length and
     * order.
     */
    private val tableList = listOf("全部", "收入", "支出")

    private val fragments by lazy {
        arrayListOf<Fragment>(
            AccountDetailFragment.instance(0),
            AccountDetailFragment.instance(1),
            AccountDetailFragment.instance(2),
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_platform_revenue_and_expenditure
    }

    override fun initView() {
        bind.viewPager.init(this, fragments)
        // The pager must already have its pages here, since the indicator is bound to it.
        bind.magicIndicator.bindViewPager(bind.viewPager, tableList, magicIndicatorType = MagicIndicatorType.NONE)
    }

    override fun initData() {
    }

}
