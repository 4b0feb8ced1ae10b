package com.midevan.nbgys.ui.addgoods.dialog

import android.content.Context
import cn.jzvd.Jzvd
import com.midevan.nbgys.R
import com.midevan.nbgys.databinding.LayoutVideoDialogBinding
import com.lxj.xpopup.core.CenterPopupView

/**
 * Plays one video (local path or URL) in a centred popup; a tap on the player closes it, and the
 * player is released on dismiss.
 */
class VideoDiaLog(context: Context, private val url: String?, private val title: String) : CenterPopupView(context) {

    private val bind by lazy { LayoutVideoDialogBinding.bind(contentView) }

    override fun getImplLayoutId() = R.layout.layout_video_dialog

    override fun onCreate() {
        super.onCreate()
        bind.jzvdstd.setVideoDiaLog(this)
        bind.jzvdstd.setUp(url, title, Jzvd.SCREEN_NORMAL)
        bind.jzvdstd.startVideo()
    }

    override fun onDismiss() {
        super.onDismiss()
        Jzvd.releaseAllVideos()
    }
}
