/*
 * Pairs an in-memory bitmap with an optional HTTP URL, both mutable.
 */
package com.midevan.nbgys.entry.goods

import android.graphics.Bitmap

data class BitmapBean(
    var bitmap: Bitmap?,
    var httpUrl: String? = null
)
