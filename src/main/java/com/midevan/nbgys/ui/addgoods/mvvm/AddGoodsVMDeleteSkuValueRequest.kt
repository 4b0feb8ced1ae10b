/*
 * Sends a delete request for one SKU value through api on the caller's coroutine. It turns the
 * reply code into toasts, logs the user out when the code requires it, and reports success or
 * failure to action.
 */
package com.midevan.nbgys.ui.addgoods.mvvm

import com.blankj.utilcode.util.LogUtils
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.common.CommonHelper
import com.midevan.nbgys.tools.http.RetrofitUtils
import java.util.concurrent.CancellationException

suspend fun AddGoodsVM.deleteSkuValueRequest(id: String, action: ((Boolean) -> Unit)) {
    LogUtils.d("当前线程:  ${Thread.currentThread()}")
    runCatching { api.deleteSkuValue(id) }.onSuccess {
        when (it) {
            null -> {
                ToastUtils.showShort("数据解析异常")
            }
            else -> {
                // Codes 0, 8601 and 8602 pass without a toast; any other code shows the server
                // message.
                if (it.code != 0 && it.code != 8601 && it.code != 8602) {
                    ToastUtils.showShort(it.msg)
                }
                if (it.code == 703) {
                    CommonHelper.logout()
                }
                action(it.code == 0)
            }
        }
    }.onFailure {
        LogUtils.d("exception:  $it")
        // A cancelled request ends here with no toast and no callback.
        if (it is CancellationException) {
            return
        }
        val msg = RetrofitUtils.handleException(it)
        if (msg.isNullOrEmpty().not()) {
            ToastUtils.showShort(msg)
        }
        action(false)
        LogUtils.d("viewModelScope.launch:error  ${it}")
    }
}
