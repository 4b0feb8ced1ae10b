/*
 * Hosts a three-page ViewPager with one DeliveryModifyApplyFragment per entry of titles, and
 * passes the page index as that fragment's review status. A MagicIndicator CommonNavigator draws
 * the tab titles and an underline in the accent colour. ViewPagerHelper keeps the indicator in
 * step with swipes, and a title click sets the pager's current item. Loading is left to each
 * fragment's own initData, so initData here does nothing.
 */
package com.midevan.nbgys.ui.delivery_address.activity

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.hjq.bar.TitleBar
import com.midevan.common.widget.viewpager.BaseFragmentViewPagerAdapter
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseActivity
import com.midevan.nbgys.databinding.ActivityDeliveryModifyMainBinding
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.ui.delivery_address.fragment.DeliveryModifyApplyFragment
import com.midevan.nbgys.ui.widget.CustomMagicIndicatorPointView
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/** 修改地址申请: buyers' address-change applications in tabs by review status. */
class DeliveryAddressModifyMainActivity : BaseActivity() {
    private val bind by lazy { ActivityDeliveryModifyMainBinding.bind(contentView) }
    /**
     * The index of each title is the review status its page loads: 0 待处理, 1 已同意, 2 已拒绝, matching
     * the fragment's status values.
     */
    private val titles = arrayOf("待处理", "已同意", "已拒绝")

    override fun getLayoutId() = R.layout.activity_delivery_modify_main

    override fun initTitleBar(titleBar: TitleBar?) {
        super.initTitleBar(titleBar)
        titleBar?.title = "修改地址申请"
    }

    override fun initView() {
        bind.magicIndicator.navigator = CommonNavigator(this).apply {
            adapter = object : CommonNavigatorAdapter() {
                // The tab count and the fragment list both come from titles, so adding a title
                // adds a matching tab and page.
                override fun getCount() = titles.size

                override fun getTitleView(context: Context, index: Int): IPagerTitleView =
                    CustomMagicIndicatorPointView(context).apply {
                        setText(titles[index])
                        mNormalColor = ContextCompat.getColor(context, R.color.textPrimaryColor)
                        mSelectedColor = ContextCompat.getColor(context, R.color.colorAccent)
                        // A click only moves the pager; ViewPagerHelper then moves the indicator
                        // to match.
                        clickNoRepeat { bind.viewPager.currentItem = index }
                    }

                override fun getIndicator(context: Context): IPagerIndicator =
                    LinePagerIndicator(context).apply { setColors(ContextCompat.getColor(context, R.color.colorAccent)) }
            }
        }
        // The navigator is set first, so the binding has title views to move.
        ViewPagerHelper.bind(bind.magicIndicator, bind.viewPager)
        // titles.indices gives 0, 1, 2, which become each fragment's reviewStatus.
        bind.viewPager.adapter = BaseFragmentViewPagerAdapter(
            supportFragmentManager, titles.indices.map<Int, Fragment> { DeliveryModifyApplyFragment.newInstance(it) }
        )
    }

    override fun initData() {
    }
}
