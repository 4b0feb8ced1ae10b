/*
 * Changes the PictureSelector library's shared selector config just before the base fragment
 * builds its view, so this screen uses those settings.
 */
package com.midevan.nbgys.widget

import android.os.Bundle
import android.view.View
import com.luck.picture.lib.PictureSelectorFragment
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectorProviders

/** 相册选择页：按 [mode] 只列出图片、视频或全部媒体，选择结果交给宿主的 onSelectFinish */
class ACPictureSelectorFragment(private val mode: MODE = MODE.DEFAULT) : PictureSelectorFragment() {
    enum class MODE { PHOTO, VIDEO, DEFAULT }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The config comes from the library's singleton, so these changes are made on that shared
        // object.
        val config = SelectorProviders.getInstance().selectorConfig
        config.isActivityResultBack = true // the host's chain has no build(): hand the result to onSelectFinish
        when (mode) {
            MODE.PHOTO -> config.chooseMode = SelectMimeType.ofImage()
            MODE.VIDEO -> config.chooseMode = SelectMimeType.ofVideo()
            // DEFAULT leaves chooseMode as it already was.
            MODE.DEFAULT -> {}
        }
        // The config is changed first so it is in place when the base class sets up the view.
        super.onViewCreated(view, savedInstanceState)
    }
}
