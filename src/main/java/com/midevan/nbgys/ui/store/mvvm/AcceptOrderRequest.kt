/*
 * Sends an accept-order request through api.acceptOrder and reports the outcome by setting
 * dealOrderResult to true only for code 0, and false for any other code or for a failure that is
 * not a cancellation.
 */
package com.midevan.nbgys.ui.store.mvvm

import com.blankj.utilcode.util.LogUtils
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.common.CommonHelper
import com.midevan.nbgys.tools.http.RetrofitUtils
import okhttp3.RequestBody
import java.util.concurrent.CancellationException

suspend fun StoreViewModel.acceptOrderRequest(requestBody: RequestBody){
    LogUtils.d("当前线程:  ${Thread.currentThread()}")
    runCatching {
        api.acceptOrder(requestBody)
    }.onSuccess {
        // A null response only shows the parse-error toast and leaves dealOrderResult unset.
        it?.run {
            // Codes 0, 8601 and 8602 show no toast; every other code, including 703, shows the
            // server msg.
            if (code != 0 && code != 8601 && code != 8602) {
                ToastUtils.showShort(msg)
            }
            if (code == 703) {
                CommonHelper.logout()
            }
            if (this.code == 0) {
                dealOrderResult.value = true
            } else {
                dealOrderResult.value = false
            }
        } ?: ToastUtils.showShort("数据解析异常")
    }.onFailure {
        LogUtils.d("exception:  $it")
        // A cancellation leaves dealOrderResult unchanged and shows nothing.
        if (it !is CancellationException) { //忽略正常结束引发的异常
            val errorMsg = RetrofitUtils.handleException(it)
            if (errorMsg.isNullOrEmpty().not()) {
                ToastUtils.showShort(errorMsg)
            }
            dealOrderResult.value = false
            LogUtils.d("viewModelScope.launch:error  $it")
        }
    }
}
