/*
 * Shows the count with an "s" suffix, then suspends one second.
 */
package com.midevan.nbgys.tools.utils.ext

import android.widget.TextView
import kotlinx.coroutines.delay

private suspend fun countDownTick(view: TextView, count: Int) {
    view.text = "${count}s"
    delay(1000L)
}
