package com.midevan.nbgys.ui.widget

import android.graphics.BitmapFactory
import android.util.Size
import java.net.HttpURLConnection
import java.net.URL

/**
 * Downloads and fully decodes the image only to read its size. Any failure returns null, including
 * a stream that decodes to no bitmap.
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
