/*
 * Turns a failed publish into UI feedback: the loading indicator is hidden first, then, for errors
 * other than cancellation, a toast, a false loadingStatus and a false callback result follow.
 */
package com.midevan.nbgys.ui.store.mvvm

import com.blankj.utilcode.util.LogUtils
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.base.BaseLoadingViewModel
import com.midevan.nbgys.tools.http.RetrofitUtils
import java.util.concurrent.CancellationException

fun handlePublishError(
    model: BaseLoadingViewModel,
    it: Throwable,
    viewModel: StoreViewModel,
    resultCallback: (Boolean) -> Unit
) {
    model.showLoading(false)
    LogUtils.d("exception:  $it")
    // A cancelled job gets no toast, status change or callback, only the hidden loading indicator
    // and the log line.
    if (it is CancellationException) {
        // Ignore job cancellation exception
    } else {
        ToastUtils.showShort(RetrofitUtils.handleException(it))
        viewModel.loadingStatus.postValue(false)

        run {
            resultCallback(false)
        }
        LogUtils.d("viewModelScope.launch:error  $it")
    }
}
