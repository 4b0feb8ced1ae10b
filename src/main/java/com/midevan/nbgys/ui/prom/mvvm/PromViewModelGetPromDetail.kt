/*
 * Loads promotion detail via api.getPromDetail using the query map and feeds promDetailResult,
 * sharing the toast, logout and error handling of the other PromViewModel request extensions.
 */
package com.midevan.nbgys.ui.prom.mvvm

import com.blankj.utilcode.util.LogUtils
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.common.CommonHelper
import com.midevan.nbgys.tools.http.RetrofitUtils
import java.util.concurrent.CancellationException

suspend fun PromViewModel.requestPromDetail(map: HashMap<String, String>) {
    LogUtils.d("当前线程:  " + Thread.currentThread())
    runCatching { api.getPromDetail(map) }
        .onSuccess { response ->
            val checkNull = response ?: run {
                ToastUtils.showShort("数据解析异常")
                null
            }
            checkNull?.let {
                // Example: code 8601 shows no toast and code 500 toasts msg, but in both cases
                // it.data is still posted below.
                if (it.code != 0 && it.code != 8601
                    && it.code != 8602
                ) {
                    ToastUtils.showShort(it.msg)
                }
                if (it.code == 703) {
                    CommonHelper.logout()
                }
                promDetailResult.value = it.data
            }
        }
        .onFailure {
            LogUtils.d("exception:  $it")
            // A CancellationException is only logged, so a cancelled request leaves
            // promDetailResult as it was instead of resetting it to null.
            if (it !is CancellationException) {
                val errorMessage = RetrofitUtils.handleException(it)
                if (!errorMessage.isNullOrEmpty()) {
                    ToastUtils.showShort(errorMessage)
                }
                promDetailResult.value = null
                LogUtils.d("viewModelScope.launch:error  $it")
            }
        }
}
