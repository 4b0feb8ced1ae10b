/*
 * Image view that fills its width and sets its height from the image's aspect ratio. For a URL, a
 * background thread downloads the image to read its pixel size; the result is posted to the main
 * thread, where resize applies a scale matrix, stores scaledHeight and sets haveUrlLoaded so
 * onMeasure reports that height, and Glide then loads the image. The thread is created unstarted
 * and begins either at once, if the view is attached, or in onAttachedToWindow. A request counter
 * keeps a slow, older download from overwriting a newer one.
 */
package com.midevan.nbgys.ui.widget

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Size
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import java.net.HttpURLConnection
import java.net.URL

/**
 * Blocking network call that must run off the main thread; it decodes the whole image only to read
 * its size, and it returns null on any exception, including a stream that decodes to no bitmap.
 */
fun getNetworkImageSize(url: URL): Size? {
    try {
        val connection = url.openConnection() as HttpURLConnection
        connection.doInput = true
        connection.connect()
        val input = connection.inputStream
        val myBitmap = BitmapFactory.decodeStream(input)
        val width = myBitmap.width
        val height = myBitmap.height
        myBitmap.recycle()
        input.close()
        connection.disconnect()
        return Size(width, height)

    } catch (e: Exception) {
        e.printStackTrace()
    }
    return null
}

class MatchWidthImageView : AppCompatImageView {

    private var scaledHeight: Int = 0
    private var haveUrlLoaded = false
    private var thread: Thread? = null
    /**
     * Incremented on each setImageUrl call; a thread applies its result only if its number is
     * still the latest. E.g. calls 1 and 2: if call 1 finishes last, 1 != 2 and its result is
     * dropped.
     */
    private var urlRequest = 0
    /**
     * Called on every size change; it does nothing by default.
     */
    private var hChangedAction: () -> (Unit) = {}

    constructor(context: Context) : super(context) {
        // MATRIX scale type is required for the imageMatrix set in resize to take effect.
        scaleType = ScaleType.MATRIX
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        scaleType = ImageView.ScaleType.MATRIX
    }

    fun setImageUrl(resUrl: String?, replaceImageRes: Int? = null) {
        // The image size is fetched off the main thread, then the view is resized
        val request = ++urlRequest
        thread = kotlin.concurrent.thread(start = false) {
            val size = try {
                getNetworkImageSize(URL(resUrl))
            } catch (e: Exception) {
                null
            }
            post { if (request == urlRequest) resize(size, resUrl, replaceImageRes) }
        }
        // The NEW-state check avoids a second start, which Thread would reject with
        // IllegalThreadStateException.
        if (isAttachedToWindow && thread?.isAlive != true && thread?.state == Thread.State.NEW) {
            thread?.start()
        }
    }

    fun setImageRes(@DrawableRes res: Int) {
        val drawable: Drawable? = ContextCompat.getDrawable(context, res)
        if (drawable != null) {
            resize(Size(drawable.intrinsicWidth, drawable.intrinsicHeight), drawable)
        } else {
            haveUrlLoaded = false
            setImageDrawable(null)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Starts a thread that setImageUrl created while the view was detached.
        if (thread?.isAlive != true && thread?.state == Thread.State.NEW) {
            thread?.start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Dropping the reference means a thread that never started is not started on reattach; a
        // thread that is already running keeps going and still posts its result.
        thread = null
    }

    /**
     * resUrl is passed to Glide as is, so it may be a URL string or a Drawable from setImageRes.
     */
    internal fun resize(size: Size?, resUrl: Any?, replaceImageRes: Int? = null) {
        post {
            // On failure, clearing haveUrlLoaded returns measuring to the default, then the
            // fallback resource is shown if one was given.
            if (size == null) {
                haveUrlLoaded = false
                if (replaceImageRes != null) {
                    setImageRes(replaceImageRes)
                } else {
                    setImageDrawable(null)
                }
                return@post
            }

            val width = size.width
            val height = size.height
            // E.g. measuredWidth 1080 with a 720x480 image gives a coefficient of 1.5 and a
            // scaledHeight of (480*1.5+0.5).toInt() = 720.
            val coefficient = measuredWidth.toFloat() / width
            imageMatrix = Matrix().apply { postScale(coefficient, coefficient) }
            scaledHeight = (height * coefficient + 0.5f).toInt()
            haveUrlLoaded = true
            requestLayout()
            // Loads at the source pixel size so the matrix scale computed above matches the
            // drawable.
            Glide.with(this).load(resUrl).override(width, height).into(this)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (!haveUrlLoaded) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        } else {
            // Width is taken straight from the spec size, whatever its mode, and height from
            // scaledHeight.
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), scaledHeight)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        hChangedAction()
    }
}
