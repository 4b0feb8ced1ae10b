/*
 * Draws a rounded card with a small triangular pointer on its top or bottom edge and a faint
 * blurred fill behind it. onDraw builds the outline twice through setClipPath. The full-size
 * outline is filled with bgPaint as a shadow. An outline inset by 2dp on each side then clips the
 * drawing that follows. setTopAngle chooses which edge carries the pointer and redraws the card.
 */
package com.midevan.nbgys.ui.goods.weiget

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.graphics.ColorUtils
import com.midevan.nbgys.tools.utils.ext.dp

/**
 * 卡片视图（圆角+阴影）
 */
class PopMenuCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val outLinePath = Path()

    // 默认三角在上面
    private var isTopAngle = true

    // 用于添加阴影的画笔对象
    private val bgPaint = Paint().apply {

        // 颜色设置浅一点
        color = ColorUtils.setAlphaComponent(Color.parseColor("#323233"), 10)

        // 只填充图形内部
        style = Paint.Style.FILL

        // 边界模糊效果
        maskFilter = BlurMaskFilter(1f, BlurMaskFilter.Blur.NORMAL)
    }

    init {
        // Setting a background lets the framework call onDraw, which a FrameLayout with no
        // background would skip.
        setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onDraw(canvas: Canvas) {
        // 先绘制阴影
        setClipPath(
            0f,
            0f,
            measuredWidth.toFloat(),
            measuredHeight.toFloat(),
            8f.dp().toFloat(),
            isTopAngle,
            outLinePath
        )

        // The shadow is filled at full size before clipping, so it stays visible around the
        // clipped content.
        canvas.drawPath(outLinePath, bgPaint)
        // 裁剪内容
        setClipPath(
            2f.dp().toFloat(),
            2f.dp().toFloat(),
            measuredWidth.toFloat() - 4f.dp(),
            measuredHeight.toFloat() - 4f.dp(),
            8f.dp().toFloat(),
            isTopAngle,
            outLinePath
        )
        canvas.clipPath(outLinePath)
        super.onDraw(canvas)
    }

    fun setTopAngle(isTopAngle: Boolean) {
        this.isTopAngle = isTopAngle
        invalidate()
    }

    /**
     * 绘制包含三角形的路径
     */
    private fun setClipPath(
        px: Float,
        py: Float,
        w: Float,
        h: Float,
        r: Float,
        isTopAngle: Boolean,
        path: Path
    ) {

        // 指示小三角的高度
        val angleHeight = 6f.dp().toFloat()


        // The same Path object is reused on every call, so it must be reset before drawing.
        path.reset()
        // In the top case the body starts angleHeight below y=0. With r=8dp and angleHeight=6dp,
        // the pointer base runs from x=8dp to x=20dp at y=6dp, with its tip at (14dp, 0).
        if (isTopAngle) {
            //左下角
            path.moveTo(r, h)
            path.arcTo(0f, h - r, r, h, 90f, 90f, false)

            // 左
            path.lineTo(0f, r + angleHeight)

            // 左上角
            path.arcTo(0f, angleHeight, r, r + angleHeight, 180f, 90f, false)

            path.lineTo(r, angleHeight)

            // 上 小三角更改的地方
            path.lineTo(r + angleHeight, 0f)
            path.lineTo(r + 2 * angleHeight, angleHeight)
            path.lineTo(w - r, angleHeight)

            // 右上角
            path.arcTo(w - r, angleHeight, w, r + angleHeight, -90f, 90f, false)

            // 右
            path.lineTo(w, h - r)

            // 右下角
            path.arcTo(w - r, h - r, w, h, 0f, 90f, false)
            path.close()
        } else {
            //左下角
            path.moveTo(r, h - angleHeight)
            path.arcTo(0f, h - r - angleHeight, r, h - angleHeight, 90f, 90f, false)

            // 左
            path.lineTo(0f, r)

            // 左上角
            path.arcTo(0f, 0f, r, r, 180f, 90f, false)

            path.lineTo(w - r, 0f)

            // 右上角
            path.arcTo(w - r, 0f, w, r, -90f, 90f, false)

            // 右
            path.lineTo(w, h - r - angleHeight)

            // 右下角
            path.arcTo(w - r, h - r - angleHeight, w, h - angleHeight, 0f, 90f, false)

            // 下 小三角更改的地方
            path.lineTo(r + 2 * angleHeight, h - angleHeight)
            path.lineTo(r + angleHeight, h)
            path.lineTo(r, h - angleHeight)
            path.close()
        }
        // The path is built from the origin and then shifted, so the same shape code serves both
        // the shadow and the inset outline.
        path.offset(px, py)
    }
}
