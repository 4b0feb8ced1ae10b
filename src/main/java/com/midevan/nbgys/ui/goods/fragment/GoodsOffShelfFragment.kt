/*
 * Shows goods in four audit-status tabs, one GoodsListFragment per tab, inside a ViewPager that a
 * MagicIndicator navigator controls. The activity-scoped HomeViewModel supplies a count that puts
 * a red dot on the tab at index 1, and clicking that tab resets the count to zero. Changing pages
 * updates enableHomestaySet. Calls made through HomestaySetInterface go to the child fragment on
 * the current page, so initView must run first to set bind.
 */
package com.midevan.nbgys.ui.goods.fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager.widget.ViewPager
import com.midevan.common.widget.viewpager.BaseFragmentViewPagerAdapter
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseFragment
import com.midevan.nbgys.databinding.FragmentGoodsOffShelfBinding
import com.midevan.nbgys.entry.store.GoodsBean
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.ui.home.viewmodel.HomeViewModel
import com.midevan.nbgys.ui.widget.CustomMagicIndicatorPointView
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class GoodsOffShelfFragment : BaseFragment(), HomestaySetInterface {
    lateinit var bind: FragmentGoodsOffShelfBinding
    /**
     * Holds the count from the latest redDotData emission, and getTitleView reads it when deciding
     * whether the tab at index 1 shows a dot.
     */
    var goodsAuditFailNum = 0
    private val isStockAlertFilter by lazy {
        // The value comes from the arguments that newInstance sets. If the argument is missing,
        // the cast to a non-null Boolean throws.
        arguments?.get("isStockAlertFilter") as Boolean
    }
    private val homeViewModel: HomeViewModel by activityViewModels()
    val titles = arrayOf("审核通过", "审核失败", "审核中", "未提审")
    private val fragments by lazy {
        // Page order matches titles, and page i gets list type 3 + i, so the page at index 1 is
        // type 4. The forwarding methods index into these same instances.
        arrayListOf<Fragment>(
            GoodsListFragment.newInstance( 3,isStockAlertFilter),
            GoodsListFragment.newInstance( 4,isStockAlertFilter),
            GoodsListFragment.newInstance( 5,isStockAlertFilter),
            GoodsListFragment.newInstance( 6,isStockAlertFilter))
    }
    private val adapter by lazy {
        object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val centerTitleView = CustomMagicIndicatorPointView(context, true)
                centerTitleView.setText(titles[index])
                centerTitleView.setTextSize(12f)
                // For example, a count of 2 shows a dot on the second tab only, and a count of 0
                // hides it.
                centerTitleView.setShowPoint(index==1&&goodsAuditFailNum>0)
                centerTitleView.mNormalColor = ContextCompat.getColor(context!!, R.color.textThirdColor)
                centerTitleView.mSelectedColor = ContextCompat.getColor(context!!, R.color.colorAccent)
                centerTitleView.mNormalBgColor = Color.parseColor("#EBEBEB")
                centerTitleView.mSelectedBgColor = Color.parseColor("#29DC3023")
                centerTitleView.clickNoRepeat {
                    bind.viewPager.currentItem = index
                    // Opening the audit-failed tab clears its red dot
                    if (index==1&&goodsAuditFailNum>0){
                        // The value is changed in place and then assigned back so that observers
                        // run again. The observer in registerObserver then rebuilds the titles
                        // with a count of 0. If the value is null, null is assigned back.
                        homeViewModel.redDotData.value=homeViewModel.redDotData.value?.apply {
                            this.goodsAuditFailNum=0
                        }
                    }
                }
                return centerTitleView
            }
             override fun getTitleWeight(context: Context?, index: Int): Float {
                 return 1f
             }
             override fun getIndicator(context: Context): IPagerIndicator? {
                 return null
             }
        }
    }

    override fun registerObserver() {
        super.registerObserver()
        homeViewModel.redDotData.observe(this) {
            goodsAuditFailNum = it.goodsAuditFailNum
            // This makes the navigator rebuild every title view through getTitleView, so the dot
            // state follows the new count.
            adapter.notifyDataSetChanged()
        }
    }

    override fun getLayoutId() = R.layout.fragment_goods_off_shelf

    override fun initData() {
    }

    override fun initView() {
        // Until this line runs, setHomestaySet does nothing and getSelectedData throws.
        bind = FragmentGoodsOffShelfBinding.bind(contentView!!)
        setNavigatorView()
    }

    private fun setNavigatorView() {
        val navigator = CommonNavigator(requireContext())
        navigator.isAdjustMode = false
        navigator.adapter = adapter
        bind.magicIndicator.navigator = navigator
        bind.viewPager.adapter = BaseFragmentViewPagerAdapter(childFragmentManager, fragments)
        // The limit equals the number of tabs, so all four child pages stay alive while the user
        // switches between them.
        bind.viewPager.offscreenPageLimit = titles.size
        // Keeps the title highlight in step with swipes and page selection.
        ViewPagerHelper.bind(bind.magicIndicator, bind.viewPager)
        // ViewPager does not call onPageSelected for the first page it shows, so this listener
        // sets no value for page 0 at startup.
        bind.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // Homestay setting is only available on the first and last tabs
                homeViewModel.enableHomestaySet.value=position == 0 || position == 3
            }

        })
    }

    /**
     * The search key is not passed on to any child page.
     */
    override fun search(key: String,isEmpty:Boolean) {
    }

    override fun setHomestaySet(isSet: Boolean) {
        if (::bind.isInitialized) {
            // The current page is cast to HomestaySetInterface, so every page in fragments must
            // implement it or the cast throws.
            return (fragments[bind.viewPager.currentItem] as HomestaySetInterface).setHomestaySet(isSet)
        }
    }

    override fun getSelectedData(): List<GoodsBean> {
        // This method has no isInitialized check, so calling it before initView throws.
        return (fragments[bind.viewPager.currentItem] as HomestaySetInterface).getSelectedData()
    }

    companion object {
        fun newInstance(isStockAlertFilter: Boolean): GoodsOffShelfFragment {
            val fragment = GoodsOffShelfFragment()
            val bundle = Bundle()
            bundle.putBoolean("isStockAlertFilter", isStockAlertFilter)
            fragment.arguments = bundle
            return fragment
        }
    }
}
