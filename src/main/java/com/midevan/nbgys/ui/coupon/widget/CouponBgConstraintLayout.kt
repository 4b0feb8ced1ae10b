/*
 * Draws a ticket-shaped coupon background behind its children: a rounded outline with two
 * half-circle notches, filled with a background colour and split by a dashed line. The notches and
 * the dashed line sit at the edge of the first child, using its measured height when the
 * orientation attribute is 1 and its measured width otherwise. The outline and the dashed line
 * share one Path, which is rebuilt on each draw. setGrayStyle switches both paints and the fill to
 * a grey palette and requests a redraw.
 */
package com.midevan.nbgys.ui.coupon.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.midevan.nbgys.R
import com.midevan.nbgys.tools.utils.ext.dp

class CouponBgConstraintLayout constructor(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    constructor(context: Context): this(context, null)

    /**
     * Only the value 1 selects the vertical layout; every other value, including the default 0,
     * selects the horizontal one.
     */
    private var orientation: Int = 0

    private val paint = Paint()
    private val dashPaint = Paint()
    private val path = Path()
    /**
     * These starting values are replaced in init by converted dp sizes.
     */
    private var cornerRadius = 12f
    private var holdRadius = 12f
    private var paintW = 2f
    private var paintSpace = paintW / 2
    private var lineColor = Color.parseColor("#FFFFD3DE")
    private var bgColor = Color.parseColor("#FFFFF4F7")
    init {
        cornerRadius = 6f.dp(context).toFloat()
        holdRadius = 6f.dp(context).toFloat()
        paintW = 1f.dp(context).toFloat()
        paintSpace = paintW / 2
        paint.color = lineColor
        paint.isAntiAlias = true
        paint.isDither = true
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = paintW

        dashPaint.color = lineColor
        dashPaint.isAntiAlias = true
        dashPaint.style = Paint.Style.STROKE
        // Stroke width and dash lengths are raw pixels: 8 on, 8 off, not converted like the
        // outline.
        dashPaint.strokeWidth = 2f
        dashPaint.setPathEffect(DashPathEffect(floatArrayOf(8f, 8f), 0f))
        // Giving the layout a background lets ViewGroup run onDraw, and transparent keeps only the
        // drawn shape visible.
        setBackgroundColor(Color.TRANSPARENT)
        init(context, attrs)
    }
    private fun init(context: Context, attrs: AttributeSet?) {
        // The one-argument constructor passes null attrs, so the default 0 is read and the
        // horizontal shape is used.
        val typedArray =  context.obtainStyledAttributes(attrs, R.styleable.CouponBgConstraintLayout)
        // first attribute of the styleable: 1 = vertical, otherwise horizontal
        orientation = typedArray.getInt(0, 0)
        typedArray.recycle()
    }

    /**
     * The paints hold a copy of the colour, so they are updated here; bgColor is read directly in
     * each draw, and invalidate makes the change show.
     */
    fun setGrayStyle(isGray: Boolean) {
        if(isGray) {
            lineColor = Color.parseColor("#FFC7C7C7")
            bgColor = Color.parseColor("#FFF4F4F4")
        }
        else {
            lineColor = Color.parseColor("#FFFFD3DE")
            bgColor = Color.parseColor("#FFFFF4F7")
        }
        paint.color = lineColor
        dashPaint.color = lineColor
        invalidate()
    }

    /**
     * Drawing before super.onDraw keeps the background under the children, which ViewGroup draws
     * afterwards in dispatchDraw.
     */
    override fun onDraw(canvas: Canvas) {
        if(orientation == 1) {
            drawVerticalBg(canvas)
        }
        else {
            drawHorizontalBg(canvas)
        }
        super.onDraw(canvas)
    }

    // Rounded outline with half-circle notches on both sides at the bottom of the first child,
    // filled with the background color and split by a dashed horizontal line.
    private fun drawVerticalBg(canvas: Canvas) {
        // At least one child is required: getChildAt(0) returns null without one and this line
        // throws.
        val scanHeight = getChildAt(0).measuredHeight
        path.reset()
        path.moveTo(paintSpace, height - cornerRadius - paintSpace)
        path.lineTo(paintSpace, scanHeight.toFloat() + holdRadius)
        // Left notch: the arc is centred on (paintSpace, scanHeight), starts at its bottom and
        // sweeps -180 through its rightmost point, so it bites into the shape. With holdRadius 18
        // and scanHeight 100, it spans y 82 to 118.
        path.arcTo(-holdRadius + paintSpace, scanHeight - holdRadius, holdRadius + paintSpace, scanHeight + holdRadius,90f, -180f,false)
        path.lineTo(paintSpace, cornerRadius + paintSpace)
        path.arcTo(paintSpace, paintSpace, paintSpace + cornerRadius * 2, paintSpace + cornerRadius * 2,180f,90f,false)
        path.lineTo(width - paintSpace - cornerRadius, paintSpace)
        path.arcTo(width - paintSpace - cornerRadius * 2, paintSpace, width - paintSpace, paintSpace + cornerRadius * 2,-90f,90f,false)
        path.lineTo(width - paintSpace, scanHeight - holdRadius)
        // Right notch: the arc starts at the top, sweeps -180 through the leftmost point, and
        // mirrors the left notch inward.
        path.arcTo(width - paintSpace - holdRadius, scanHeight - holdRadius, width - paintSpace + holdRadius, scanHeight + holdRadius,-90f, -180f,false)
        path.lineTo(width - paintSpace, height - cornerRadius - paintSpace)
        path.arcTo(width - paintSpace - cornerRadius * 2, height - paintSpace - cornerRadius * 2, width - paintSpace, height - paintSpace,0f,90f,false)
        path.lineTo(paintSpace + cornerRadius, height - paintSpace)
        path.arcTo(paintSpace, height - paintSpace - cornerRadius * 2, paintSpace + cornerRadius * 2, height - paintSpace,90f,90f,false)
        path.lineTo(paintSpace, height - cornerRadius - paintSpace)
        path.close()
        canvas.drawPath(path, paint)

        canvas.save()
        // The clip confines drawColor to the inside of the outline; save and restore keep the clip
        // from affecting later drawing.
        canvas.clipPath(path)
        canvas.drawColor(bgColor)
        path.reset()
        // The dashed line runs between the notches with 10 px gaps. For example, with width 300
        // and holdRadius 18 it goes from x 28 to x 272.
        path.moveTo(10f + holdRadius, scanHeight.toFloat())
        path.lineTo(width - holdRadius - 10f, scanHeight.toFloat())
        canvas.drawPath(path, dashPaint)
        canvas.restore()
    }
    // Rounded outline with half-circle notches at top and bottom at the right edge of the first child,
    // filled with the background color and split by a dashed vertical line.
    private fun drawHorizontalBg(canvas: Canvas) {
        val scanWidth = getChildAt(0).measuredWidth
        path.reset()
        path.moveTo(paintSpace, height - cornerRadius - paintSpace)
        path.lineTo(paintSpace, cornerRadius + paintSpace)
        path.arcTo(paintSpace, paintSpace, paintSpace + cornerRadius * 2, paintSpace + cornerRadius * 2,180f,90f,false)
        path.lineTo(scanWidth.toFloat() - holdRadius, paintSpace)
        // Top notch: the arc is centred on (scanWidth, paintSpace) and runs from its left point
        // through its bottom to its right, dipping into the shape.
        path.arcTo(scanWidth.toFloat() - holdRadius, paintSpace - holdRadius, scanWidth.toFloat() + holdRadius, paintSpace + holdRadius,180f, -180f,false)
        path.lineTo(width - paintSpace - cornerRadius, paintSpace)
        path.arcTo(width - paintSpace - cornerRadius * 2, paintSpace, width - paintSpace, paintSpace + cornerRadius * 2,-90f,90f,false)
        path.lineTo(width - paintSpace, height - cornerRadius - paintSpace)
        path.arcTo(width - paintSpace - cornerRadius * 2, height - paintSpace - cornerRadius * 2, width - paintSpace, height - paintSpace,0f,90f,false)
        path.lineTo(scanWidth.toFloat() + holdRadius, height - paintSpace)
        // The path runs right to left along the bottom, so this notch goes from the right point
        // through the top to the left, rising into the shape.
        path.arcTo(scanWidth.toFloat() - holdRadius, height - paintSpace - holdRadius, scanWidth.toFloat() + holdRadius, height - paintSpace + holdRadius,0f, -180f,false)
        path.lineTo(paintSpace + cornerRadius, height - paintSpace)
        path.arcTo(paintSpace, height - paintSpace - cornerRadius * 2, paintSpace + cornerRadius * 2, height - paintSpace,90f,90f,false)
        path.lineTo(paintSpace, height - cornerRadius - paintSpace)
        path.close()
        canvas.drawPath(path, paint)

        canvas.save()
        canvas.clipPath(path)
        canvas.drawColor(bgColor)
        path.reset()
        // Vertical dashed line at scanWidth, inset holdRadius plus 10 px from the top and bottom
        // edges.
        path.moveTo(scanWidth.toFloat(), holdRadius + 10.toFloat())
        path.lineTo(scanWidth.toFloat(), height - holdRadius - 10.toFloat())
        canvas.drawPath(path, dashPaint)
        canvas.restore()
    }

}
