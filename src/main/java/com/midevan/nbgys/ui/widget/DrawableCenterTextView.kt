/*
 * A TextView that keeps its text and its compound drawable centred as one block. In onDraw it
 * measures that block, sets the gravity toward the drawable's side, and shifts the canvas so the
 * block lands in the middle of the padded width.
 */
package com.midevan.nbgys.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * TextView that keeps its text and its left or right compound drawable together in the middle.
 */
class DrawableCenterTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    override fun onDraw(canvas: Canvas) {
        val left = compoundDrawables[0]
        val right = compoundDrawables[2]
        // When both drawables are set, the right one decides the layout.
        val drawable = right ?: left
        if (drawable != null) {
            // Worked example: width 200, no padding, text 60 wide, drawable 20, padding 4. The
            // block is 84 wide and the offset is 58. With a left drawable the gravity is START and
            // the canvas shifts right by 58, so the block spans 58..142.
            val body = paint.measureText(text.toString()) + drawable.intrinsicWidth + compoundDrawablePadding
            val offset = (width - paddingLeft - paddingRight - body) / 2
            val wanted = Gravity.CENTER_VERTICAL or if (right != null) Gravity.END else Gravity.START
            if (gravity != wanted) gravity = wanted
            canvas.translate(if (right != null) -offset else offset, 0f)
        }
        super.onDraw(canvas)
    }
}
