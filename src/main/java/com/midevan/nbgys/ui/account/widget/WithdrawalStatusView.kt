/*
 * A row in the withdrawal record list that stacks exactly four children in a column, indented 28dp
 * from the start padding, and draws a vertical timeline in the 20dp strip to their left. onMeasure
 * and onLayout must use the same vertical gaps (20dp, 4dp, 20dp, 44dp in total), and drawTimeLine
 * derives its y positions from those same offsets. With any child count other than four, children
 * get default measuring, are not laid out, and no timeline is drawn.
 */
package com.midevan.nbgys.ui.account.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.util.AttributeSet
import android.view.ViewGroup
import com.midevan.nbgys.R
import com.midevan.nbgys.tools.utils.ext.color
import com.midevan.nbgys.tools.utils.ext.dp

/**
 * @Description 提现记录状态view
 */
class WithdrawalStatusView : ViewGroup {


    /**
     * Decoded once in init and reused by every draw; it is scaled into a 20x20dp square rather
     * than drawn at its own size.
     */
    private lateinit var clockBitmap: Bitmap
    private val pointPaint = Paint()
    private val dashPaint = Paint()
    private val bitmapDstRect = Rect()
    private val linePath = Path()

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    private fun init() {
        pointPaint.isAntiAlias = true
        // A round cap turns a single drawPoint into a filled dot 6dp across, so each dot reaches
        // 3dp from its centre.
        pointPaint.strokeWidth = 6F.dp().toFloat()
        pointPaint.strokeCap = Paint.Cap.ROUND
        dashPaint.style = Paint.Style.STROKE
        dashPaint.isAntiAlias = true
        // Dash and gap lengths are raw pixels (6px on, 6px off), not dp.
        dashPaint.pathEffect = DashPathEffect(floatArrayOf(6F, 6F), 1f)

        clockBitmap = BitmapFactory.decodeResource(context.resources, R.drawable.ic_withdrawal_clock)
    }


    /**
     * The four children share the left edge paddingStart + 28dp. Their tops follow each other with
     * gaps of 20dp, 4dp and 20dp, which add up to the 44dp that onMeasure adds to the height.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        if (childCount == 4) {
            getChildAt(0).layout(paddingStart + 28F.dp(), paddingTop, paddingStart + 28F.dp() + getChildAt(0).measuredWidth, paddingTop + getChildAt(0).measuredHeight)
            getChildAt(1).layout(paddingStart + 28F.dp(), paddingTop + getChildAt(0).measuredHeight + 20F.dp(), paddingStart + 28F.dp() + getChildAt(1).measuredWidth, paddingTop + getChildAt(0).measuredHeight + 20F.dp() + getChildAt(1).measuredHeight)
            getChildAt(2).layout(paddingStart + 28F.dp(), paddingTop + getChildAt(0).measuredHeight + getChildAt(1).measuredHeight + 24F.dp(), paddingStart + 28F.dp() + getChildAt(2).measuredWidth, paddingTop + getChildAt(0).measuredHeight + getChildAt(1).measuredHeight + 24F.dp() + getChildAt(2).measuredHeight)
            getChildAt(3).layout(paddingStart + 28F.dp(), paddingTop + getChildAt(0).measuredHeight + getChildAt(1).measuredHeight + getChildAt(2).measuredHeight + 44F.dp(), paddingStart + 28F.dp() + getChildAt(3).measuredWidth, paddingTop + getChildAt(0).measuredHeight + getChildAt(1).measuredHeight + getChildAt(2).measuredHeight + 44F.dp() + getChildAt(3).measuredHeight)
        }
    }

    /**
     * Runs after the children are drawn, so the timeline is painted on top, in the strip the
     * children leave free.
     */
    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        if (childCount == 4) {
            drawTimeLine(canvas)
        }
    }


    /**
     * Every x is paddingStart + 10dp, the centre of the clock's 20dp column.
     */
    private fun drawTimeLine(canvas: Canvas) {
        pointPaint.color = color(R.color.colorAccent)
        canvas.drawPoint(paddingStart + 10F.dp().toFloat(), paddingTop + getChildAt(0).measuredHeight / 2F, pointPaint)
        dashPaint.color = color(R.color.colorAccent)
        linePath.reset()
        // Starts 3dp below the first dot's centre, its radius, so the dash begins at the dot's
        // edge.
        linePath.moveTo(paddingStart + 10F.dp().toFloat(), paddingTop + getChildAt(0).measuredHeight / 2F + 3F.dp())
        linePath.lineTo(paddingStart + 10F.dp().toFloat(), (paddingTop + getChildAt(0).measuredHeight + 20F.dp()).toFloat())
        canvas.drawPath(linePath, dashPaint)

        // The 20dp clock sits from paddingStart + 20dp to paddingStart + 40dp below the first
        // child's bottom, so its top lines up with the second child's top.
        bitmapDstRect.set(paddingStart, paddingTop + getChildAt(0).measuredHeight + 20F.dp(), paddingStart + 20F.dp(), paddingTop + getChildAt(0).measuredHeight + 40F.dp())
        canvas.drawBitmap(clockBitmap, null, bitmapDstRect, pointPaint)

        dashPaint.color = color(R.color.textThirdColor)
        linePath.reset()
        linePath.moveTo(paddingStart + 10F.dp().toFloat(), (paddingTop + getChildAt(0).measuredHeight + 40F.dp()).toFloat())
        // Ends at the fourth child's centre + 41dp, 3dp above the last dot's centre at +44dp. The
        // grey dash therefore joins the clock's bottom to the dot's edge.
        linePath.lineTo(paddingStart + 10F.dp().toFloat(), paddingTop + getChildAt(0).measuredHeight + getChildAt(1).measuredHeight + getChildAt(2).measuredHeight + getChildAt(3).measuredHeight / 2F + 41F.dp())
        canvas.drawPath(linePath, dashPaint)
        pointPaint.color = color(R.color.textSecondColor)
        canvas.drawPoint(paddingStart + 10F.dp().toFloat(), paddingTop + getChildAt(0).measuredHeight + getChildAt(1).measuredHeight + getChildAt(2).measuredHeight + getChildAt(3).measuredHeight / 2F + 44F.dp(), pointPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (childCount == 4) {
            // The 28dp indent is taken from the width given to the children, with the mode kept.
            // For example, EXACTLY 300dp becomes EXACTLY 272dp, and a width below 28dp becomes 0.
            val childWidthMeasureSpec = MeasureSpec.makeMeasureSpec((MeasureSpec.getSize(widthMeasureSpec) - (28F.dp())).coerceAtLeast(0), MeasureSpec.getMode(widthMeasureSpec))
            super.onMeasure(childWidthMeasureSpec, heightMeasureSpec)
            measureChildren(childWidthMeasureSpec, heightMeasureSpec)
            // The view keeps the full width it was offered. Its height is the padding plus the
            // four children's heights plus the 44dp of gaps.
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), paddingTop + paddingBottom + getChildAt(0).measuredHeight + getChildAt(1).measuredHeight + getChildAt(2).measuredHeight + getChildAt(3).measuredHeight + 44F.dp())
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }

    }


}
