/*
 * Deletes an order through api.deleteOrder and reports the outcome through the delete callback
 * instead of a stored result: true only for code 0, and false for other codes or for a failure
 * that is not a cancellation.
 */
package com.midevan.nbgys.ui.store.mvvm

import com.blankj.utilcode.util.LogUtils
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.common.CommonHelper
import com.midevan.nbgys.tools.http.RetrofitUtils
import java.util.concurrent.CancellationException

suspend fun StoreViewModel.deleteOrderRequest(orderId: String, delete: (Boolean) -> Unit){
    LogUtils.d("当前线程:  ${Thread.currentThread()}")
    runCatching {
        api.deleteOrder(orderId)
    }.onSuccess {
        // On a null response the callback is never invoked; only the parse-error toast shows.
        it?.run {
            if (code != 0 && code != 8601 && code != 8602) {
                ToastUtils.showShort(msg)
            }
            if (code == 703) {
                CommonHelper.logout()
            }
            delete(this.code == 0)
        } ?: ToastUtils.showShort("数据解析异常")

    }.onFailure {
        LogUtils.d("exception:  $it")
        // A cancellation skips both the toast and the callback.
        if (it !is CancellationException) { //忽略正常结束引发的异常
            val errorMsg = RetrofitUtils.handleException(it)
            if (errorMsg.isNullOrEmpty().not()) {
                ToastUtils.showShort(errorMsg)
            }
            delete(false)
            LogUtils.d("viewModelScope.launch:error  $it")
        }
    }
}
