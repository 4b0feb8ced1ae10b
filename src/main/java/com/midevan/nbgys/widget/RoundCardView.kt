/*
 * A CardView that clips its own drawing to a rectangle with a separately sized radius for each
 * corner, read from XML attributes. CardView's own rounding is set to zero and its background is
 * replaced, so the clip path in onDraw is what gives the card its shape.
 */
package com.midevan.nbgys.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import com.midevan.nbgys.R

class RoundCardView constructor(context: Context, attrs: AttributeSet?, style: Int) : CardView(context, attrs, style) {
    private var tlRound = 24f
    private var trRound = 24f
    private var blRound = 0f
    private var brRound = 0f

    init {
        radius = 0f

        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.RoundCardView)

        // Each corner defaults to 0 when its attribute is absent, which replaces the 24f initial
        // values.
        tlRound = typeArray.getDimension(R.styleable.RoundCardView_roundTopLeft, 0f)
        trRound = typeArray.getDimension(R.styleable.RoundCardView_roundTopRight, 0f)
        blRound = typeArray.getDimension(R.styleable.RoundCardView_roundBottomLeft, 0f)
        brRound = typeArray.getDimension(R.styleable.RoundCardView_roundBottomRight, 0f)

        // A ColorDrawable built without arguments has color 0, so it is fully transparent.
        background = ColorDrawable()

        typeArray.recycle()
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, R.attr.materialCardViewStyle)

    override fun onDraw(canvas: Canvas) {
        val clipPath = Path()

        val rect = Rect()
        this.getDrawingRect(rect)
        val rectF = RectF(rect)

        // The radii go as x,y pairs clockwise from the top-left: top-left, top-right,
        // bottom-right, bottom-left.
        clipPath.addRoundRect(rectF, floatArrayOf(tlRound, tlRound, trRound, trRound, brRound, brRound, blRound, blRound), Path.Direction.CW)
        canvas.clipPath(clipPath)

        super.onDraw(canvas)
    }
}
