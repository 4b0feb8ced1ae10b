/*
 * Draws a narrow vertical index strip with a two-line header followed by one 16dp row per letter,
 * and turns finger position into a selection. onTouchEvent passes each y coordinate to
 * formatTouchWorld, which stores the hit row in currentSel and reports it through wordTouchAction.
 * onDraw then reads drawBg and currentSel to paint the pressed background and a marker bar. The
 * header height formula appears in both formatTouchWorld and onDraw, so rows drawn and rows hit
 * stay aligned.
 */
package com.midevan.nbgys.ui.location.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.TextPaint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.midevan.nbgys.R
import com.midevan.nbgys.tools.utils.ext.color
import com.midevan.nbgys.tools.utils.ext.dp

// 定位 - 锚点选择view
class LocationAnchorView : View {

    private val bgPaint = Paint()
    private val textPaint = TextPaint()

    /**
     * Set on ACTION_DOWN and cleared on ACTION_UP; onDraw paints the background and selection bar
     * only while it is true.
     */
    private var drawBg = false
    /**
     * Row index into words of the last hit, or -1 when the header was touched; left unchanged when
     * a touch lands outside every zone, so the bar stays on the previous row.
     */
    private var currentSel = 0
    private val topLabel = "当前"
    private val bottomLabel = "定位"
    /**
     * 22 entries, one per 16dp row; list order is row order for both hit-testing and drawing.
     */
    private val words = listOf("A","B","C","D","E","F","G","H", "J", "K", "L", "M", "N", "P", "Q", "R", "S", "T", "W", "X", "Y", "Z")

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    private fun init(){
        bgPaint.apply {
            isAntiAlias = true
        }
        textPaint.apply {
            color = R.color.textSecondColor.color()
            isAntiAlias = true
            isDither = true
            textAlign = Paint.Align.CENTER
            textSize = 11f.dp().toFloat()
        }
    }

    /**
     * Receives "当前位置" for the header zone, a letter for a row, or null when the touch hits
     * neither; fired on every DOWN and MOVE, so the same value can arrive repeatedly.
     */
    var wordTouchAction: (String?) -> Unit = {}

    /**
     * Returning true keeps the MOVE and UP events of a gesture coming to this view; a null event
     * matches no branch.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        val x = event?.x ?: 0f
        val y = event?.y ?: 0f
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                drawBg = true
                invalidate()
                formatTouchWorld(x, y)
            }
            MotionEvent.ACTION_MOVE -> {
                formatTouchWorld(x, y)
                invalidate()
            }
            MotionEvent.ACTION_UP -> {
                drawBg = false
                invalidate()
            }
        }
        return true
    }

    private fun formatTouchWorld(x: Float, y: Float) {
        // 格式化点击的字母
        val startIndex = (textPaint.descent() - textPaint.ascent()) * 2 + 8f.dp()

        var currentId: String? = null
        // Touches above 4dp map to nothing; the header zone runs from 4dp down to the first row.
        if (y >= 4f.dp() && y < startIndex) {
            // 点击的当前定位
            currentSel = -1
            currentId = "当前位置"
        } else if (y >= startIndex && y <= height) {
            // Rows are 16dp tall, e.g. a touch 40dp below startIndex gives index 2, "C"; near the
            // bottom edge the index can pass the list end, hence the range check.
            val index = ((y - startIndex) / 16f.dp()).toInt()
            if (index < words.size && index >= 0) {
                currentId = words[index]
                currentSel = index
            }
        }

        wordTouchAction(currentId)
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (drawBg) {
            bgPaint.color = Color.parseColor("#1A000000")
            canvas.drawRoundRect(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat(), 8f.dp().toFloat(), 8f.dp().toFloat(), bgPaint)

            if (currentSel >= 0) {
                bgPaint.color = Color.parseColor("#80000000")
                val startIndex = (textPaint.descent() - textPaint.ascent()) * 2 + 8f.dp()
                // A 3dp bar on the right edge spanning the selected row, using the same startIndex
                // and 16dp rows as hit-testing.
                canvas.drawRect(canvas.width.toFloat() - 3f.dp(),
                        startIndex + 16f.dp() * currentSel,
                        canvas.width.toFloat(),
                        startIndex + 16f.dp() * (currentSel + 1), bgPaint)
            }
        }

        // Subtracting the negative ascent turns the top offset into a baseline, so the label's top
        // sits 4dp down.
        canvas.drawText(topLabel, canvas.width / 2f, 4f.dp() - textPaint.ascent(), textPaint)

        // Baseline is one full line height below the first label's baseline, plus 2dp.
        canvas.drawText(bottomLabel, canvas.width / 2f, 6f.dp() - textPaint.ascent() * 2 + textPaint.descent(), textPaint)

        var start = 8f.dp() + (textPaint.descent() - textPaint.ascent()) * 2

        words.forEach { world ->
            canvas.drawText(world, canvas.width / 2f, start - textPaint.ascent(), textPaint)
            start += 16f.dp()
        }

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Fixed size whatever the specs: 30dp wide and 34dp plus 16dp per letter tall, 386dp for
        // the 22 letters.
        setMeasuredDimension(30f.dp(), 34f.dp() + 16f.dp() * words.size)
    }
}
