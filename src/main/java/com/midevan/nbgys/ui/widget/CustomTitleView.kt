/*
 * Provides a MagicIndicator pager title: a centred, single-line, end-ellipsized TextView that
 * swaps between a selected and a normal colour as the pager settles or is dragged, and reports
 * where its text sits so an indicator can be sized to the text instead of the whole view.
 * onSelected and onDeselected change both the colour and the font weight, while onLeave and
 * onEnter change only the colour, flipping at the mChangePercent threshold. Both colours default
 * to 0, which is fully transparent, so they must be set before the navigator calls these methods.
 */
package com.midevan.nbgys.ui.widget

import android.content.Context
import android.graphics.Rect
import android.text.TextUtils
import android.view.Gravity
import android.widget.TextView
import com.midevan.nbgys.tools.utils.ext.setMediumStyle
import com.midevan.nbgys.tools.utils.ext.setNormalStyle
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView

class CustomTitleView(context: Context) : TextView(context, null), IMeasurablePagerTitleView {

    var mSelectedColor = 0
    var mNormalColor = 0
    /**
     * Progress fraction at which the colour flips during a swipe; e.g. a leavePercent of 0.5 is at
     * least 0.45, so the leaving title already shows mNormalColor.
     */
    private var mChangePercent = 0.45f

    init {
        init(context)
    }

    private fun init(context: Context) {
        gravity = Gravity.CENTER
        // 10 dp of horizontal padding, converted to pixels for this display.
        val padding: Int = UIUtil.dip2px(context, 10.0)
        setPadding(padding, 0, padding, 0)
        setSingleLine()
        ellipsize = TextUtils.TruncateAt.END
    }

    override fun onSelected(index: Int, totalCount: Int) {
        setTextColor(mSelectedColor)
        setMediumStyle()
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        setTextColor(mNormalColor)
        setNormalStyle()
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        if (leavePercent >= mChangePercent) {
            setTextColor(mNormalColor)
        } else {
            setTextColor(mSelectedColor)
        }
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        if (enterPercent >= mChangePercent) {
            setTextColor(mSelectedColor)
        } else {
            setTextColor(mNormalColor)
        }
    }

    /**
     * Left edge of the text in parent coordinates: the view's left plus half its width, minus half
     * the measured text width.
     */
    override fun getContentLeft(): Int {
        var rect = Rect()
        val content: String
        content = text.toString()
        // For multi-line text, measure the longest line
        val str = if (content.contains("\n")) {
            content.split("\\n".toRegex()).maxByOrNull { it.length } ?: ""
        } else {
            content
        }
        paint.getTextBounds(str, 0, str.length, rect)
        return left + width / 2 - rect.width() / 2
    }

    /**
     * Vertical extent uses the font's full top-to-bottom metrics, centred in the view's own
     * height, with no parent offset added.
     */
    override fun getContentTop(): Int {
        val metrics = paint.fontMetrics
        val contentHeight = metrics.bottom - metrics.top
        return (height / 2 - contentHeight / 2).toInt()
    }

    override fun getContentRight(): Int {
        var rect = Rect()
        val content: String
        content = text.toString()
        val str = if (content.contains("\n")) {
            content.split("\\n".toRegex()).maxByOrNull { it.length } ?: ""
        } else {
            content
        }
        paint.getTextBounds(str, 0, str.length, rect)
        return left + width / 2 + rect.width() / 2
    }

    override fun getContentBottom(): Int {
        val metrics = paint.fontMetrics
        val contentHeight = metrics.bottom - metrics.top
        return (height / 2 + contentHeight / 2).toInt()
    }

    /**
     * Same storage as mSelectedColor, so setting either one affects the next callback.
     */
    var selectedColor: Int
        get() = mSelectedColor
        set(value) {
            mSelectedColor = value
        }

    var normalColor: Int
        get() = mNormalColor
        set(value) {
            mNormalColor = value
        }

}
