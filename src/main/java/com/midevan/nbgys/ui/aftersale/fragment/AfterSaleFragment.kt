/*
 * Shows the after-sale screen as a MagicIndicator title strip bound to a ViewPager of four
 * AfterSaleListFragment pages, with titles matched to pages by position. The shared
 * HomeViewModel's redDotData feeds refundWaitNum. Each update rebuilds every title view, so the
 * second tab shows a dot while that count is above zero. Tapping that tab clears the count until
 * the next emission.
 */
package com.midevan.nbgys.ui.aftersale.fragment

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.midevan.common.widget.viewpager.BaseFragmentViewPagerAdapter
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseFragment
import com.midevan.nbgys.databinding.FragmentAfterSaleBinding
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.ui.home.viewmodel.HomeViewModel
import com.midevan.nbgys.ui.widget.CustomMagicIndicatorPointView
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * 售后，首页
 * */
class AfterSaleFragment : BaseFragment() {

    private val homeViewModel: HomeViewModel by activityViewModels() // 和首页共享数据

    private val bind: FragmentAfterSaleBinding by lazy {
        FragmentAfterSaleBinding.bind(contentView)
    }

    private val adapter: CommonNavigatorAdapter by lazy {
        object : CommonNavigatorAdapter() {

            override fun getCount(): Int {
                // Page count comes from titles, so fragments must hold the same number of entries
                // (four) for each title index to map to a page.
                return titles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = CustomMagicIndicatorPointView(context)
                commonPagerTitleView.setText(titles[index])
                commonPagerTitleView.setTextSize(14f)
                // The dot shows only on index 1 and only for a positive count: refundWaitNum = 3
                // shows it, while 0 or a negative value hides it.
                commonPagerTitleView.setShowPoint(index == 1 && refundWaitNum > 0)
                commonPagerTitleView.mNormalColor = (ContextCompat.getColor(context, R.color.textThirdColor))
                commonPagerTitleView.mSelectedColor = (ContextCompat.getColor(context, R.color.textPrimaryColor))
                commonPagerTitleView.clickNoRepeat {
                    bind.viewPager.currentItem = index
                    // Tapping the second tab zeroes the count and rebuilds the titles so the dot
                    // disappears; the next redDotData value can set it again.
                    if (refundWaitNum != 0 && index == 1) {
                        refundWaitNum = 0
                        notifyDataSetChanged()
                    }
                }
                return commonPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                // No indicator is drawn, so selection is shown only through the normal and
                // selected title colors.
                return null
            }

            override fun getTitleWeight(context: Context, index: Int): Float {
                return 1f
            }

        }
    }

    /**
     * The status argument differs from the position: page 1 passes 2 and the last page passes 1,
     * so any reordering must keep titles aligned.
     */
    private val fragments: ArrayList<Fragment> by lazy {
        arrayListOf(
            AfterSaleListFragment.newInstance(0),
            AfterSaleListFragment.newInstance(2),
            AfterSaleListFragment.newInstance(3),
            AfterSaleListFragment.newInstance(1)
        )
    }

    /**
     * 标题
     * */
    private val titles: List<String> by lazy {
        listOf("全部", "待商家处理", "待用户处理", "平台客服介入")
    }

    /**
     * Count behind the dot, written by the observer and cleared by a tap on the second tab.
     */
    private var refundWaitNum: Int = 0

    override fun getLayoutId(): Int {
        return R.layout.fragment_after_sale
    }

    override fun initView() {
        //设置MagicIndicator
        val commonNavigator = CommonNavigator(requireContext())
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = adapter
        bind.magicIndicator.navigator = commonNavigator
        // Pager swipes move the selected title, while title clicks set currentItem from the
        // adapter above.
        ViewPagerHelper.bind(bind.magicIndicator, bind.viewPager)
        //设置ViewPager
        val adapter = BaseFragmentViewPagerAdapter(childFragmentManager, fragments)
        bind.viewPager.setAdapter(adapter)
    }

    override fun initData() {}

    override fun registerObserver() {
        super.registerObserver()
        // The observer is tied to this fragment's lifecycle, and each emission replaces the count
        // and redraws all title views.
        homeViewModel.redDotData.observe(this) {
            refundWaitNum = it.refundWaitNum
            adapter.notifyDataSetChanged()
        }
    }
}
