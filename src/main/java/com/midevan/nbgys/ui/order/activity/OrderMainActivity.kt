/*
 * Shows a two-page pager, with orders first and after-sales second, under a tab bar whose second
 * tab carries a red dot while returns are pending. Intent extras written by go set the starting
 * page and the order fragment's sub-tab. initView reads them, then calls setNavigatorView, which
 * builds the tabs and pager and passes childType into OrderTypeFragment. HomeViewModel's
 * redDotData feeds refundWaitNum. Each emission makes the tab adapter rebuild its title views, and
 * tapping the second tab clears the dot locally. The search icon is shown only on the first page,
 * and the scan button asks for camera permission before opening the scanner.
 */
package com.midevan.nbgys.ui.order.activity

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.anchu.android.utils.PermissionDescBean
import com.midevan.common.widget.viewpager.BaseFragmentViewPagerAdapter
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseActivity
import com.midevan.nbgys.databinding.ActivityOrderMainBinding
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.color
import com.midevan.nbgys.tools.utils.ext.dp
import com.midevan.nbgys.tools.utils.ext.requestPermission
import com.midevan.nbgys.ui.aftersale.fragment.AfterSaleFragment
import com.midevan.nbgys.ui.home.viewmodel.HomeViewModel
import com.midevan.nbgys.ui.order.fragment.OrderTypeFragment
import com.midevan.nbgys.ui.widget.CustomLinePagerIndicator
import com.midevan.nbgys.ui.widget.CustomMagicIndicatorPointView

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class OrderMainActivity : BaseActivity() {

    /**
     * Page index that initData selects: 0 is the order page and 1 is the after-sale page. It
     * defaults to 0 when the extra is absent.
     */
    private var type = 0
    /**
     * Passed unchanged to OrderTypeFragment.newInstance, so it must be read before
     * setNavigatorView runs.
     */
    private var childType = 0
    private val homeViewModel by viewModels<HomeViewModel>()

    internal val bind by lazy { ActivityOrderMainBinding.bind(contentView) }
    /**
     * Only tab index 1 uses this value, and it shows a dot when it is above zero. Each redDotData
     * emission overwrites it, so a dot cleared by a tap comes back if the view model later emits a
     * positive count.
     */
    internal var refundWaitNum = 0//待退货数量
    internal val titles = arrayOf("订单", "售后")

    override fun getLayoutId(): Int {
        return R.layout.activity_order_main
    }

    override fun isShowTitleBar(): Boolean {
        return false
    }


    override fun initView() {
        intent?.let {
            type = it.getIntExtra(KEY_TYPE, 0)
            childType = it.getIntExtra(KEY_CHILD_TYPE, 0)
        }
        bind.ivBack.clickNoRepeat {
            finish()
        }
        // Runs after the extras are read above, because the fragments it creates take childType.
        setNavigatorView()
        bind.ivSearch.clickNoRepeat {
            startActivity(OrderSearchNewActivity::class.java)
        }
        bind.ivScan.clickNoRepeat {
            // The trailing lambda is the callback handed to requestPermission. Besides the title,
            // it sends scan type 1, this activity's class name as the target and an
            // order-verification flag.
            requestPermission(this, arrayOf(
                PermissionDescBean(
                    android.Manifest.permission.CAMERA,
                    "相机权限使用说明:\n用于扫一扫等场景"
                )
            )) {
                val intent = Intent(this, QrCodeScanningActivity::class.java)
                intent.putExtra("KEY_TITLE", "扫一扫")
                intent.putExtra("KEY_SCANTYPE", 1)
                intent.putExtra("TARGET_NAME", OrderMainActivity::class.java.toString())
                intent.putExtra("ORDER_VERIFICATION", true)
                startActivity(intent)
            }
        }
    }

    override fun initData() {
        // Selects the starting page from the type extra.
        bind.viewPager.currentItem = type
        homeViewModel.getRedDotData_2()
    }



    override fun registerObserver() {
        super.registerObserver()
        homeViewModel.redDotData.observe(this) {
            refundWaitNum = it.refundWaitNum
            // Makes the navigator ask getTitleView again, so each tab's dot is re-decided from the
            // new count.
            adapter.notifyDataSetChanged()
        }
    }

    private val adapter by lazy {
        object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return CustomMagicIndicatorPointView(context).apply {
                    setText(titles[index])
                    setTextSize(16F)
                    mNormalColor = ContextCompat.getColor(context,R.color.whiteAlpha80)
                    mSelectedColor = ContextCompat.getColor(context, R.color.white)
                    // For example, a count of 3 shows the dot on the after-sale tab, while the
                    // order tab never shows one.
                    if (index == 1 && refundWaitNum > 0){
                        setShowPoint(true)
                    } else {
                        setShowPoint(false)
                    }
                    clickNoRepeat {
                        bind.viewPager.currentItem = index
                        //目前只有售后待退货需要消除小红点的逻辑
                        if (index == 1 && refundWaitNum != 0)  {
                            refundWaitNum = 0
                            notifyDataSetChanged()
                        }
                    }
                }
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return CustomLinePagerIndicator(context).apply {
                    setLineWidth(dp(20F).toFloat())
                    roundRadius = dp(4F).toFloat()
                    lineHeight = dp(4f).toFloat()
                    yOffset = dp(2F).toFloat()
                    mode = LinePagerIndicator.MODE_EXACTLY
                    setColors(color(R.color.white))
                }
            }

            override fun getTitleWeight(context: Context, index: Int): Float {
                return 1f
            }
        }
    }
    private fun setNavigatorView() {
        val commonNavigator = CommonNavigator(this).apply {
            isAdjustMode = false
            adapter = this@OrderMainActivity.adapter
        }
        bind.magicIndicator.navigator = commonNavigator
        // Links indicator and pager so swipes move the underline and title colours, and tab taps
        // above change pages.
        ViewPagerHelper.bind(bind.magicIndicator, bind.viewPager)
        bind.viewPager.setScrollEnabled(true)
        bind.viewPager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // Hides search on every page except the order page.
                val showOrderSearchIcon = position == 0
                bind.ivSearch.visibility = if (showOrderSearchIcon) View.VISIBLE else View.GONE

            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        // The order must match titles: index 0 is "订单" and index 1 is "售后". getCount uses
        // titles.size, so both lists must keep the same length.
        val fragments = arrayListOf<Fragment>(
            OrderTypeFragment.newInstance(childType),
            AfterSaleFragment()
        )
        val viewPagerAdapter =
            BaseFragmentViewPagerAdapter(
                supportFragmentManager,
                fragments
            )
        bind.viewPager.adapter = viewPagerAdapter
    }

    companion object {
        const val KEY_TYPE = "TYPE"
        const val KEY_CHILD_TYPE = "CHILD_TYPE"
        fun go(context: Context, type: Int = 0, childType: Int = 0) {
            val intent = Intent(context, OrderMainActivity::class.java)
            intent.putExtra(KEY_TYPE, type)
            intent.putExtra(KEY_CHILD_TYPE, childType)
            // Needed so go can start the activity from a Context that is not an Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }


}
