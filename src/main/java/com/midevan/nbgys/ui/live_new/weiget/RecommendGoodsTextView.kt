/*
 * A TextView that, while a positive countdown is set, draws its text beside a small ring showing
 * the seconds left out of 60. setCurrentTime stores the value and triggers a redraw. At zero or
 * below, onDraw falls back to normal TextView drawing. Otherwise the text and ring are centred as
 * one block, with a grey full circle under a white arc and the seconds label inside.
 */
package com.midevan.nbgys.ui.live_new.weiget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.TextPaint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.midevan.nbgys.tools.utils.ext.Font
import com.midevan.nbgys.tools.utils.ext.dp
import com.midevan.nbgys.tools.utils.ext.getFont

class RecommendGoodsTextView : AppCompatTextView {

    /**
     * Seconds remaining; zero or a negative value means plain text with no ring.
     */
    private var mCurrent = 0
    /**
     * Length of a full ring in seconds; a current value of 30 fills half the circle.
     */
    private var mTotal = 60f
    private val dp25 = dp(25f)
    private val dp20 = dp(20f)
    private val dp15 = dp(15f)
    private val dp5 = dp(5f)
    private val progressPaint = Paint().apply {
        color = Color.WHITE
        strokeWidth = dp(2f).toFloat()
        strokeCap = Paint.Cap.ROUND
        style = Paint.Style.STROKE
        isAntiAlias = true
        isDither = true
    }
    private val progressRectF = RectF()
    private val colorGray = Color.parseColor("#4DFFFFFF")
    private val colorWhite = Color.parseColor("#FFFFFF")
    private val timePaint = TextPaint().apply {
        textSize = dp(10f).toFloat()
        textAlign = Paint.Align.CENTER
        color = Color.WHITE
        typeface = getFont(Font.D_DIN_EXP_BOLD)
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun setCurrentTime(current: Int) {
        mCurrent = current
        invalidate()
    }

    /**
     * The countdown branch draws the text directly with paint, so the colour is copied there too.
     */
    override fun setTextColor(color: Int) {
        super.setTextColor(color)
        paint.color = color
    }

    override fun onDraw(canvas: Canvas) {
        // With no countdown running, ordinary TextView drawing is used.
        if (mCurrent <= 0) {
            super.onDraw(canvas)
        } else {
            // The text starts at (width − dp25 − textWidth)/2, so text plus ring is centred; with
            // width 200, textWidth 100 and dp25 25, it starts at 37.5.
            val textWidth = paint.measureText(text.toString())
            // 绘制文字
            canvas.drawText(
                text.toString(),
                (canvas.width - dp25 - textWidth) / 2,
                (canvas.height - paint.descent() - paint.ascent()) / 2,
                paint
            )
            // 绘制进度
            progressRectF.set(
                (canvas.width - dp25 + textWidth) / 2 + dp5,
                ((canvas.height - dp20) / 2).toFloat(),
                (canvas.width - dp25 + textWidth) / 2 + dp25,
                ((canvas.height + dp20) / 2).toFloat()
            )
            // The ring box starts dp5 after the text's end and stops dp25 after it, and is dp20
            // tall and centred vertically.
            progressPaint.color = colorGray
            canvas.drawArc(
                progressRectF,
                0f,
                360f,
                false,
                progressPaint
            )
            progressPaint.color = colorWhite
            // Starting at −90 + (60 − current)/60·360 and sweeping current/60·360 makes the arc
            // always end at the top; at 15 seconds it runs from 180° to 270°.
            canvas.drawArc(
                progressRectF,
                -90f + (mTotal - mCurrent) / mTotal * 360f,
                mCurrent / mTotal * 360f,
                false,
                progressPaint
            )
            // The label's x is the text end plus dp15, which is the middle of the ring box that
            // spans dp5 to dp25.
            canvas.drawText(
                "${mCurrent}s",
                (canvas.width - dp25 + textWidth) / 2 + dp15,
                (canvas.height - timePaint.descent() - timePaint.ascent()) / 2,
                timePaint
            )
        }
    }
}
