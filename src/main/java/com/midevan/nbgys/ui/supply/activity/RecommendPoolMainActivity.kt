/*
 * Shows the recommend-pool goods in two swipeable pages, published and unpublished. Each page is a
 * GoodsListFragment created with isRecommendPool = true. initView builds a CommonNavigator tab
 * strip of equal-width titles, gives the pager the two fragments through
 * BaseFragmentViewPagerAdapter, and binds strip and pager with ViewPagerHelper so swipes and tab
 * clicks stay in step. The title bar's right text opens GoodsSearchActivity.
 */
package com.midevan.nbgys.ui.supply.activity

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.hjq.bar.TitleBar
import com.midevan.common.widget.viewpager.BaseFragmentViewPagerAdapter
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseActivity
import com.midevan.nbgys.databinding.FragmentGoodsOffShelfBinding
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.ui.goods.activity.GoodsSearchActivity
import com.midevan.nbgys.ui.goods.fragment.GoodsListFragment
import com.midevan.nbgys.ui.widget.CustomMagicIndicatorPointView
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * 选品池 商品管理: recommend-pool goods by publish state (已发布 / 未发布), with search.
 */
class RecommendPoolMainActivity : BaseActivity() {
    /**
     * Bound lazily to contentView, so the first read has to come after the base class has set the
     * content view from getLayoutId.
     */
    private val bind by lazy { FragmentGoodsOffShelfBinding.bind(contentView) }
    /**
     * Indices are shared with fragments and with the pager: index 0 is the published page and
     * index 1 the unpublished one. Adding a page needs both a title here and a fragment below.
     */
    private val titles = arrayOf("已发布", "未发布")
    /**
     * Lazy, so the two fragments are created only when initView hands them to the pager adapter.
     */
    private val fragments by lazy {
        arrayListOf<Fragment>(
            GoodsListFragment.newInstance(GoodsListFragment.GOODS_PUBLISH_TRUE, isRecommendPool = true),
            GoodsListFragment.newInstance(GoodsListFragment.GOODS_PUBLISH_FALSE, isRecommendPool = true)
        )
    }

    override fun getLayoutId() = R.layout.fragment_goods_off_shelf

    override fun initTitleBar(titleBar: TitleBar?) {
        super.initTitleBar(titleBar)
        titleBar?.run {
            title = "商品管理"
            rightTitle = "搜索"
            // Opens the goods search screen from the title bar's right text.
            rightView.clickNoRepeat { GoodsSearchActivity.go(this@RecommendPoolMainActivity, true) }
        }
    }

    override fun initView() {
        val navigator = CommonNavigator(this)
        navigator.adapter = object : CommonNavigatorAdapter() {
            // The tab count comes from titles, so it must equal the number of fragments or tabs
            // and pages stop matching.
            override fun getCount() = titles.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView =
                CustomMagicIndicatorPointView(context).apply {
                    setText(titles[index])
                    setTextSize(14f)
                    mNormalColor = ContextCompat.getColor(context, R.color.textThirdColor)
                    mSelectedColor = ContextCompat.getColor(context, R.color.textPrimaryColor)
                    // A click on a title selects the pager page with the same index.
                    clickNoRepeat { bind.viewPager.currentItem = index }
                }

            // With no indicator there is no line under the tabs; the selected tab shows only
            // through its title colour.
            override fun getIndicator(context: Context): IPagerIndicator? = null

            // Every title gets weight 1, so the tabs share the strip's width equally.
            override fun getTitleWeight(context: Context, index: Int) = 1f
        }
        bind.magicIndicator.navigator = navigator
        bind.viewPager.adapter = BaseFragmentViewPagerAdapter(supportFragmentManager, fragments)
        // Called after both the navigator and the pager adapter are set, so pager scroll and
        // selection events reach the tab titles.
        ViewPagerHelper.bind(bind.magicIndicator, bind.viewPager)
    }

    /**
     * Empty: the activity itself fetches nothing.
     */
    override fun initData() {
    }
}
