/*
 * A MagicIndicator tab title with text, a dot and an unread counter, optionally on a rounded
 * background. The navigator calls onSelected and onDeselected to switch the text color, the weight
 * and the background fill. During swipes it calls onLeave and onEnter, which flip the text color
 * once the swipe passes mChangePercent. The four color fields are plain public values and are 0
 * until the host sets them, so they need setting before the navigator first calls back. Showing an
 * unread count always hides the dot.
 */
package com.midevan.nbgys.ui.widget

import android.content.Context
import android.view.View
import android.widget.TextView

import com.midevan.common.utils.ShapeCreator
import com.midevan.nbgys.R
import com.midevan.nbgys.tools.utils.ext.setMediumStyle
import com.midevan.nbgys.tools.utils.ext.setNormalStyle
import com.midevan.nbgys.tools.utils.ext.setUnReadOrPoint
import com.tencent.qcloud.tim.uikit.component.UnreadCountTextView

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class CustomMagicIndicatorPointView(context: Context, haveBg: Boolean = false) : CommonPagerTitleView(context) {
    private val title: TextView
    private val point: View
    private val unReadTv: UnreadCountTextView

    private var bgRoot: View? = null

    var mSelectedColor = 0
    var mNormalColor = 0
    var mSelectedBgColor = 0
    var mNormalBgColor = 0
    /**
     * The swipe fraction at which the title changes color, used by both onLeave and onEnter.
     */
    private var mChangePercent = 0.45f


    init {
        setContentView(if (haveBg)R.layout.layout_custom_indicator_point_have_bg else R.layout.layout_custom_indicator_point)
        title = findViewById(R.id.tv_title)
        point = findViewById(R.id.iv_point)
        unReadTv = findViewById(R.id.un_read_tv)
        // The layout without a background may have no bg_root, so this stays nullable and the
        // background updates below are skipped.
        bgRoot = findViewById(R.id.bg_root)
    }

    // pager指示器被选非被选 start
    override fun onSelected(index: Int, totalCount: Int) {
        title.setTextColor(mSelectedColor)
        title.setMediumStyle()
        bgRoot?.let {
            ShapeCreator.create().setCornerRadius(18f).setSolidColor(mSelectedBgColor).into(it)
        }
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        title.setTextColor(mNormalColor)
        title.setNormalStyle()
        bgRoot?.let {
            ShapeCreator.create().setCornerRadius(18f).setSolidColor(mNormalBgColor).into(it)
        }
    }
    // pager指示器被选非被选 end

    // 滑动time选项时的颜色渐变 start
    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        // A tab that is 50% left already shows the normal color; at 30% it keeps the selected
        // color.
        if (leavePercent >= mChangePercent) {
            title.setTextColor(mNormalColor)
        } else {
            title.setTextColor(mSelectedColor)
        }
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        // This mirrors onLeave, so the leaving and entering tabs swap colors at the same 45%
        // point.
        if (enterPercent >= mChangePercent) {
            title.setTextColor(mSelectedColor)
        } else {
            title.setTextColor(mNormalColor)
        }
    }
    // 滑动time选项时的颜色渐变 end


    fun setText(text: String) {
        title.text = text
    }

    fun setTextSize(size: Float) {
        title.textSize = size
    }

    fun setUnReadNum(num: Int) {
        // The dot is hidden first, so a count and a dot never show together.
        setShowPoint(false)
        unReadTv.setUnReadOrPoint(num, false)
    }

    fun setShowPoint(b:Boolean) {
        point.visibility = if (b) View.VISIBLE else View.GONE
    }
}
