/*
 * Builds a pick-up order screen with three tabs. A MagicIndicator title strip, fed by the titles
 * array, is tied to a ViewPager that holds three PickOrderListFragment pages, created with -1, 1
 * and 2 in the same order as the titles. Tapping a title switches the pager page, and swiping the
 * pager moves the indicator through ViewPagerHelper. A scan button asks for camera permission and,
 * once it is granted, opens QrCodeScanningActivity with extras.
 */
package com.midevan.nbgys.ui.order.fragment

import android.Manifest
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.anchu.android.utils.PermissionDescBean
import com.midevan.common.widget.viewpager.BaseFragmentViewPagerAdapter
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseFragment
import com.midevan.nbgys.databinding.FragmentPickOrderBinding
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.requestPermission
import com.midevan.nbgys.ui.home.fragment.HomeFragment
import com.midevan.nbgys.ui.order.activity.QrCodeScanningActivity
import com.midevan.nbgys.ui.widget.CustomMagicIndicatorPointView
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * 取件订单
 */
class PickOrderFragment:BaseFragment() {

    /**
     * Binds contentView lazily on first read, which here happens in initView, so contentView must
     * be available by then.
     */
    val bind by lazy { FragmentPickOrderBinding.bind(contentView) }

    /**
     * Title i labels pager page i, so this order must match the page list in setNavigatorView, and
     * adding a title needs a matching page.
     */
    private val titles  = arrayOf("全部","待使用","交易完成")

    private val adapter by lazy {
        object :CommonNavigatorAdapter(){

            override fun getCount(): Int {
                return titles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val view = CustomMagicIndicatorPointView(context).apply {
                    this.setText(titles[index])
                    this.setTextSize(14f)
                    this.setShowPoint(false)
                    mNormalColor = ContextCompat.getColor(context,R.color.textThirdColor)
                    mSelectedColor = ContextCompat.getColor(context,R.color.textPrimaryColor)
                    // Captures this tab's index, so a click sets that pager page and
                    // ViewPagerHelper then updates the indicator.
                    clickNoRepeat { bind.viewPager.currentItem = index }
                }
                return view
            }

            /**
             * Returning null draws no indicator line under the titles, so the selected tab shows
             * only through its colours.
             */
            override fun getIndicator(context: Context): IPagerIndicator? {
                return null
            }

            override fun getTitleWeight(context: Context?, index: Int): Float {
                return 1f
            }

        }
    }

    override fun initView() {
        setNavigatorView()

        //扫一扫
        bind.btnScan.clickNoRepeat {
            // Passes no denial callback, so the scanner opens only from onGranted.
            requestPermission(permission = arrayOf(
                PermissionDescBean(
                Manifest.permission.CAMERA,
                "相机权限使用说明:\n用于扫一扫等场景"
            )), onGranted = {
                startActivity(Intent(requireContext(),QrCodeScanningActivity::class.java).apply {
                    putExtra("KEY_TITLE","扫一扫")
                    putExtra("KEY_SCANTYPE",1)
                    //跳转的目标：用于可以直接跳转对应的界面
                    putExtra("TARGET_NAME", HomeFragment::class.java.toString())
                    putExtra("ORDER_VERIFICATION", true)
                })
            })
        }

    }

    private fun setNavigatorView(){
        val commonNavigator = CommonNavigator(requireContext())
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = adapter
        bind.magicIndicator.navigator = commonNavigator
        // Links pager scroll and selection events to the indicator after the navigator is
        // attached.
        ViewPagerHelper.bind(bind.magicIndicator,bind.viewPager)
        bind.viewPager.setScrollEnabled(true)
        // This local adapter shadows the navigator adapter field and serves only the pager;
        // childFragmentManager keeps the pages nested in this fragment.
        val adapter = BaseFragmentViewPagerAdapter(childFragmentManager,arrayListOf<Fragment>(
            PickOrderListFragment.newInstance(-1),
            PickOrderListFragment.newInstance(1),
            PickOrderListFragment.newInstance(2)
        ))
        bind.viewPager.adapter = adapter
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_pick_order
    }

    override fun initData() {
    }


}
