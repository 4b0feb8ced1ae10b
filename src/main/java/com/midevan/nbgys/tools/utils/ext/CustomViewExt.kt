/*
 * Extension helpers that wire up common list and tab widgets: RecyclerView, SmartRefreshLayout,
 * ViewPager2 with fragment adapters and MagicIndicator tabs, plus HTML and bold-text helpers.
 * Several functions take paired parameter names whose defaults chain into each other, so callers
 * may use either name. bindViewPager links both ways: tab clicks set the pager's page, and a
 * page-change callback forwards pager events back to the indicator. loadRecyclerData finishes the
 * refresh state, enables or disables load-more and sets the StatusLayout state in one call.
 */
package com.midevan.nbgys.tools.utils.ext

import android.content.Context
import android.text.Html
import android.text.Spanned
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.chad.library.adapter.base.BaseQuickAdapter
import com.midevan.common.widget.ItemDecoration.MarginItemDecoration
import com.midevan.nbgys.R
import com.midevan.nbgys.app.AnChuApp
import com.midevan.nbgys.ui.widget.CustomLinePagerIndicator
import com.midevan.nbgys.widget.tab.TextStyleTransitionPagerTitleView
import com.lishang.library.statuslayout.StatusLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * 描述：初始化RecyclerView
 * @receiver RecyclerView
 * @return RecyclerView
 */
fun RecyclerView.init(
    layoutManger: RecyclerView.LayoutManager = LinearLayoutManager(this.context),
    bindAdapter: RecyclerView.Adapter<*>? = null,
    itemMargin: Int = 0,
    firstMargin: Int = 0,
    itemDecoration: MarginItemDecoration = MarginItemDecoration(this.context,
        itemMargin,
        firstMargin),
    isScroll: Boolean = true,
    adapter: RecyclerView.Adapter<*>? = bindAdapter,
    layoutManager: RecyclerView.LayoutManager = layoutManger,
    space: Int = 0,
    dividerHeight: Int = space,
    verticalSpace: Int = dividerHeight
): RecyclerView {
    // layoutManager defaults to layoutManger, which defaults to a new LinearLayoutManager, so
    // either name works. If both names are passed, layoutManager is the one used.
    this.layoutManager = layoutManager
    // Declares that adapter changes do not change the RecyclerView's own size.
    this.setHasFixedSize(true)
    // The itemDecoration argument is added only when itemMargin is nonzero, so a custom decoration
    // passed with itemMargin 0 is ignored.
    if (itemMargin != 0)
        this.addItemDecoration(itemDecoration)
    // space / dividerHeight / verticalSpace：条目间距(dp)
    if (verticalSpace != 0)
        // verticalSpace defaults through dividerHeight to space. Passing any one of them, for
        // example space = 8, adds a second MarginItemDecoration with a first margin of 0, which
        // stacks with the itemMargin decoration.
        this.addItemDecoration(MarginItemDecoration(this.context, verticalSpace, 0))
    this.adapter = adapter
    // Passing isScroll = false turns off nested scrolling for this list.
    this.isNestedScrollingEnabled = isScroll
    return this
}

/**
 * 描述：初始化SmartRefreshLayout
 * @receiver SmartRefreshLayout
 * @param onRefreshListener Function0<Unit>
 * @param onLoadMore Function0<Unit>
 * @param isEnableRefresh Boolean
 * @param isEnableLoadMore Boolean
 */
fun SmartRefreshLayout.init(
    onRefreshListener: () -> Unit = {},
    onLoadMore: () -> Unit = {},
    isEnableRefresh: Boolean = true,
    isEnableLoadMore: Boolean = true,
    loadMoreEnable: Boolean = isEnableLoadMore,
    refresh: () -> Unit = onRefreshListener,
    loadMore: () -> Unit = onLoadMore
) {
    // refresh and loadMore default to onRefreshListener and onLoadMore, and loadMoreEnable
    // defaults to isEnableLoadMore, so either naming can be used.
    setOnRefreshListener { refresh() }
    setOnLoadMoreListener { loadMore() }
    setEnableRefresh(isEnableRefresh)
    setEnableLoadMore(loadMoreEnable)
}

/**
 * 描述：给所传入的view添加点击防抖动回调
 * @param listener ClickNoRepeatListener
 * @param views Array<out View>
 */
fun setViewClick(listener: ClickNoRepeatListener, vararg views: View) {
    // Each view gets its own debounced handler. The shared listener receives the clicked view so
    // it can branch on which one fired.
    views.forEach {
        it.clickNoRepeat {
            listener.onClick(it)
        }
    }
}

/**
 * 描述：viewpager2 pagerAdapter 绑定（fragment内嵌套viewpager2）
 */
fun ViewPager2.init(
    container: Fragment,
    fragments: ArrayList<Fragment>,
    isUserInputEnabled: Boolean = true
): ViewPager2 {
    // FragmentStateAdapter(Fragment) ties the pages to the container fragment's child
    // FragmentManager and lifecycle.
    this.isUserInputEnabled = isUserInputEnabled
    this.adapter = object : FragmentStateAdapter(container) {
        override fun createFragment(position: Int): Fragment {
            // Returns the prebuilt instance at position rather than creating a new one, so the
            // list must hold one fragment per page.
            return fragments[position]
        }

        override fun getItemCount(): Int {
            return fragments.size
        }
    }
    return this
}

/**
 * 描述：viewpager2 pagerAdapter 绑定
 */
fun ViewPager2.init(
    container: FragmentActivity,
    fragments: ArrayList<Fragment>,
    isUserInputEnabled: Boolean = true
): ViewPager2 {
    // Same as the Fragment version, but the pages are hosted by the activity's FragmentManager and
    // lifecycle.
    this.isUserInputEnabled = isUserInputEnabled
    this.adapter = object : FragmentStateAdapter(container) {
        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }

        override fun getItemCount(): Int {
            return fragments.size
        }
    }
    return this
}
/**
 * 描述：viewpager2 pagerAdapter 绑定（fragment内嵌套viewpager2）
 */
fun ViewPager2.initAdapter(
    container: Fragment,
    fragments: ArrayList<Fragment>,
    isUserInputEnabled: Boolean = true
): FragmentStateAdapter? {
    this.isUserInputEnabled = isUserInputEnabled
    this.adapter = object : FragmentStateAdapter(container) {
        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }

        override fun getItemCount(): Int {
            return fragments.size
        }
    }
    // The adapter was just assigned as a FragmentStateAdapter, so the cast succeeds and callers
    // keep a typed handle.
    return this.adapter as? FragmentStateAdapter
}

/**
 * 描述：MagicIndicator TabInfo 绑定viewpager2
 * @receiver MagicIndicator
 * @param viewPager ViewPager2
 * @param mStringList List<String> Tab name集合
 * @param isAdjustMode Boolean 是否为匀称模式，true表示每个Tab均分显示，false表示每个Tab自适应长度
 * @param magicIndicatorType MagicIndicatorType 选中Tab时底部标识的样式，默认为线条
 * @param titleSize Float
 */
fun MagicIndicator.bindViewPager(
    viewPager: ViewPager2,
    mStringList: List<String> = arrayListOf(),
    isAdjustMode: Boolean = true,
    magicIndicatorType: MagicIndicatorType = MagicIndicatorType.LINE,
    titleSize: Float = 16f,
    action: (position: Int) -> Unit = {}
) {
    val magicIndicator = this
    val commonNavigator = CommonNavigator(viewPager.context)
    commonNavigator.isSkimOver
    commonNavigator.isAdjustMode = isAdjustMode
    commonNavigator.adapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            // The tab count follows mStringList, so the default empty list produces no tabs.
            return mStringList.size
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView? =
            TextStyleTransitionPagerTitleView(context).apply {
                text = mStringList[index]
                setTextSize(titleSize)
                normalColor = color(R.color.textThirdColor)
                selectedColor = color(R.color.textPrimaryColor)
                // Clicking a title only moves the pager. The page-change callback registered below
                // then updates the indicator.
                setOnClickListener {
                    viewPager.currentItem = index
                }
            }


        override fun getIndicator(context: Context): IPagerIndicator {
            return when (magicIndicatorType) {
                MagicIndicatorType.LINE -> {
                    LinePagerIndicator(context).apply {
                        // MODE_EXACTLY draws the line at the fixed lineWidth of 30dp instead of
                        // the tab width. The sizes are converted from dp with the application
                        // context.
                        mode = LinePagerIndicator.MODE_EXACTLY
                        lineHeight = UIUtil.dip2px(AnChuApp.app, 3.0).toFloat()
                        lineWidth = UIUtil.dip2px(AnChuApp.app, 30.0).toFloat()
                        roundRadius = UIUtil.dip2px(AnChuApp.app, 6.0).toFloat()
                        // The two ends use different interpolators, so the line stretches and then
                        // shrinks while a swipe is in progress.
                        startInterpolator = AccelerateInterpolator()
                        endInterpolator = DecelerateInterpolator(2.0f)
                        setColors(color(R.color.colorAccent, context))
                    }
                }
                MagicIndicatorType.THEME -> {
                    // The THEME style draws a 30dp-wide, 14dp-high block with a 7dp radius in the
                    // translucent accent color, raised by yOffset.
                    CustomLinePagerIndicator(context).apply {
                        lineWidth = dp(30f).toFloat()
                        roundRadius = dp(7f).toFloat()
                        lineHeight = dp(14f).toFloat()
                        yOffset =  dp(15f).toFloat()
                        mode = 3
                        setColors(color(R.color.colorAccentAlpha))
                    }
                }
                // getIndicator must return an indicator, so NONE returns a line with color 0,
                // which is fully transparent.
                MagicIndicatorType.NONE -> LinePagerIndicator(context).apply {
                    setColors(0)
                }
            }
        }
    }

    magicIndicator.navigator = commonNavigator
    // Pager scroll, selection and state events are forwarded so the indicator tracks swipes.
    // action runs only when a page is selected.
    viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            magicIndicator.onPageSelected(position)
            action(position)
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            magicIndicator.onPageScrollStateChanged(state)
        }
    })
}

/**
 * 描述：String转为Html
 * @receiver String
 */
fun String.toHtml(flag: Int = Html.FROM_HTML_MODE_LEGACY): Spanned {
    // The flag is passed straight to Html.fromHtml. This overload and FROM_HTML_MODE_LEGACY both
    // require API 24.
    return Html.fromHtml(this, flag)
}

/**
 * 描述：文字设置成medium
 * @receiver TextView
 */
fun TextView.setMediumStyle(){
    // Fake bold thickens the glyph strokes rather than switching to a medium font. The null-safe
    // call skips a missing paint.
    this.paint?.isFakeBoldText = true
}

/**
 * 描述：文字设置成Normal
 * @receiver TextView
 */
fun TextView.setNormalStyle(){
    // Clears the fake bold set by setMediumStyle.
    this.paint?.isFakeBoldText = false
}

/**
 * Binds one page of data: page 1 replaces the list and other pages append. A null or empty page 1
 * shows EMPTY, while an empty later page, for example page 3, leaves both the list and the status
 * unchanged.
 */
fun <T> BaseQuickAdapter<T, *>.loadRecyclerData(
    data:List<T>?,
    pageNum: Int = 1,
    isMorePage: Boolean = false,
    statusLayout: StatusLayout? = null,
    smartRefreshLayout: SmartRefreshLayout? = null,
    smartLayout: SmartRefreshLayout? = smartRefreshLayout,
){
    // smartLayout defaults to smartRefreshLayout. Both refresh and load-more are finished
    // whichever one ran, and load-more stays enabled only when isMorePage is true.
    smartLayout?.apply {
        finishRefresh()
        finishLoadMore()
        setEnableLoadMore(isMorePage)
    }
    if (!data.isNullOrEmpty()) {
        // The first page is fixed at 1 here; there is no startPageIndex option.
        if (pageNum == 1) setNewInstance(data.toMutableList()) else addData(data)
        statusLayout?.showStatus(StatusLayout.Status.DATA)
    } else if (pageNum == 1) {
        //数据为空
        statusLayout?.showStatus(StatusLayout.Status.EMPTY)
    }
}
