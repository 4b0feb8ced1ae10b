/*
 * Applies an API response that has already arrived. It sets the indicator to isShowLoading, toasts
 * the server message on a non-zero code or a fixed success message on code 0, posts false to
 * loadingStatus and passes the success flag to onResult.
 */
package com.midevan.nbgys.ui.store.mvvm

import com.midevan.common.retrofit.BaseApiResult
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.base.BaseLoadingViewModel

internal class PublishSuccess(
    private val model: BaseLoadingViewModel,
    private val isShowLoading: Boolean,
    private val response: BaseApiResult<*>,
    private val storeViewModel: StoreViewModel,
    private val onResult: ((Boolean) -> Unit)
) {
    operator fun invoke() {
        model.showLoading(isShowLoading)
        if (response.code != 0) {
            ToastUtils.showShort(response.msg)
        }
        val success = response.code == 0
        storeViewModel.loadingStatus.postValue(false)
        if (success) {
            ToastUtils.showShort("操作成功")
        }
        onResult.invoke(success)
    }
}
