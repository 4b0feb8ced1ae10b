/*
 * Acts as a predicate for image items. Only entries that carry a local media object pass.
 */
package com.midevan.nbgys.ui.addgoods.fragment

import com.midevan.nbgys.tools.manager.ImageUploadManager

/**
 * 打开相册时能选中的数据
 */
object OpenPhotoFilter :(ImageUploadManager.ImageData) -> Boolean{
    override fun invoke(p1: ImageUploadManager.ImageData): Boolean {
        return p1.localMedia!=null
    }
}
