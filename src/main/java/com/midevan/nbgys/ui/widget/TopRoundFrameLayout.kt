/*
 * A FrameLayout that clips its children to a rectangle with only the two top corners rounded by 12
 * dp. The clip path is rebuilt from the current width and height before each child draws.
 */
package com.midevan.nbgys.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.midevan.nbgys.tools.utils.ext.dp

class TopRoundFrameLayout : FrameLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private val path = Path()
    /**
     * Radius in pixels from the dp extension; each corner arc sits in a square whose side is twice
     * this.
     */
    private val topRound = 12f.dp().toFloat()
    private fun clipCanvas(canvas: Canvas) {
        path.run {
            reset()
            // Traced from the bottom-left corner: up the left edge, a quarter arc from 180° to
            // 270°, across the top, a quarter arc from 270° to 360°, then down to the
            // bottom-right; the bottom corners stay square.
            moveTo(0f, height.toFloat())
            lineTo(0f, topRound)
            arcTo(0f, 0f, topRound * 2f, topRound * 2f, 180f, 90f, false)
            lineTo(width - topRound, 0f)
            arcTo(width - topRound * 2f, 0f, width.toFloat(), topRound * 2f, -90f, 90f, false)
            lineTo(width.toFloat(), height.toFloat())
            close()
            canvas.clipPath(this)
        }
    }


    override fun drawChild(canvas: Canvas, child: View?, drawingTime: Long): Boolean {
        // Clipping before each child draws means the path always uses the current size, so it
        // follows resizes.
        clipCanvas(canvas)
        return super.drawChild(canvas, child, drawingTime)
    }


}
