/*
 * Fetches the certificate list and passes it to the caller's callback, turning server codes and
 * failures into toasts. Any parsed response reaches the callback, even with an error code.
 */
package com.midevan.nbgys.ui.addgoods.mvvm

import com.blankj.utilcode.util.LogUtils
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.common.CommonHelper
import com.midevan.nbgys.tools.http.RetrofitUtils
import java.util.concurrent.CancellationException

suspend fun <T> AddGoodsVM.getCertificateListRequest(action: (List<T>?) -> Unit) {
    LogUtils.d("当前线程:  ${Thread.currentThread()}")
    kotlin.runCatching {
        api.getCertificateList()
    }.onSuccess {
        it?.run {
            // Codes 0, 8601 and 8602 pass silently; any other code, 703 included, toasts the
            // server message first.
            if (code != 0 && code != 8601 && code != 8602) {
                ToastUtils.showShort(msg)
            }
            if (code == 703) {
                CommonHelper.logout()
            }
            action.invoke(data as List<T>?)
        } ?: ToastUtils.showShort("数据解析异常")
    }.onFailure {
        LogUtils.d("exception:  $it")
        // This return leaves the whole function, so on cancellation no toast is shown and the
        // callback is never called.
        if (it is CancellationException) return
        RetrofitUtils.handleException(it).takeIf { str -> !str.isNullOrEmpty() }?.run {
            ToastUtils.showShort(this)
        }
        // Every other failure reports null, so the caller can tell a failure apart from an empty
        // list.
        action.invoke(null)
        LogUtils.d("viewModelScope.launch:error  $it")
    }
}
