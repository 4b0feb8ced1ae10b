/*
 * Shows coupons in three swipeable tabs under a title bar whose right action opens a menu for
 * creating a coupon. The fragment list and the tab titles in initView are matched by index:
 * ValidCouponFragment, then CouponFragment.newInstance(0), then CouponFragment.newInstance(2).
 */
package com.midevan.nbgys.ui.coupon.activity

import android.graphics.Color
import android.view.View
import androidx.fragment.app.Fragment
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseActivity
import com.midevan.nbgys.databinding.ActivityCouponMainBinding
import com.midevan.nbgys.tools.utils.ext.MagicIndicatorType
import com.midevan.nbgys.tools.utils.ext.bindViewPager
import com.midevan.nbgys.tools.utils.ext.init
import com.midevan.nbgys.ui.coupon.fragment.CouponFragment
import com.midevan.nbgys.ui.coupon.fragment.CreateCouponMenuDialog
import com.midevan.nbgys.ui.coupon.fragment.ValidCouponFragment

class CouponMainActivity : BaseActivity() {

    /**
     * The binding is created lazily from contentView, so contentView must already hold the layout
     * from getLayoutId() when bind is first used.
     */
    private val bind by lazy { ActivityCouponMainBinding.bind(contentView) }

    // 总共显示几个 Tab
    private val fragments by lazy {
        // The order here must match the order of the titles passed to bindViewPager.
        arrayListOf<Fragment>(
            ValidCouponFragment(),
            CouponFragment.newInstance(0),
            CouponFragment.newInstance(2)
        )
    }

    override fun getLayoutId() = R.layout.activity_coupon_main


    /**
     * 初始化控件
     */
    override fun initView() {
        bind.viewPager.init(this, fragments)
        bind.magicIndicator.bindViewPager(
            bind.viewPager,
            arrayListOf("生效中", "未开始", "已结束"),
            false,
            MagicIndicatorType.NONE
        )

        // The limit equals the page count (3), so every tab's fragment is kept while the user
        // switches tabs.
        bind.viewPager.offscreenPageLimit = fragments.size
    }

    override fun initTitleBar(titleBar: TitleBar?) {
        super.initTitleBar(titleBar)
        titleBar?.setTitle("优惠券")
        titleBar?.setRightTitle("添加优惠券")
        titleBar?.rightView?.setTextColor(Color.parseColor("#333333"))
        titleBar?.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View) {
                finish()
            }

            override fun onRightClick(v: View) {
                // The tag names the dialog in the fragment manager.
                CreateCouponMenuDialog().show(supportFragmentManager, "CreateCouponMenuDialog")
            }

            // Clicks on the title are ignored.
            override fun onTitleClick(v: View) {

            }
        })
    }

    /**
     * 初始化数据
     */
    override fun initData() {

    }
}
