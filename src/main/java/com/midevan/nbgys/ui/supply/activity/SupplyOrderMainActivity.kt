/*
 * Hosts four order lists in a ViewPager with a tab strip above it, one SupplyListFragment per
 * status. setNavigatorView builds a CommonNavigator whose tabs come from titles, links it to the
 * ViewPager through ViewPagerHelper, and then gives the pager its fragments. A tab's index is used
 * as the page index, so the titles and the fragment list must stay in the same order. Back closes
 * the screen, and search opens SupplySearchActivity.
 */
package com.midevan.nbgys.ui.supply.activity

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.midevan.common.widget.viewpager.BaseFragmentViewPagerAdapter
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseActivity
import com.midevan.nbgys.databinding.ActivitySupplyOrderMainBinding
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.ui.supply.fragment.SupplyListFragment
import com.midevan.nbgys.ui.widget.CustomMagicIndicatorPointView
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class SupplyOrderMainActivity : BaseActivity() {

    internal val bind by lazy { ActivitySupplyOrderMainBinding.bind(contentView) }
    val titles = arrayOf("全部", "待发货", "已发货", "交易成功")
    private val adapter by lazy {
        object : CommonNavigatorAdapter() {
            override fun getCount(): Int = titles.size
            /**
             * Each tab is a point-style title with its dot hidden, shown in the third text colour
             * when idle and the primary text colour when selected. Tapping a tab moves the pager
             * to the same index.
             */
            override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
                val v = CustomMagicIndicatorPointView(context)
                v.setText(titles[index])
                v.setTextSize(14f)
                v.setShowPoint(false)
                v.mNormalColor = ContextCompat.getColor(context, R.color.textThirdColor)
                v.mSelectedColor = ContextCompat.getColor(context, R.color.textPrimaryColor)
                v.clickNoRepeat {
                    bind.viewPager.setCurrentItem(index)
                }
                return v
            }

            /**
             * Returning null leaves the strip without an indicator view, so the selected tab shows
             * only through its title colour.
             */
            override fun getIndicator(context: Context): IPagerIndicator? {
                return null
            }

            override fun getTitleWeight(context: Context?, index: Int): Float = 1f
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_supply_order_main

    override fun initView() {
        bind.ivBack.clickNoRepeat {
            finish()
        }
        bind.ivSearch.clickNoRepeat {
            startActivity(SupplySearchActivity::class.java)
        }
        setNavigatorView()
        // Opens on index 0, the "全部" list.
        bind.viewPager.currentItem = 0
    }

    private fun setNavigatorView() {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adjustMode = false
        commonNavigator.adapter = adapter
        bind.magicIndicator.navigator = commonNavigator
        ViewPagerHelper.bind(bind.magicIndicator, bind.viewPager)
        bind.viewPager.setScrollEnabled(true)
        // The number passed to each fragment selects its list by status. The order here matches
        // titles, so tab index and page index point to the same status.
        val fragmentList = arrayListOf<Fragment>(
            // 全部
            SupplyListFragment.newInstance(0),
            // 待发货
            SupplyListFragment.newInstance(4),
            // 已发货
            SupplyListFragment.newInstance(6),
            // 交易成功
            SupplyListFragment.newInstance(7),
        )
        bind.viewPager.adapter = BaseFragmentViewPagerAdapter(supportFragmentManager, fragmentList)
    }

    override fun isShowTitleBar(): Boolean = false

    override fun initData() {
    }

}
