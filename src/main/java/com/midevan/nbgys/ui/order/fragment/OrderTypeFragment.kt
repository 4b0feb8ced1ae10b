/*
 * Shows the orders screen as seven tabs, each a page holding an OrderListFragment. A
 * MagicIndicator CommonNavigator draws the titles and is bound to the ViewPager, and the "type"
 * argument picks the page that opens first. Red-dot data from the activity-scoped HomeViewModel
 * puts a dot on the tab at index 3. Tapping that tab hides the dot until the next update arrives.
 */
package com.midevan.nbgys.ui.order.fragment

import android.content.Context
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.midevan.common.widget.viewpager.BaseFragmentViewPagerAdapter
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseFragment
import com.midevan.nbgys.databinding.FragmentOrderTypeBinding
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.ui.home.viewmodel.HomeViewModel
import com.midevan.nbgys.ui.widget.CustomMagicIndicatorPointView
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class OrderTypeFragment : BaseFragment() {
    private val homeViewModel by activityViewModels<HomeViewModel>()
    /**
     * Only whether this is above zero matters, because it decides the dot on tab index 3. A tap on
     * that tab resets it to 0 locally.
     */
    private var orderWaitShipNum = 0
    /**
     * Binds lazily over contentView, so it must not be read before BaseFragment has inflated the
     * layout.
     */
    val bind: FragmentOrderTypeBinding by lazy {
        FragmentOrderTypeBinding.bind(contentView)
    }
    /**
     * Index order must match the page list in setNavigatorView, and the dot logic relies on index
     * 3.
     */
    val titles = arrayOf("全部", "待确认", "待付款", "待发货", "待使用", "已发货", "交易成功")

    override fun getLayoutId(): Int {
        return R.layout.fragment_order_type
    }

    /**
     * Precondition: the fragment must be built through newInstance, because a missing "type" makes
     * this cast throw on first access.
     */
    private val type: Int by lazy {
        arguments?.get("type") as Int
    }

    override fun initView() {
        setNavigatorView()
        // type is a page index, not the code handed to the list. For example, type 3 opens the
        // page built with newInstance(6).
        bind.viewPager.currentItem = type
    }

    override fun initData() {

    }

    override fun registerObserver() {
        super.registerObserver()
        // Each emission rebuilds every title view, so the dot reflects the latest count.
        homeViewModel.redDotData.observe(this) {
            orderWaitShipNum = it.orderWaitShipNum
            adapter.notifyDataSetChanged()
        }
    }

    private fun setNavigatorView() {
        val commonNavigator = CommonNavigator(requireContext())
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = adapter
        bind.magicIndicator.navigator = commonNavigator

        // Keeps the indicator's selection and scrolling in sync with the pager in both directions.
        ViewPagerHelper.bind(bind.magicIndicator, bind.viewPager)
        bind.viewPager.setScrollEnabled(true)
        // Pages follow the titles order, but each argument is a separate code. For example, tab 1
        // gets 5 and tab 3 gets 6.
        bind.viewPager.adapter = BaseFragmentViewPagerAdapter(
            childFragmentManager,
            arrayListOf<Fragment>(
                OrderListFragment.newInstance(0),
                OrderListFragment.newInstance(5),
                OrderListFragment.newInstance(1),
                OrderListFragment.newInstance(6),
                OrderListFragment.newInstance(7),
                OrderListFragment.newInstance(3),
                OrderListFragment.newInstance(4)
            )
        )
    }

    /**
     * Built once and shared by the navigator and the observer. getTitleView reads orderWaitShipNum
     * whenever the titles are rebuilt.
     */
    private val adapter by lazy {
        object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val clipPagerTitleView = CustomMagicIndicatorPointView(context)
                clipPagerTitleView.setText(titles[index])
                clipPagerTitleView.setTextSize(14.0f)
                clipPagerTitleView.setShowPoint(index == 3 && orderWaitShipNum > 0)
                clipPagerTitleView.mNormalColor = (
                    ContextCompat.getColor(
                        context,
                        R.color.textThirdColor
                    )
                )
                clipPagerTitleView.mSelectedColor = (
                    ContextCompat.getColor(
                        context,
                        R.color.textPrimaryColor
                    )
                )
                // Clearing the count and rebuilding hides the dot immediately. The next red-dot
                // emission can set it again.
                clipPagerTitleView.clickNoRepeat {
                    bind.viewPager.currentItem = index
                    if (index == 3 && orderWaitShipNum != 0) {
                        orderWaitShipNum = 0
                        notifyDataSetChanged()
                    }
                }
                return clipPagerTitleView
            }

            /**
             * With no indicator drawn, the selected tab is shown only by the normal and selected
             * text colours.
             */
            override fun getIndicator(context: Context): IPagerIndicator? {
                return null

            }

            override fun getTitleWeight(context: Context, index: Int): Float {
                return 1f
            }
        }
    }

    companion object {
        /**
         * Stores the starting page index under "type", which the lazy type property reads in
         * initView.
         */
        fun newInstance(type: Int): OrderTypeFragment {
            val fragment = OrderTypeFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }
}
