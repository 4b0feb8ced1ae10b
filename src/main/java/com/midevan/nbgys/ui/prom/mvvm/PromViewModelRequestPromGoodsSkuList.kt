/*
 * Fetches promotion goods SKUs with the query map through api.getPromGoodsSkuList and publishes
 * the result to enableGoodsSkuResult. It uses the same response handling as the other
 * PromViewModel request extensions. Codes other than 0, 8601 and 8602 are toasted, 703 logs out,
 * and a null response toasts a parse error without touching the LiveData.
 */
package com.midevan.nbgys.ui.prom.mvvm

import com.blankj.utilcode.util.LogUtils
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.common.CommonHelper
import com.midevan.nbgys.tools.http.RetrofitUtils
import java.util.HashMap
import java.util.concurrent.CancellationException

fun PromViewModel.getPromGoodsSkuList(map: HashMap<String, String>) {
    wrapperScopeLaunch {
        LogUtils.d("当前线程:  ${Thread.currentThread()}")
        kotlin.runCatching {
            api.getPromGoodsSkuList(map)
        }.onSuccess {
            // 网络请求成功
            it?.let {
                // A code of 703 passes this check, so its message is toasted first and then the
                // logout below runs.
                if (it.code != 0 && it.code != 8601 && it.code != 8602) {
                    ToastUtils.showShort(it.msg)
                }
                if (it.code == 703) {
                    CommonHelper.logout()
                }
                when (it.code) {
                }
                // The data is written whatever the code is, so a failed business code still
                // overwrites the previous SKU list.
                enableGoodsSkuResult.value = it.data
            } ?: run {
                ToastUtils.showShort("数据解析异常")
            }
        }.onFailure {
            // 网络请求失败
            LogUtils.d("exception:  $it")
            // Cancellation is excluded so that abandoning the request does not clear the list or
            // toast an error.
            if (it !is CancellationException) {
                val error = RetrofitUtils.handleException(it)
                if (error.isNullOrEmpty().not()) {
                    ToastUtils.showShort(error)
                }
                // Setting null here lets observers tell a network failure apart from a null
                // response, which leaves the value unchanged.
                enableGoodsSkuResult.value = null
                LogUtils.d("viewModelScope.launch:error  $it")
            }
        }
    }
}
