/*
 * Inline text span that shows an image scaled to a fixed pixel width while keeping its aspect
 * ratio. Paths starting with http are drawn from the supplied bitmap; any other path is decoded
 * from a local file.
 */
package com.midevan.nbgys.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.style.DynamicDrawableSpan
import com.blankj.utilcode.util.LogUtils

class DrawableSpan(
        var context: Context,
        var filePath: String,
        private  val imageWidth: Int,
        private   val bitmap: Bitmap? = null): DynamicDrawableSpan() {

    override fun getDrawable(): Drawable {
        val args = arrayOfNulls<Any>(1)
        // Local paths are decoded from disk; remote ones use the supplied bitmap
        var drawable = BitmapDrawable(context.resources, if (!filePath.startsWith("https") && !filePath.startsWith("http"))BitmapFactory.decodeFile(filePath) else bitmap)
        // Logs the scale factor that is applied in setBounds below.
        args[0] = "scale:  ${imageWidth.toFloat() / drawable.intrinsicWidth}"
        LogUtils.d(*args)
        // Height follows the same ratio as width; e.g. imageWidth 300 on a 600x400 bitmap gives a
        // scale of 0.5 and bounds of 300x200.
        drawable.setBounds(0, 0, imageWidth, (drawable.intrinsicHeight * (imageWidth.toFloat() / drawable.intrinsicWidth)).toInt())
        return drawable
    }
}
