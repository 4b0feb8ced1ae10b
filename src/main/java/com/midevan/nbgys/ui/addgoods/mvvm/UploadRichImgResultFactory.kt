/*
 * Creates a new empty LiveData for rich image upload results on each call.
 */
package com.midevan.nbgys.ui.addgoods.mvvm

import androidx.lifecycle.MutableLiveData
import com.midevan.nbgys.entry.goods.UploadBean

object UploadRichImgResultFactory : () -> MutableLiveData<UploadBean.Result> {
    override fun invoke(): MutableLiveData<UploadBean.Result> = MutableLiveData()
}
