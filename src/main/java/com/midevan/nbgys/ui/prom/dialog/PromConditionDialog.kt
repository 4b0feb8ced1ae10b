/*
 * Shows a bottom-anchored dialog, 75% of the app height, that pages between two
 * PromConditionFragment tabs for one promotion. newInstance puts promId, goodsId and the
 * multi-store flag into the arguments bundle, and the delegated properties read them back by the
 * same keys. initView binds the layout and wires the close button, then builds a tab strip and
 * links it to the ViewPager, so tapping a tab and swiping a page stay in step.
 */
package com.midevan.nbgys.ui.prom.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.midevan.common.widget.viewpager.BaseFragmentViewPagerAdapter
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseDialogFragment
import com.midevan.nbgys.databinding.DialogPromConditionMainBinding
import com.midevan.nbgys.tools.utils.ext.arguments
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.color
import com.midevan.nbgys.tools.utils.ext.dp
import com.midevan.nbgys.ui.prom.fragment.PromConditionFragment
import com.midevan.nbgys.ui.widget.CustomLinePagerIndicator
import com.midevan.nbgys.ui.widget.CustomTitleView
import com.lxj.xpopup.util.XPopupUtils
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class PromConditionDialog: BaseDialogFragment(R.layout.dialog_prom_condition_main) {

    companion object{
        /**
         * goodsId may be null and isMultiStoreProm defaults to false; these keys must match the
         * ones the arguments delegates read below.
         */
        fun newInstance(promId: String, goodsId: String? = null, isMultiStoreProm: Boolean = false) = PromConditionDialog().apply {
            arguments = bundleOf("promId" to promId, "goodsId" to goodsId, "isMultiStoreProm" to isMultiStoreProm)
        }
    }

    /**
     * Assigned in initView before setNavigatorView runs, because the tab click handlers and the
     * pager setup both use it.
     */
    lateinit var bind: DialogPromConditionMainBinding

    private val promId by arguments<String>("promId")
    private val goodsId by arguments<String?>("goodsId")
    private val isMultiStoreProm by arguments<Boolean>("isMultiStoreProm")

    /**
     * Tab order matches the fragments list: tab 0 gets condition type 1 and tab 1 gets type 2.
     */
    private val titles = arrayOf("店铺要求", "商品要求")

    override fun getDialogGravity(): Int = Gravity.BOTTOM

    override fun getHeight(): Int {
        // For example, an app height of 2000 px gives a 1500 px dialog, and toInt drops any
        // fraction.
        return (XPopupUtils.getAppHeight(context) * .75f).toInt()
    }

    override fun initView(view: View) {
        super.initView(view)
        bind = DialogPromConditionMainBinding.bind(view)
        bind.flClose.clickNoRepeat {
            dismiss()
        }
        setNavigatorView()
    }

    private fun setNavigatorView(){
        val commonNavigator = CommonNavigator(context).apply {
            // With adjust mode and a weight of 1 for each title, the two tabs share the strip
            // width equally.
            isAdjustMode = true
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int = titles.size

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    return CustomTitleView(context).apply {
                        text = titles[index]
                        textSize = 16f
                        gravity = Gravity.CENTER
                        // 未选中与选中时的标题颜色
                        mNormalColor = ContextCompat.getColor(context, R.color.textThirdColor)
                        mSelectedColor = ContextCompat.getColor(context, R.color.textPrimaryColor)
                        clickNoRepeat {
                            // Only changes the pager page; the indicator follows through the
                            // ViewPagerHelper binding.
                            bind.viewPager.currentItem = index
                        }
                    }
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    return CustomLinePagerIndicator(context).apply {
                        lineWidth = dp(37f).toFloat()
                        roundRadius = dp(7f).toFloat()
                        lineHeight = dp(14f).toFloat()
                        yOffset = dp(10f).toFloat()
                        // MODE_EXACTLY draws the line at the fixed lineWidth of 37dp instead of
                        // matching the title width.
                        mode = LinePagerIndicator.MODE_EXACTLY
                        setColors(color(R.color.colorAccentAlpha80))
                    }
                }

                override fun getTitleWeight(context: Context, index: Int): Float {
                    return 1f
                }
            }
        }
        bind.magicIndicator.navigator = commonNavigator
        // Passes the pager's scroll and selection events to the indicator so it moves with swipes.
        ViewPagerHelper.bind(bind.magicIndicator, bind.viewPager)

        bind.viewPager.isScrollEnabled = true
        // The second page gets the inverse of the multi-store flag, so for a multi-store promotion
        // it receives false.
        val fragments = arrayListOf(PromConditionFragment.newInstance(1, promId, goodsId), PromConditionFragment.newInstance(2, promId, goodsId, !isMultiStoreProm))
        // childFragmentManager ties both pages to this dialog's own fragment lifecycle.
        bind.viewPager.adapter = BaseFragmentViewPagerAdapter(childFragmentManager, fragments as List<Fragment>)
    }
}
