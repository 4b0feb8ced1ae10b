/*
 * Uploads each image path one by one on the IO dispatcher, then clears loading and posts the
 * filled map with code -1.
 */
package com.midevan.nbgys.ui.addgoods.mvvm

import com.midevan.nbgys.common.FileUploadViewModel
import com.midevan.nbgys.entry.goods.UploadBean
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AddGoodsVM.uploadBaseOrDetailImg(
    list: List<String>,
    tempImageMap: MutableMap<String, String?>
) {
    withContext(Dispatchers.IO) {
        list.forEach {
            with(tempImageMap) {
                // Entries are keyed by local path, so a repeated path keeps only its last upload
                // result.
                put(
                    it, uploadFileByOSS(
                        getOssClient(),
                        File(it),
                        FileUploadViewModel.OSSPath.IMAGES
                    )
                )
            }
        }
        loadingStatus.postValue(false)
        uploadRichImgResult.postValue(UploadBean.Result(-1, tempImageMap))
    }
}
