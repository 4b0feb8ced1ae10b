/*
 * Sends a refuse-order request through viewModel.api and reports the outcome in dealOrderResult,
 * true only for response code 0, showing server messages and mapped errors as toasts.
 */
package com.midevan.nbgys.ui.store.mvvm

import com.blankj.utilcode.util.LogUtils
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.common.CommonHelper
import com.midevan.nbgys.tools.http.RetrofitUtils
import java.util.concurrent.CancellationException
import okhttp3.RequestBody

suspend fun refuseOrderRequest(viewModel: StoreViewModel, requestBody: RequestBody) {
    LogUtils.d("当前线程:  ${Thread.currentThread()}")
    runCatching { viewModel.api.refuseOrder(requestBody) }.onSuccess {
        val result = it
        if (result != null) {
            // Codes 0, 8601 and 8602 show no toast; any other code, 703 included, shows
            // result.msg, and 703 then also logs out.
            if (result.code != 0 && result.code != 8601 && result.code != 8602) {
                ToastUtils.showShort(result.msg)
            }
            if (result.code == 703) {
                CommonHelper.logout()
            }
            viewModel.dealOrderResult.value = result.code == 0
        } else {
            // A null response only shows this toast; dealOrderResult is left unchanged.
            ToastUtils.showShort("数据解析异常")
        }
    }.onFailure {
        LogUtils.d("exception:  $it")
        if (it is CancellationException) {
            // Ignore job cancellation exception
        } else {
            val err = RetrofitUtils.handleException(it)
            // An empty or null mapped message skips the toast, but dealOrderResult is still set to
            // false.
            if (err.isNullOrEmpty().not()) ToastUtils.showShort(err)
            viewModel.dealOrderResult.value = false
            LogUtils.d("viewModelScope.launch:error  $it")
        }
    }
}
