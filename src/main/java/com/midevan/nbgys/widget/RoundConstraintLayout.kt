/*
 * A ConstraintLayout that clips everything it draws, background and children included, to a
 * rounded rectangle. The radii are read from XML once in init and stored in roundArray. Each draw
 * call rebuilds the path at the current size and clips the canvas before the normal drawing runs.
 */
package com.midevan.nbgys.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.midevan.nbgys.R

class RoundConstraintLayout : ConstraintLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?):super(context, attrs) {
        init(attrs)
    }

    private var round = 0
    private var tlRound = 0
    private var trRound = 0
    private var blRound = 0
    private var brRound = 0

    private val path = Path()
    private var roundArray = floatArrayOf()
    private var rectF = RectF()

    private val drawFilter = PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

    private fun init(attrs: AttributeSet? = null) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundConstraintLayout)
        round = typedArray.getDimensionPixelSize(R.styleable.RoundConstraintLayout_cd_round, 0)
        tlRound = typedArray.getDimensionPixelSize(R.styleable.RoundConstraintLayout_tl_round, 0)
        trRound = typedArray.getDimensionPixelSize(R.styleable.RoundConstraintLayout_tr_round, 0)
        blRound = typedArray.getDimensionPixelSize(R.styleable.RoundConstraintLayout_bl_round, 0)
        brRound = typedArray.getDimensionPixelSize(R.styleable.RoundConstraintLayout_br_round, 0)
        // A positive cd_round overrides all four corner attributes; for example, cd_round 8dp with
        // tl_round 20dp gives 8dp on every corner.
        if (round > 0) {
            tlRound = round
            trRound = round
            blRound = round
            brRound = round
        }

        // Path radii go clockwise: top-left, top-right, bottom-right, bottom-left
        roundArray = floatArrayOf(tlRound.toFloat(), tlRound.toFloat(),
            trRound.toFloat(), trRound.toFloat(),
            brRound.toFloat(), brRound.toFloat(),
            blRound.toFloat(), blRound.toFloat())

        typedArray.recycle()

        // A ViewGroup with no background is normally skipped by the framework's draw path, so
        // draw() and its clip would not run. A transparent color keeps the view drawing.
        if (background == null) {
            setBackgroundColor(Color.TRANSPARENT)
        }
    }

    private fun clipCanvas(canvas: Canvas) {
        // Turns on anti-aliasing and bitmap filtering for every paint drawn through this canvas.
        canvas.drawFilter = drawFilter
        path.reset()
        // The rect is set from the current width and height on every call so the clip follows size
        // changes, while the radii stay as they were read in init.
        rectF.set(0f, 0f, width.toFloat(), height.toFloat())
        path.addRoundRect(rectF, roundArray, Path.Direction.CW)
        canvas.clipPath(path)
    }

    override fun draw(canvas: Canvas) {
        clipCanvas(canvas)
        super.draw(canvas)
    }
}
