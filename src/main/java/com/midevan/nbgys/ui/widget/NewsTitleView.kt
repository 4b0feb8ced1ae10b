/*
 * A tab title for MagicIndicator's common navigator: a text label plus an optional icon button,
 * inflated from a view binding into this FrameLayout. The navigator calls onSelected and
 * onDeselected, which switch the label between white medium-weight text and half-transparent white
 * normal text and toggle the icon's selected state. The content-bound getters report the label's
 * horizontal extent, so the navigator can measure the tab by its text rather than its whole width.
 */
package com.midevan.nbgys.ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.midevan.nbgys.databinding.LayoutNewsTitleViewBinding
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.setMediumStyle
import com.midevan.nbgys.tools.utils.ext.setNormalStyle
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView

/**
 * Desc： 自定义可修改图标的新闻标题
 */
class NewsTitleView : FrameLayout, IMeasurablePagerTitleView {
    /**
     * Inflating with attachToRoot set to true adds the layout as this view's child; the lazy
     * delegate defers that until the binding is first accessed.
     */
    private val bind by lazy {
        LayoutNewsTitleViewBinding.inflate(
            LayoutInflater.from(
                context
            ), this, true
        )
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    private fun init() {
        // Touching the lazy binding here forces inflation during construction, so the children
        // exist before any setter or layout pass.
        bind
    }

    fun setTitle(title: CharSequence, drawable: Drawable? = null) {
        bind.titleTv.text = title
        bind.btnClearMsg.setImageDrawable(drawable)
        // A null drawable hides the button with GONE, so it takes no space and the title fills the
        // tab alone.
        bind.btnClearMsg.visibility =
            when (drawable) {
                null -> View.GONE
                else -> View.VISIBLE
            }
    }

    fun titleClick(click: () -> Unit) = bind.titleTv.clickNoRepeat {
        click.invoke()
    }

    fun tagClick(click: () -> Unit) = bind.btnClearMsg.clickNoRepeat {
        click.invoke()
    }

    override fun onSelected(index: Int, totalCount: Int) {
        bind.titleTv.setTextColor(Color.WHITE)
        bind.titleTv.setMediumStyle()
        bind.btnClearMsg.isSelected = true
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        // ARGB hex with alpha 0x80, which is 128 of 255, so roughly half-transparent white.
        bind.titleTv.setTextColor(Color.parseColor("#80FFFFFF"))
        bind.titleTv.setNormalStyle()
        bind.btnClearMsg.isSelected = false
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {

    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {

    }

    override fun getContentLeft(): Int {
        // Bounds are in the parent's coordinates: a tab at left 100 whose label sits at 16 inside
        // it gives 116; top and bottom use the whole tab.
        return left + bind.titleTv.left
    }

    override fun getContentTop(): Int {
        return top
    }

    override fun getContentRight(): Int {
        return left + bind.titleTv.right
    }

    override fun getContentBottom(): Int {
        return bottom
    }
}
