/*
 * Single-method callback that setViewClick calls with whichever view was clicked, after
 * clickNoRepeat debounces it.
 */
package com.midevan.nbgys.tools.utils.ext

import android.view.View

/**
 * 描述：View防抖动点击回调
 */
interface ClickNoRepeatListener {
    fun onClick(view: View)
}
