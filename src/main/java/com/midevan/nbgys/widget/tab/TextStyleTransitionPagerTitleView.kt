/*
 * The MagicIndicator navigator calls onEnter and onLeave with a fraction while the pager is
 * swiped, and onSelected or onDeselected once it settles. The first two blend the text colour with
 * ArgbEvaluator. The last two set the final colour and switch the text between medium and normal
 * weight.
 */
package com.midevan.nbgys.widget.tab

import android.animation.ArgbEvaluator
import android.content.Context
import android.view.Gravity
import android.widget.TextView
import com.midevan.nbgys.tools.utils.ext.setMediumStyle
import com.midevan.nbgys.tools.utils.ext.setNormalStyle
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * Pager title whose colour blends between normalColor and selectedColor while swiping; the
 * selected title is drawn medium-bold.
 */
class TextStyleTransitionPagerTitleView(context: Context) : TextView(context, null), IPagerTitleView {
    /**
     * Both colours start at 0, which is fully transparent, so the caller must set them before the
     * titles are shown.
     */
    var normalColor = 0
    var selectedColor = 0
    private val evaluator = ArgbEvaluator()

    init {
        gravity = Gravity.CENTER
        // 10dp of padding on each side; the title is centred on a single line.
        val padding = UIUtil.dip2px(context, 10.0)
        setPadding(padding, 0, padding, 0)
        setSingleLine()
    }

    override fun onSelected(index: Int, totalCount: Int) {
        setTextColor(selectedColor)
        setMediumStyle()
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        setTextColor(normalColor)
        setNormalStyle()
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        // leavePercent 0.25 gives a colour a quarter of the way from selectedColor to normalColor;
        // onEnter blends the other way.
        setTextColor(evaluator.evaluate(leavePercent, selectedColor, normalColor) as Int)
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        setTextColor(evaluator.evaluate(enterPercent, normalColor, selectedColor) as Int)
    }
}
