/*
 * Renders the goods detail navigation bar: a back button and a scrollable row of custom tabs.
 * setTabData rebuilds the tabs, and the selection listener recolours the tabs. Taps are reported
 * through onTabSelect. setTabSelect changes the tab to follow page scrolling and sets
 * isScrollChangeTab so that change is not reported back. Back-button clicks are forwarded to
 * onViewClick.
 */
package com.midevan.nbgys.rural.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.google.android.material.tabs.TabLayout
import com.midevan.common.utils.ALog
import com.midevan.nbgys.R
import com.midevan.nbgys.databinding.LayoutGoodsDetailNavbarBinding
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.color
import com.midevan.nbgys.tools.utils.ext.setUnReadOrPoint

/***************************************************
 ** Title:商品详情
 **
 ***************************************************/

class GoodsNavBarView(
    context: Context,
    attributeSet: AttributeSet?
) : LinearLayout(context, attributeSet), View.OnClickListener {
    private lateinit var bind: LayoutGoodsDetailNavbarBinding
    override fun onFinishInflate() {
        super.onFinishInflate()
        bind = LayoutGoodsDetailNavbarBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        init()
    }

    private fun init() {
        bind.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The double bang is sound only because every tab comes from getTabView, which
                // always sets a custom view.
                viewBg(true, tab!!.customView!!)
                // The flag is consumed here, so only a scroll-driven selection is silenced and the
                // next tap is reported.
                if (!isScrollChangeTab) onTabSelect?.invoke(tab.position)
                isScrollChangeTab = false
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                viewBg(false, tab!!.customView!!)
            }
        })
        bind.ivBack.setOnClickListener(this)
        bind.ivMenu.clickNoRepeat{

        }
    }

    fun setTabData(tabList: List<String>) {
        bind.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
        // Clearing first lets repeated calls replace the tabs rather than append to them.
        bind.tabLayout.removeAllTabs()
        tabList.forEachIndexed { index, item ->
            bind.tabLayout.addTab(getTabView(index, item))
        }
    }

    private fun getTabView(index: Int, item: String): TabLayout.Tab {
        val tab = bind.tabLayout.newTab()
        val tabView = LinearLayout.inflate(context, R.layout.layout_goods_nav_bar_item, null)
        tabView.findViewById<TextView>(R.id.tv_tab).text = item
        tab.setCustomView(tabView)
        // The first tab is coloured as selected when it is built, before any selection event.
        viewBg(index == 0, tabView)
        return tab
    }

    /**
     * The indicator view is always hidden. The text colour alone marks the state: primary when
     * selected, third colour otherwise.
     */
    private fun viewBg(bl: Boolean, tabView: View) {
        val tvTab = tabView.findViewById<TextView>(R.id.tv_tab)
        val tvIndicator = tabView.findViewById<View>(R.id.tv_indicator)
        tvIndicator.isVisible = false
        tvTab.setTextColor(
            color(
                if (bl) R.color.textPrimaryColor
                else R.color.textThirdColor,
                context
            )
        )
    }

    /**
     * Set by setTabSelect and cleared in onTabSelected.
     */
    var isScrollChangeTab = false
    var onTabSelect: ((Int) -> Unit)? = null

    var onViewClick: OnClickListener? = null
    override fun onClick(v: View?) {
        onViewClick?.onClick(v)
    }

    /**
     * Invisible rather than gone, so the tab row keeps its space. The back icon's activated state
     * follows the same flag.
     */
    fun setShow(isShow: Boolean) {
        bind.tabLayout.isInvisible = !isShow
        bind.ivBack.isActivated = isShow
    }

    /**
     * 页面滚动变化的tab
     */
    fun setTabSelect(position: Int) {
        // Selecting the current tab would fire a reselect, not a select, so the flag would never
        // be cleared and the next tap would be silenced.
        if (bind.tabLayout.selectedTabPosition != position) {
            isScrollChangeTab = true
            // The false argument asks TabLayout not to update the indicator during this selection.
            bind.tabLayout.selectTab(bind.tabLayout.getTabAt(position), false)
        }
    }

    /**
     * 消息设置
     */
    fun setUnreadMsg(count: Int, showPoint: Boolean) {
        ALog.d("count: $count")
        bind.viewMessagePoint.setUnReadOrPoint(count, showPoint)
    }

}
