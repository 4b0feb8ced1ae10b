package com.midevan.nbgys.widget

import android.view.View

/**
 * Banner indicator driven by page changes and auto-play state.
 */
interface IOperateIndicator {
    fun onPageSelected(pagerSize: Int, position: Int)
    fun startSmooth()
    fun stopSmooth()
    fun getView(): View
}
