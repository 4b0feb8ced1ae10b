/*
 * Sets a blurred snapshot of a view as that view's own background, tinted with a given colour.
 * setBlur defers its work with post and registers an observer at the end. On ON_DESTROY the
 * observer recycles the stored snapshot bitmap and then removes itself from the lifecycle.
 */
package com.midevan.nbgys.ui.live_new.weiget

import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.drawable.BitmapDrawable
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.lxj.xpopup.util.XPopupUtils

class BlurUtil(val lifecycleOwner: LifecycleOwner) {

    private var decorBitmap: Bitmap? = null

    fun setBlur(targetView: View, shadowColor: Int) {
        // Posting moves the capture and blur to a later pass of the view's UI-thread queue, not
        // during the call itself.
        targetView.post {
            decorBitmap = XPopupUtils.view2Bitmap(targetView)
            val blurredBitmap = XPopupUtils.renderScriptBlur(targetView.context, decorBitmap, 25f, true)
            val blurredDrawable = BitmapDrawable(targetView.resources, blurredBitmap)
            // SRC_OVER draws shadowColor on top of the blur, so a translucent colour tints it and
            // an opaque colour hides it.
            blurredDrawable.setColorFilter(shadowColor, PorterDuff.Mode.SRC_OVER)
            targetView.background = blurredDrawable
            lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
        }
    }

    private var lifecycleObserver: LifecycleObserver = object : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            // The snapshot is recycled only if one exists and has not already been recycled.
            if (decorBitmap != null && decorBitmap?.isRecycled == false) {
                decorBitmap?.recycle()
            }
            lifecycleOwner.lifecycle.removeObserver(this)
        }
    }
}
