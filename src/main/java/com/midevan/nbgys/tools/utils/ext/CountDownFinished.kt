/*
 * Resets the TextView to an enabled 重新获取 label and nulls countDownJob.
 */
package com.midevan.nbgys.tools.utils.ext

import android.widget.TextView

private fun countDownFinished(view: TextView){
    view.text = "重新获取"
    view.isEnabled = true
    countDownJob = null
}
