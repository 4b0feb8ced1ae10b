/*
 * Builds the message screen: two swipeable tabs (IM conversations and notices) under a custom tab
 * indicator, plus help and clear buttons. initView wires the buttons and then calls
 * setNavigatorView, which creates the indicator, links it to the ViewPager and attaches the two
 * child fragments. The clear button acts on whichever tab is current, and a page listener toggles
 * that button's visibility as the tab changes.
 */
package com.midevan.nbgys.ui.message.fragment

import android.content.Context
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager

import com.midevan.common.utils.EventBusUtils
import com.midevan.common.widget.viewpager.BaseFragmentViewPagerAdapter
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseFragment
import com.midevan.nbgys.databinding.FragmentNewsBinding
import com.midevan.nbgys.entry.eventBus.FlagEvent
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.color
import com.midevan.nbgys.tools.utils.ext.dp
import com.midevan.nbgys.ui.message.mvvm.MessageViewModel
import com.midevan.nbgys.ui.webview.AnChuWebViewActivity
import com.midevan.nbgys.ui.widget.NewsTitleView
import com.tencent.imsdk.TIMManager

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * 消息
 */
class NewsFragment : BaseFragment() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_news
    }

    /**
     * Created on first use from contentView, so it must not be read before the layout has been
     * inflated.
     */
    private val bind by lazy {
        FragmentNewsBinding.bind(contentView)
    }
    private val messageViewModel: MessageViewModel by viewModels()
    /**
     * Order must match the fragments list in setNavigatorView: index 0 is the IM conversation page
     * and index 1 is the notice page.
     */
    private val titles by lazy { arrayOf("消息", "通知") }
    override fun initView() {
        // clickNoRepeat guards against rapid double taps opening the help page twice.
        bind.btnHelp.clickNoRepeat {
            AnChuWebViewActivity.openPath(requireContext(), "/helps")
        }
        setNavigatorView()
        bind.btnClearMsg.clickNoRepeat {
            // On page 0 every IM conversation is marked read, then FLAG_REFRESH_UNREAD_MSG is
            // posted so listeners can refresh unread counts. Any other page hands the work to the
            // view model's readNoticeMsg.
            if (bind.viewPager.currentItem == 0) {
                val conversationList = TIMManager.getInstance().conversationList
                for (conversation in conversationList) {
                    conversation.setReadMessage(null, null)
                }
                EventBusUtils.post(FlagEvent("FLAG_REFRESH_UNREAD_MSG"))
            } else {
                messageViewModel.readNoticeMsg()
            }
        }
    }

    override fun initData() {
    }

    private fun setNavigatorView() {
        val commonNavigator = CommonNavigator(requireContext())
        // With adjust mode off, titles keep their own width rather than being spread across the
        // indicator.
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return NewsTitleView(context)
                    .also {
                        it.setTitle(titles[index])
                        // Tapping a title jumps the pager to the page with the same index, so
                        // title and page indices must stay aligned.
                        it.titleClick {
                            bind.viewPager.currentItem = index
                        }
                    }
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return LinePagerIndicator(context)
                    .also {
                        // Sizes are given in dp and converted to pixels; the result is a white
                        // line with rounded ends.
                        it.lineWidth = 20F.dp().toFloat()
                        it.roundRadius = 4F.dp().toFloat()
                        it.lineHeight = 4F.dp().toFloat()
                        it.yOffset = 2F.dp().toFloat()
                        it.xOffset = 6F.dp().toFloat()
                        it.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                        it.setColors(R.color.white.color())
                    }
            }

            override fun getTitleWeight(context: Context?, index: Int): Float {
                return 1F
            }
        }
        bind.magicIndicator.navigator = commonNavigator
        // Forwards the pager's scroll and selection events to the indicator so the line tracks
        // swipes.
        ViewPagerHelper.bind(bind.magicIndicator, bind.viewPager)
        bind.viewPager.setScrollEnabled(true)
        bind.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // The clear button is shown only when a page other than index 0 is selected.
                val isMsgListVisible = position != 0
                bind.btnClearMsg.isVisible = isMsgListVisible
            }


            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        // Page order here defines what each index means for titles and for the clear button's
        // branch.
        val fragments = arrayListOf<Fragment>(IMMessageFragment(), NoticeMainFragment())
        val adapter = BaseFragmentViewPagerAdapter(childFragmentManager, fragments)

        bind.viewPager.adapter = adapter
        // Sets the starting visibility directly, matching the rule in onPageSelected, because that
        // callback does not fire for the page already shown when the adapter is attached.
        bind.btnClearMsg.isVisible = bind.viewPager.currentItem != 0

    }

}
