/*
 * Requests homestay SKU data for a promotion with the given map and stores the response payload in
 * homestaySkuResult. Nonzero codes outside 8601 and 8602 show the server message, and code 703
 * additionally logs out. A thrown exception other than cancellation is turned into a message by
 * RetrofitUtils.handleException and clears homestaySkuResult.
 */
package com.midevan.nbgys.ui.prom.mvvm

import com.blankj.utilcode.util.LogUtils
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.common.CommonHelper
import com.midevan.nbgys.tools.http.RetrofitUtils
import java.util.HashMap
import java.util.concurrent.CancellationException

fun PromViewModel.getPromHomestaySku(map: HashMap<String, String>) {
    wrapperScopeLaunch {
        LogUtils.d("当前线程:  ${Thread.currentThread()}")
        runCatching {
            api.getPromHomestaySku(map)
        }.onSuccess {
            // 网络请求成功
            it?.let {
                // For example, code 8601 shows nothing, while code 1 toasts it.msg and then still
                // publishes it.data.
                if (it.code != 0 && it.code != 8601 && it.code != 8602) {
                    ToastUtils.showShort(it.msg)
                }
                if (it.code == 703) {
                    CommonHelper.logout()
                }
                when (it.code) {
                }
                // The value is set for every non-null response, including ones whose code
                // triggered a toast or logout.
                homestaySkuResult.value = it.data
            } ?: run {
                ToastUtils.showShort("数据解析异常")
            }
        }.onFailure {
            // 网络请求失败
            LogUtils.d("exception:  $it")
            if (it !is CancellationException) {
                val error = RetrofitUtils.handleException(it)
                // A toast appears only when handleException returns non-null, non-empty text, but
                // the LiveData is cleared either way.
                if (error.isNullOrEmpty().not()) {
                    ToastUtils.showShort(error)
                }
                homestaySkuResult.value = null
                LogUtils.d("viewModelScope.launch:error  $it")
            }
        }
    }
}
