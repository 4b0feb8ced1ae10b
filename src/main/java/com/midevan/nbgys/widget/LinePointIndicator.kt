/*
 * Draws a row of small rounded bars as a page indicator: the selected page gets a longer opaque
 * bar and the others get short translucent ones. A pager drives it through onPageSelected with the
 * page count and position. onMeasure and onDraw share one geometry: each slot advances by the
 * short length plus the gap, and bars to the right of the selection shift by the selected bar's
 * extra length.
 */
package com.midevan.nbgys.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.midevan.nbgys.tools.utils.ext.dp

/**
 * 方形圆角指示器 banner的指示器
 */
class LinePointIndicator : View, IOperateIndicator {
    private var pointNum = 0
    private var currentIndex = 0

    private val bgPaint = Paint()
    private val fgPaint = Paint()

    /**
     * With the defaults of 8, 4 and 2 dp, three pages with index 1 selected place the bars at 0–4,
     * 6–14 and 16–20 dp.
     */
    private var selectedLength = dp(8f).toFloat()
    private var unSelectedLength = dp(4f).toFloat()
    private var spaceLength = dp(2f).toFloat()
    private var pointHeight = dp(4f).toFloat()
    private var radius = dp(2f).toFloat()

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    private fun init() {
        bgPaint.apply {
            strokeCap = Paint.Cap.ROUND
            isDither = true
            isAntiAlias = true
            style = Paint.Style.FILL
            color = Color.parseColor("#FFFFFF")
            // 255 × 0.8 gives 204, so unselected bars are white at about 80% opacity.
            alpha = (255 * 0.8f).toInt()
        }
        fgPaint.apply {
            strokeCap = Paint.Cap.ROUND
            isDither = true
            isAntiAlias = true
            style = Paint.Style.FILL
            color = Color.parseColor("#FFFFFF")
        }
    }

    override fun onPageSelected(pagerSize: Int, position: Int) {
        if (pointNum != pagerSize) {
            pointNum = pagerSize
            // onMeasure derives the width from pointNum, so a new count needs a fresh layout pass,
            // which is queued on the view rather than run inline.
            post {
                requestLayout()
            }
        }
        currentIndex = position
        // An out-of-range position is still stored but gets no redraw; when the view is drawn
        // later, every bar falls into the left-side branch.
        if (position >= pointNum) return
        startSmooth()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startSmooth()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopSmooth()
    }

    override fun startSmooth() {
        invalidate()
    }

    override fun stopSmooth() {
    }

    override fun getView(): View {
        return this
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (pointNum <= 1) return
        for (i in 0 until pointNum) {
            if (i == currentIndex) {
                // 选中状态
                canvas.drawRoundRect((unSelectedLength + spaceLength) * i.toFloat(), 0f,
                        (unSelectedLength + spaceLength) * i.toFloat() + selectedLength,
                        pointHeight, radius, radius, fgPaint)
            } else {
                if (i < currentIndex) {
                    // 左侧未选状态
                    canvas.drawRoundRect((unSelectedLength + spaceLength) * i.toFloat(), 0f,
                            (unSelectedLength + spaceLength) * i.toFloat() + unSelectedLength, pointHeight, radius, radius,
                            bgPaint)
                } else {
                    // 右侧未选状态
                    val noSelectedLeft = (unSelectedLength + spaceLength) * i.toFloat() + (selectedLength - unSelectedLength)
                    canvas.drawRoundRect(noSelectedLeft, 0f, noSelectedLeft + unSelectedLength,
                            pointHeight, radius, radius, bgPaint)
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width is pointNum slots, minus the trailing gap, plus the selected bar's extra
        // length, rounded by adding 0.5: three pages give 18 + 4 − 2 = 20 dp. The measure specs
        // are ignored.
        setMeasuredDimension(((unSelectedLength + spaceLength) * pointNum.toFloat() + (selectedLength - unSelectedLength) - spaceLength + 0.5f).toInt()
                , pointHeight.toInt())
    }
}
