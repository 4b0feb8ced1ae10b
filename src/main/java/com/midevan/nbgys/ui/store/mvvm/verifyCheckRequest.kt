/*
 * Sends a verify-check request through viewModel.api and passes the response to resultCallback, or
 * null on a failure other than cancellation; toasts and the 703 logout follow the same rules as
 * refuseOrderRequest.
 */
package com.midevan.nbgys.ui.store.mvvm

import com.blankj.utilcode.util.LogUtils
import com.midevan.common.retrofit.BaseApiResult
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.common.CommonHelper
import com.midevan.nbgys.tools.http.RetrofitUtils
import java.util.concurrent.CancellationException
import okhttp3.RequestBody

suspend fun verifyCheckRequest(
    viewModel: StoreViewModel,
    requestBody: RequestBody,
    resultCallback: (BaseApiResult<*>?) -> Unit
) {
    LogUtils.d("当前线程:  ${Thread.currentThread()}")
    runCatching { viewModel.api.verifyCheck(requestBody) }.onSuccess {
        val result = it
        if (result != null) {
            if (result.code != 0 && result.code != 8601 && result.code != 8602) {
                ToastUtils.showShort(result.msg)
            }
            if (result.code == 703) {
                CommonHelper.logout()
            }
            // The callback receives every non-null response whatever its code, so the caller must
            // check code itself.
            resultCallback(result)
        } else {
            // Here the callback is not called at all, unlike the failure branch, which passes
            // null.
            ToastUtils.showShort("数据解析异常")
        }
    }.onFailure {
        LogUtils.d("exception:  $it")
        if (it is CancellationException) {
            // Ignore job cancellation exception
        } else {
            val err = RetrofitUtils.handleException(it)
            if (err.isNullOrEmpty().not()) ToastUtils.showShort(err)
            resultCallback(null)
            LogUtils.d("viewModelScope.launch:error  $it")
        }
    }
}
