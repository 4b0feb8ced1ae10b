/*
 * A horizontal progress dialog that cannot be cancelled, shown as soon as showProgress builds it;
 * the returned dialog is left to the caller to update and dismiss.
 */
package com.midevan.nbgys.ui.appupdate

import android.app.Activity

/** 下载进度 0-100 */
class ProgressDialog(activity: Activity) : android.app.ProgressDialog(activity) {
    companion object {
        fun showProgress(activity: Activity) = ProgressDialog(activity).apply {
            setProgressStyle(STYLE_HORIZONTAL)
            setTitle("正在下载")
            setCancelable(false)
            max = 100
            show()
        }
    }
}
