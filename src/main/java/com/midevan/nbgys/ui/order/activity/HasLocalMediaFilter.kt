package com.midevan.nbgys.ui.order.activity

import com.midevan.nbgys.tools.manager.ImageUploadManager

/**
 * Keeps only images with a local media file attached.
 */
object HasLocalMediaFilter : Function1<ImageUploadManager.ImageData, Boolean> {
    override fun invoke(it: ImageUploadManager.ImageData): Boolean {
        return it.localMedia != null
    }

}
