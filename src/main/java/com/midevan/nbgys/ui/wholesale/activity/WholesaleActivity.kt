/*
 * Hosts two swipeable pages, a wholesale goods list and an intention list, and keeps a
 * radio-button menu, an add button and the pager in step. The pager's page-change listener sets
 * the menu's checked button, the tab text styles and the add button's visibility. The menu's check
 * listener moves the pager. Either control can start a switch, and the other follows. The binding
 * is created from contentView on first use, so nothing may read it before that view exists.
 */
package com.midevan.nbgys.ui.wholesale.activity

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.midevan.common.widget.viewpager.BaseFragmentPagerAdapter
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseActivity
import com.midevan.nbgys.databinding.ActivityWholesaleBinding
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.setMediumStyle
import com.midevan.nbgys.tools.utils.ext.setNormalStyle
import com.midevan.nbgys.ui.wholesale.fragment.IntentionListFragment
import com.midevan.nbgys.ui.wholesale.fragment.WholesaleGoodsListFragment

class WholesaleActivity : BaseActivity() {

    /**
     * Lazy, so the binding is made on first access; initView is the first reader here.
     */
    private val bind: ActivityWholesaleBinding by lazy {
        ActivityWholesaleBinding.bind(contentView)
    }
    private var fragmentPagerAdapter: BaseFragmentPagerAdapter? = null

    override fun getLayoutId(): Int = R.layout.activity_wholesale

    override fun initData() {

    }

    override fun isShowTitleBar(): Boolean = false

    override fun initView() {
        bind.backIv.clickNoRepeat { finish() }
        // The callback builds the pages. Position 0 yields WholesaleGoodsListFragment and any
        // other position yields IntentionListFragment. size() fixes the count at 2, so only
        // positions 0 and 1 reach createFragment.
        fragmentPagerAdapter = BaseFragmentPagerAdapter(supportFragmentManager, object :
            BaseFragmentPagerAdapter.OnRegisterFragmentCallBack {
            override fun createFragment(position: Int): Fragment {
                return if (position == 0) WholesaleGoodsListFragment() else IntentionListFragment()
            }

            override fun size(): Int {
                return 2
            }
        })
        bind.viewPager.adapter = fragmentPagerAdapter
        // With a limit of 2 and only two pages, both fragments stay attached while the user
        // switches between them, so neither list is torn down on a swipe.
        bind.viewPager.offscreenPageLimit = 2
        bind.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Only page 0 shows the add button. Checking the matching radio button keeps the menu
            // in sync after a swipe. The selected tab gets the medium style and the other tab the
            // normal style.
            override fun onPageSelected(position: Int) {
                bind.addIv.visibility = if (position == 0) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                when (position) {
                    0 -> {
                        bind.menuGroup.check(R.id.wholesale_rb)
                        bind.wholesaleRb.setMediumStyle()
                        bind.intentionRb.setNormalStyle()

                    }
                    1 -> {
                        bind.menuGroup.check(R.id.intention_rb)
                        bind.wholesaleRb.setNormalStyle()
                        bind.intentionRb.setMediumStyle()
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        // The initial styles match page 0, because onPageSelected does not fire for the first page
        // when the adapter is attached.
        bind.wholesaleRb.setMediumStyle()
        bind.intentionRb.setNormalStyle()
        // Tapping a menu button moves the pager, and the resulting selection comes back through
        // onPageSelected, which reapplies the styles and the add button's visibility. Check ids
        // other than these two are ignored.
        bind.menuGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.wholesale_rb -> {
                    bind.viewPager.setCurrentItem(0)
                }
                R.id.intention_rb -> {
                    bind.viewPager.setCurrentItem(1)
                }
            }
        }
        // The add button is visible only on page 0, so this launch can only be reached from the
        // wholesale goods tab.
        bind.addIv.clickNoRepeat { startActivity(ChooseWholeGoodsListActivity::class.java) }
    }

}
