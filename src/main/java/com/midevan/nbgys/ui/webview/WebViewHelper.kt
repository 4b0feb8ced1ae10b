/*
 * Picks the web implementation for an activity and its container layout.
 */
package com.midevan.nbgys.ui.webview

import android.os.Bundle
import android.widget.LinearLayout

import com.midevan.nbgys.base.BasePhotoMVVMActivity

class WebViewHelper(
    val activity: BasePhotoMVVMActivity,
    val parent: LinearLayout,
    private val isScaleEnable: Boolean = false,
    private val useAli: Boolean = false,
    val bundle: Bundle = Bundle()
) {
    /**
     * Each read builds a new instance: AliWebImpl, which also gets bundle, when useAli is true,
     * otherwise AgentWebImpl.
     */
    val web: BaseIWeb
        get() = if (useAli) AliWebImpl(activity, parent, isScaleEnable, bundle) else AgentWebImpl(activity, parent, isScaleEnable)

}
