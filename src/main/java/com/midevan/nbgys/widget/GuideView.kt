/*
 * A Builder fills the private fields of one GuideView. show waits for the target to be laid out,
 * records its window rectangle as the hole, adds the guide as a child and attaches the overlay to
 * the activity's decor view. dispatchDraw dims the screen and clears the hole's shape, and
 * onLayout places the guide next to the hole. A showOnce key is stored in the "guide_view"
 * preferences so later show calls do nothing; hide detaches the overlay.
 */
package com.midevan.nbgys.widget

import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * A dimmed overlay over the activity with a clear hole around a target view and a guide view
 * placed next to the hole.
 */
class GuideView private constructor(private val activity: Activity) : FrameLayout(activity) {
    private var target: View? = null
    private var guide: View? = null
    private var direction = Direction.BOTTOM
    private var shape = MyShape.CIRCULAR
    private var radius = 0
    private var offsetX = 0
    private var offsetY = 0
    private var rectMargin = 0
    private var bgColor = 0
    private var onceKey: String? = null
    private var clickExit = false
    private val hole = RectF()
    /**
     * CLEAR erases the pixels it covers, which is what cuts the hole out of the dimmed layer.
     */
    private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }

    init {
        setWillNotDraw(false)
        // The overlay takes every tap. It closes on a tap only when setOnclickExit(true) was set;
        // otherwise only hide removes it.
        setOnClickListener { if (clickExit) hide() }
    }

    fun show() {
        val key = onceKey
        val prefs = activity.getSharedPreferences("guide_view", Context.MODE_PRIVATE)
        // If this key was marked earlier, show returns without adding anything.
        if (key != null && prefs.getBoolean(key, false)) return
        val t = target ?: return
        // Posted so the target has been laid out and its width, height and window position are
        // real.
        t.post {
            val loc = IntArray(2)
            t.getLocationInWindow(loc)
            hole.set(loc[0].toFloat(), loc[1].toFloat(), (loc[0] + t.width).toFloat(), (loc[1] + t.height).toFloat())
            // A negative inset enlarges the rectangle: a margin of 8 turns a 100x40 target into
            // 116x56.
            if (shape == MyShape.RECTANGULAR) hole.inset(-rectMargin.toFloat(), -rectMargin.toFloat())
            guide?.let { addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)) }
            (activity.window.decorView as ViewGroup).addView(this, ViewGroup.LayoutParams(-1, -1))
            // The key is marked as soon as the guide is shown, not when it is dismissed.
            if (key != null) prefs.edit().putBoolean(key, true).apply()
        }
    }

    fun hide() {
        (parent as? ViewGroup)?.removeView(this)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val g = guide ?: return
        // BOTTOM puts the guide's top-left at the hole's bottom-left. LEFT_TOP puts the guide's
        // bottom-right at the hole's top-left. Both then move by the offset.
        val x = when (direction) {
            Direction.BOTTOM -> hole.left.toInt()
            Direction.LEFT_TOP -> hole.left.toInt() - g.measuredWidth
        } + offsetX
        val y = when (direction) {
            Direction.BOTTOM -> hole.bottom.toInt()
            Direction.LEFT_TOP -> hole.top.toInt() - g.measuredHeight
        } + offsetY
        g.layout(x, y, x + g.measuredWidth, y + g.measuredHeight)
    }

    override fun dispatchDraw(canvas: Canvas) {
        // The offscreen layer lets CLEAR erase only the dim colour drawn here, so the activity
        // underneath shows through the hole.
        val layer = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
        canvas.drawColor(bgColor)
        when (shape) {
            // The circle is centred on the target, but its size comes only from radius, not from
            // the target's size; a radius of 0 leaves no visible hole.
            MyShape.CIRCULAR -> canvas.drawCircle(hole.centerX(), hole.centerY(), radius.toFloat(), clearPaint)
            MyShape.RECTANGULAR -> canvas.drawRoundRect(hole, radius.toFloat(), radius.toFloat(), clearPaint)
        }
        canvas.restoreToCount(layer)
        // Children are drawn after the layer is restored, so the guide view sits on top of the
        // dimming and is never cleared.
        super.dispatchDraw(canvas)
    }

    enum class Direction { BOTTOM, LEFT_TOP }

    enum class MyShape { CIRCULAR, RECTANGULAR }

    class Builder(activity: Activity) {
        /**
         * Every setter writes into this one view, and build returns that same instance.
         */
        private val view = GuideView(activity)

        fun setTargetView(target: View) = apply { view.target = target }
        fun setCustomGuideView(guide: View) = apply { view.guide = guide }
        fun setDirction(direction: Direction) = apply { view.direction = direction }
        fun setShape(shape: MyShape) = apply { view.shape = shape }
        fun setRadius(radius: Int) = apply { view.radius = radius }
        fun setOffset(x: Int, y: Int) = apply { view.offsetX = x; view.offsetY = y }
        fun setRectMargin(margin: Int) = apply { view.rectMargin = margin }
        fun setBgColor(color: Int) = apply { view.bgColor = color }
        /** Shows the guide only the first time for this key. */
        fun showOnce(key: String) = apply { view.onceKey = key }
        fun setOnclickExit(exit: Boolean) = apply { view.clickExit = exit }
        fun build() = view
    }
}
