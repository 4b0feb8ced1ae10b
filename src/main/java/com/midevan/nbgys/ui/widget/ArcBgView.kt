/*
 * Draws a solid block whose bottom edge curves downward, with its color and arc depth read from
 * the ArcView styleable attributes. onMeasure records width and height only when the parent gives
 * exact sizes, and onDraw relies on those stored values. The drawing is a rectangle down to
 * mHeight - mArcHeight plus a quadratic curve bulging toward the bottom center. setBgColor swaps
 * the fill color from a color resource and redraws.
 */
package com.midevan.nbgys.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View

import com.midevan.nbgys.R

class ArcBgView(context: Context, attrs: AttributeSet?) :
    View(context, attrs) {
    private var mWidth = 0
    private var mHeight = 0
    private var mArcHeight = 0
    private var mBgColor = 0


    private val rect = Rect()
    private val path = Path()
    private lateinit var mPaint: Paint

    init {
        val arr = context.obtainStyledAttributes(attrs, R.styleable.ArcView)
        // Attribute index 1 is the arc depth in pixels, defaulting to 30; index 0 is the fill
        // color, defaulting to transparent.
        mArcHeight = arr.getDimensionPixelSize(1, 30)
        mBgColor =
            arr.getColor(0, resources.getColor(R.color.transparent))
        arr.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        mPaint = Paint()
        mPaint.isAntiAlias = true
        mPaint.style = Paint.Style.FILL
        mPaint.color = mBgColor
        // Sets the bounds as left, top, right and bottom. With a height of 200 and an arc of 30,
        // the flat part ends at y = 170.
        rect[0, 0, mWidth] = mHeight - mArcHeight
        canvas.drawRect(rect, mPaint)
        path.moveTo(0f, (mHeight - mArcHeight).toFloat())
        // The control point is the bottom center, so the curve's lowest point is (170 + 2·200 +
        // 170) / 4 = 185, not 200.
        path.quadTo((mWidth shr 1).toFloat(), mHeight.toFloat(), mWidth.toFloat(), (mHeight - mArcHeight).toFloat())
        canvas.drawPath(path, mPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        if (widthMode == MeasureSpec.EXACTLY) {
            mWidth = widthSize
        }
        if (heightMode == MeasureSpec.EXACTLY) {
            mHeight = heightSize
        }
        // Under wrap_content the stored size is not updated, so the view reports its last exact
        // size, or 0 before any.
        setMeasuredDimension(mWidth, mHeight)
    }

    fun setBgColor(id: Int) {
        mBgColor = resources.getColor(id)
        invalidate()
    }

}
