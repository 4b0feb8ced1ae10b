/*
 * Extensions for Android views and adapters: visibility toggles, rendering a view into a bitmap,
 * and click handlers that drop repeated taps. toBitmap returns an ImageView's own bitmap when it
 * has one; otherwise it allocates through createBitmapSafely and draws the view onto a white
 * background at the given scale. The click guards keep their last-click state in top-level
 * variables, so every caller of the same helper shares that state.
 */
package com.midevan.nbgys.tools.utils.ext

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter

// View的一些扩展

/**
 * 显示
 */
fun View.visible() {
    visibility = View.VISIBLE
}

/**
 * 隐藏
 */
fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.visibleOrGone(flag: Boolean) {
    visibility = if (flag) View.VISIBLE else View.GONE
}

fun View.visibleOrInvisible(flag: Boolean) {
    visibility = if (flag) View.VISIBLE else View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

@Deprecated("use View.drawToBitmap()")
fun View.toBitmap(
        scale: Float = 1f,
        config: Bitmap.Config = Bitmap.Config.ARGB_8888
): Bitmap? {
    // An ImageView holding a BitmapDrawable returns that bitmap directly, so scale and config have
    // no effect in that case.
    if (this is ImageView && this.drawable is BitmapDrawable) {
        val drawable = this.drawable
        return (drawable as BitmapDrawable).bitmap;
    }

    clearFocus()
    // A 300x200 view at scale 0.5 gives a 150x100 bitmap, and a retry count of 1 allows one
    // GC-and-retry after OutOfMemoryError.
    val bitmap = createBitmapSafely((width * scale).toInt(), (height * scale).toInt(), config, 1)
    if (null != bitmap) {
        val canvas = Canvas()
        canvas.setBitmap(bitmap)
        canvas.save()

        // The white fill means transparent parts of the view come out white, not transparent.
        canvas.drawColor(Color.WHITE)

        // Scaling before draw fits the full-size drawing into the smaller bitmap; restore and
        // setBitmap(null) then detach the canvas.
        canvas.scale(scale, scale)
        draw(canvas)
        canvas.restore()
        canvas.setBitmap(null)
    }
    return bitmap
}

@Suppress("SameParameterValue")
fun createBitmapSafely(
        width: Int,
        height: Int,
        config: Bitmap.Config,
        retryCount: Int
): Bitmap? {
    // On OutOfMemoryError it requests GC and retries up to retryCount more times, then returns
    // null, so callers must handle null.
    try {
        return Bitmap.createBitmap(width, height, config)
    } catch (e: OutOfMemoryError) {
        e.printStackTrace()
        if (retryCount > 0) {
            System.gc()
            return createBitmapSafely(width, height, config, retryCount - 1)
        }
        return null
    }
}


/**
 * Hash code of the last view clicked through clickNoRepeat, -1 before any click.
 */
var currentViewId: Int = -1

var lastClickTime: Long = 0L

fun View.clickNoRepeat(interval: Long = 500, action: (v: View) -> Unit) {
    this.setOnClickListener {
        val current = System.currentTimeMillis()
        // With interval 500, view A tapped at t=1000 and again at t=1300 is dropped, while view B
        // tapped at t=1300 runs because it differs from the last view.
        if (currentViewId != it.hashCode() || lastClickTime == 0L || (current - lastClickTime) >= interval) {
            currentViewId = it.hashCode()
            lastClickTime = current
            action(it)
        }
    }
}

/**
 * One timestamp for every adapter using setOnItemClickNoRepeat, so a click in one list can
 * suppress a click in another.
 */
var adapterLastClickTime: Long = 0L

fun BaseQuickAdapter<*, *>.setOnItemClickNoRepeat(
        interval: Long = 500,
        action: (adapter: BaseQuickAdapter<*, *>, view: View, position: Int) -> Unit
) {
    this.setOnItemClickListener { adapter, view, position ->
        val currentTimeMillis = System.currentTimeMillis()
        if (adapterLastClickTime == 0L || (currentTimeMillis - adapterLastClickTime) >= interval) {
            adapterLastClickTime = currentTimeMillis
            action(adapter, view, position)
        }
    }
}

/**
 * Kept apart from adapterLastClickTime so child clicks and item clicks do not block each other.
 */
var adapterChildViewLastClickTime: Long = 0L

fun BaseQuickAdapter<*, *>.setOnItemChildClickNoRepeat(
        interval: Long = 500,
        action: (adapter: BaseQuickAdapter<*, *>, view: View, position: Int) -> Unit
) {
    this.setOnItemChildClickListener { adapter, view, position ->
        val currentTimeMillis = System.currentTimeMillis()
        if (adapterChildViewLastClickTime == 0L || (currentTimeMillis - adapterChildViewLastClickTime) >= interval) {
            adapterChildViewLastClickTime = currentTimeMillis
            action(adapter, view, position)
        }
    }
}

/**
 * Calls exactly one of the two lambdas; being inline, those lambdas may return from the calling
 * function.
 */
inline fun Any?.notNull(notNullAction: (notNull: Any) -> Unit, nullAction1: (() -> Unit)) {
    if (this != null) {
        notNullAction(this)
    } else {
        nullAction1()
    }
}
