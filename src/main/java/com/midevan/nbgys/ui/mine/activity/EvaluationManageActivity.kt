/*
 * Shows two swipeable tabs, one for evaluations and one for complaints, with a MagicIndicator tab
 * strip bound to a ViewPager. initView builds the tab strip and the pager. initData asks
 * HomeViewModel for red-dot data, and the observer stores the complaint count and rebuilds the tab
 * titles, so the second tab shows a dot while that count is positive. Tapping the second tab
 * clears the local count and the dot. The search icon stays visible only while the first tab is
 * selected.
 */
package com.midevan.nbgys.ui.mine.activity

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.viewpager.widget.ViewPager
import com.midevan.common.widget.viewpager.BaseFragmentViewPagerAdapter
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseActivity
import com.midevan.nbgys.databinding.ActivityOrderMainBinding
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.ui.home.viewmodel.HomeViewModel
import com.midevan.nbgys.ui.mine.fragment.EvaluationFragment
import com.midevan.nbgys.ui.mine.fragment.UserComplaintFragment
import com.midevan.nbgys.tools.utils.ext.color
import com.midevan.nbgys.tools.utils.ext.dp
import com.midevan.nbgys.ui.widget.CustomLinePagerIndicator
import com.midevan.nbgys.ui.widget.CustomMagicIndicatorPointView
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class EvaluationManageActivity : BaseActivity() {

    private val homeViewModel: HomeViewModel by viewModels()

    private val bind by lazy { ActivityOrderMainBinding.bind(contentView) }

    /**
     * The order here must match the fragment list built in setNavigatorView, and index 1 is
     * assumed to be the complaint tab throughout.
     */
    private val titles = arrayOf(
            "评价", "投诉"
    )

    /**
     * Holds the last complaint count received from the view model, or zero after the complaint tab
     * was tapped; only whether it is above zero affects the display.
     */
    private var userComplaintNum = 0


    override fun getLayoutId() = R.layout.activity_order_main
    override fun isShowTitleBar() = false

    override fun initView() {
        bind.ivBack.clickNoRepeat { finish() }
        setNavigatorView()
        bind.ivSearch.clickNoRepeat { startActivity(EvaluationSearchActivity::class.java) }

    }

    override fun initData() {
        homeViewModel.getRedDotData_2()
    }

    override fun registerObserver() {
        super.registerObserver()
        homeViewModel.redDotData.observe(this) {
            userComplaintNum = it.evaluationComplainNum
            // Title views are recreated through getTitleView, which is the only place the dot
            // state is read, so without this call a new count would not show.
            adapter.notifyDataSetChanged()
        }

    }

    private fun setNavigatorView() {
        val navigator = CommonNavigator(this)
        navigator.isAdjustMode = false
        navigator.adapter = adapter
        bind.magicIndicator.setNavigator(navigator)
        // Links pager scrolling and selection to the indicator so the underline and title colors
        // follow swipes.
        ViewPagerHelper.bind(bind.magicIndicator, bind.viewPager)
        bind.viewPager.setScrollEnabled(true)
        bind.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // The search screen only applies to evaluations, so the icon hides on the
                // complaint page (position 1).
                bind.ivSearch.isVisible = (position == 0)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })

        bind.viewPager.adapter = BaseFragmentViewPagerAdapter(
            supportFragmentManager,
            arrayListOf<Fragment>(EvaluationFragment(), UserComplaintFragment())
        )
    }

    /**
     * Created lazily so the same instance is shared by the navigator in setNavigatorView and by
     * the red-dot observer.
     */
    private val adapter: CommonNavigatorAdapter by lazy {
        object : CommonNavigatorAdapter() {

            override fun getTitleWeight(context: Context?, index: Int): Float {
                return 1f
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = CustomLinePagerIndicator(context)
                indicator.lineWidth = 20f.dp().toFloat()
                indicator.roundRadius = 4f.dp().toFloat()
                indicator.lineHeight = 4f.dp().toFloat()
                indicator.yOffset = 2f.dp().toFloat()
                // With MODE_EXACTLY the underline uses the fixed 20 dp lineWidth instead of
                // stretching to the title width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.setColors(R.color.white.color())
                return indicator
            }


            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonTitle = CustomMagicIndicatorPointView(context)
                commonTitle.setText(titles[index])
                commonTitle.setTextSize(16f)//字号
                commonTitle.mNormalColor = ContextCompat.getColor(context, R.color.whiteAlpha80)
                commonTitle.mSelectedColor = ContextCompat.getColor(context, R.color.white)

                // For example, a count of 3 shows the dot on the complaint tab, a count of 0 shows
                // none, and the evaluation tab (index 0) never gets one.
                commonTitle.setShowPoint(index == 1 && userComplaintNum > 0)


                commonTitle.clickNoRepeat {
                    bind.viewPager.currentItem = index
                    // Clearing happens only locally and only once; a later redDotData emission
                    // overwrites userComplaintNum and can bring the dot back.
                    if (index == 1 && userComplaintNum != 0) {
                        userComplaintNum = 0
                        notifyDataSetChanged()
                    }
                }

                return commonTitle
            }


            /**
             * The pager holds exactly two fragments, so this count and that list must change
             * together.
             */
            override fun getCount(): Int {
                return titles.size
            }
        }
    }

}
