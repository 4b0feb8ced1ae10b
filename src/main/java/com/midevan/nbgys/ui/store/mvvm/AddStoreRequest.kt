/*
 * Sends an add-store request through api.addStore and publishes the returned data to
 * createStoreResult on code 0, or null on any other code or on a failure that is not a
 * cancellation.
 */
package com.midevan.nbgys.ui.store.mvvm

import com.blankj.utilcode.util.LogUtils
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.common.CommonHelper
import com.midevan.nbgys.tools.http.RetrofitUtils
import okhttp3.RequestBody
import java.util.concurrent.CancellationException

suspend fun StoreViewModel.addStoreRequest(requestBody: RequestBody){
    LogUtils.d("当前线程:  ${Thread.currentThread()}")
    runCatching {
        api.addStore(requestBody)
    }.onSuccess {
        // A null response only shows the parse-error toast; createStoreResult is not written.
        it?.run {
            if (code != 0 && code != 8601 && code != 8602) {
                ToastUtils.showShort(msg)
            }
            // Code 703 both shows msg and calls CommonHelper.logout, and still sets the result to
            // null below.
            if (code == 703) {
                CommonHelper.logout()
            }
            createStoreResult.value = if (code == 0) {
                this.data
            } else {
                null
            }
        } ?: ToastUtils.showShort("数据解析异常")

    }.onFailure {
        LogUtils.d("exception:  $it")
        if (it !is CancellationException) { //忽略正常结束引发的异常
            val errorMsg = RetrofitUtils.handleException(it)
            if (errorMsg.isNullOrEmpty().not()) {
                ToastUtils.showShort(errorMsg)
            }
            createStoreResult.value = null
            LogUtils.d("viewModelScope.launch:error  $it")
        }
    }
}
