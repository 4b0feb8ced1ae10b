/*
 * Draws a row of itemCount rounded boxes over a numeric, single-line EditText, paints each typed
 * digit centered in its box and shows a blinking cursor line in the next empty box. onSizeChanged
 * splits the width into a box width that drawBg, drawCode and drawCursor share for their x
 * positions. While input is short, each onDraw toggles the cursor and schedules a redraw 500 ms
 * later, which keeps the blink going until every box is filled.
 */
package com.midevan.nbgys.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.InputFilter
import android.text.InputType
import android.text.TextPaint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.midevan.nbgys.R
import com.midevan.nbgys.tools.utils.ext.Font
import com.midevan.nbgys.tools.utils.ext.color
import com.midevan.nbgys.tools.utils.ext.dp
import com.midevan.nbgys.tools.utils.ext.getFont
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 验证码输入框
 **/
class VerifyCodeEditText : AppCompatEditText {

    // 变量 ************************************************************************/
    private var mWidth: Int = 0
    private var mHeight: Int = 0
    //每个item的宽度
    private var itemWidth: Int = 0
    //每个item的间隔
    private var itemSpace: Int = dp(12f)
    //每个item的圆角
    private var itemSpaceRadius: Float = dp(4f).toFloat()
    //绘制Item的背景
    private val bgPaint = Paint()
    //绘制游标的画笔
    private val cursorPaint = Paint()
    //绘制文字的画笔
    private val textPaint = TextPaint()
    //输入的个数
    private var itemCount = 4
    //每个item背景色
    private var itemBgColor: Int = color(colorRes = R.color.main_bg)
    //游标颜色
    private var itemCursorColor: Int = color(R.color.main_bg)
    //文本颜色
    private var itemTextColor: Int = color(R.color.textPrimaryColor)
    //文本字体大小
    private var itemTextSize: Int = dp(30f)
    //游标是否显示
    private var showCursor = true
    //协程- 显示游标
    private var showCursorJob: Job? = null

    // 构造方法 ********************************************************************/
    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    // 初始化 **********************************************************************/
    private fun init(attrs: AttributeSet?) {
        //获取自定义属性
        attrs?.let {
            val ta = context.obtainStyledAttributes(it, R.styleable.VerifyCodeEditText)
            // Attribute values replace the field defaults here, before the paints and the length
            // filter below are built from them, so they must be read first.
            itemCount = ta.getInteger(3, 4)
            itemSpace = ta.getDimensionPixelSize(
                1,
                dp(12f)
            )
            itemSpaceRadius = ta.getDimensionPixelSize(
                4,
                dp(4f)
            ).toFloat()
            itemBgColor = ta.getColor(
                2, color(R.color.main_bg)
            )
            itemTextColor = ta.getColor(
                5, color(R.color.textPrimaryColor)
            )
            itemTextSize = ta.getDimensionPixelSize(
                6,
                dp(30f)
            )
            itemCursorColor =
                ta.getColor(0, color(R.color.colorAccent))
            ta.recycle()
        }
        //初始化背景画笔
        bgPaint.apply {
            isAntiAlias = true
            color = itemBgColor
        }
        //初始化文本画笔
        textPaint.apply {
            color = itemTextColor
            isDither = true
            isAntiAlias = true
            typeface = getFont(font = Font.D_DIN_EXP)
            textAlign = Paint.Align.CENTER
            textSize = itemTextSize.toFloat()
        }
        //初始化游标画笔
        cursorPaint.apply {
            color = itemCursorColor
            isAntiAlias = true
            strokeWidth = dp(1f).toFloat()
            strokeCap = Paint.Cap.ROUND
        }
        //只能单行 不能折叠 否则无法截取text
        setSingleLine(true)
        //只能输入数字
        inputType = InputType.TYPE_CLASS_NUMBER
        //设置输入最大长度
        filters = arrayOf<InputFilter>(InputFilter.LengthFilter(itemCount))
        //获取焦点
        requestFocus()
    }

    /**
     * Example: w = 300 px, itemSpace = 12 px and itemCount = 4 give itemWidth = (300 - 36) / 4 =
     * 66; integer division drops any remainder, leaving spare pixels at the right edge.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mWidth = w;
        mHeight = h;
        //总宽度减去间隔的距离 再除是每个Item的宽度
        itemWidth = (w - itemSpace * (itemCount - 1)) / itemCount;
    }

    /**
     * super.onDraw is not called, so the EditText's own text and caret are never painted; only the
     * boxes, digits and cursor drawn here appear.
     */
    override fun onDraw(canvas: Canvas) {
        drawBg(canvas)
        drawCode(canvas)
        // Once all itemCount digits are entered, drawCursor is skipped, so no further blink redraw
        // is scheduled and redraws stop.
        if (text.toString().length < itemCount) {
            drawCursor(canvas)
        }
    }

    /**
     * 绘制游标
     */
    private fun drawCursor(canvas: Canvas) {
        if (showCursor) {
            // The cursor goes in the box at index text length, the first empty one; with 66 px
            // boxes and 12 px gaps, two digits put it at x = 2 * 78 + 33 = 189, running from 17%
            // to 83% of the view height.
            val index = text.toString().length
            //单个Item的宽度加间隔的距离即为偏移量,一半在item中心
            val startX = index * (itemWidth + itemSpace) + itemWidth / 2f
            //根字高度的17%
            val startY = mHeight * 0.17f
            val stopX = index * (itemWidth + itemSpace) + itemWidth / 2f
            //根字高度的83%
            val stopY = mHeight * 0.83f
            //由于stopY 0点在顶部 所以实际上为Item的长百分之83 的高度
            canvas.drawLine(startX, startY, stopX, stopY, cursorPaint)
            // Toggling on every draw makes consecutive draws alternate between showing and hiding
            // the line.
            showCursor = false
        } else {
            showCursor = true
        }
        //光标位置
        setSelection(text.toString().length)
        // Schedules the next redraw; setSelection above keeps the real caret at the end so new
        // digits append.
        startShowCursor()
    }

    /**
     * 执行显示游标
     */
    private fun startShowCursor() {
        // Cancelling a pending job first leaves one scheduled redraw, so invalidations from typing
        // do not stack up blink timers.
        stopSHowCursor()
        //延时500 显示游标
        showCursorJob = MainScope().launch {
            delay(500)
            //刷新游标
            if (text.toString().length < itemCount) {
                invalidate()
            }
        }
    }

    /**
     * 停止显示游标
     */
    private fun stopSHowCursor() {
        if (showCursorJob?.isActive == true)
            showCursorJob?.cancel()
    }

    /**
     * 描绘item 背景
     */
    private fun drawBg(canvas: Canvas) {
        for (i in 0 until itemCount) {
            // Box i spans x from i * (itemWidth + itemSpace) to that plus itemWidth at full canvas
            // height; with 66 and 12, box 1 covers 78 to 144.
            canvas.drawRoundRect(
                (i * (itemWidth + itemSpace)).toFloat(),
                0f,
                (i * itemSpace + (i + 1) * itemWidth).toFloat(),
                canvas.height.toFloat(),
                itemSpaceRadius,
                itemSpaceRadius,
                bgPaint
            )
        }
    }

    private fun drawCode(canvas: Canvas) {
        var textString = text.toString().trim()
        if (textString.isEmpty()) return
        //最多绘制 itemCount 的长度
        if (textString.length > itemCount) {
            textString = textString.substring(0, itemCount)
        }
        // The baseline (height - descent - ascent) / 2 centers the glyphs vertically because
        // ascent is negative; each character's x is the center of its box.
        textString.toCharArray().forEachIndexed { index, c ->
            canvas.drawText(
                c.toString(), index * (itemSpace + itemWidth) + itemWidth / 2f,
                (canvas.height - textPaint.descent() - textPaint.ascent()) / 2f,
                textPaint
            )
        }
    }

}
