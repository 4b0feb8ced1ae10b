/*
 * Loads a store's promotion condition with the query map via api.getPromStoreCondition and exposes
 * the condition to promStoreConditionResult. Unlike the sibling requests, it does not publish the
 * raw data; it publishes the result of getPromCondition() on it. Error codes, logout on 703, a
 * null response and non-cancellation failures are handled the same way as in those requests.
 */
package com.midevan.nbgys.ui.prom.mvvm

import com.blankj.utilcode.util.LogUtils
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.common.CommonHelper
import com.midevan.nbgys.tools.http.RetrofitUtils
import java.util.HashMap
import java.util.concurrent.CancellationException

fun PromViewModel.getPromStoreCondition(map: HashMap<String, String>) {
    wrapperScopeLaunch {

        LogUtils.d("当前线程:  ${Thread.currentThread()}")
        kotlin.runCatching {
            api.getPromStoreCondition(map)
        }.onSuccess {
            // 网络请求成功
            it?.let {
                if (it.code != 0 && it.code != 8601 && it.code != 8602) {
                    ToastUtils.showShort(it.msg)
                }
                if (it.code == 703) {
                    CommonHelper.logout()
                }
                when (it.code) {
                }
                // When the response carries null data, the safe call makes the LiveData receive
                // null, which is the same value a network failure produces.
                promStoreConditionResult.value = it.data?.getPromCondition()
            } ?: run {
                ToastUtils.showShort("数据解析异常")
            }
        }.onFailure {
            // 网络请求失败
            LogUtils.d("exception:  $it")
            // CancellationException is filtered out, so cancelling the request leaves the last
            // condition visible and shows no toast.
            if (it !is CancellationException) {
                val error = RetrofitUtils.handleException(it)
                if (error.isNullOrEmpty().not()) {
                    ToastUtils.showShort(error)
                }
                // Failure clears the condition so observers do not keep acting on a previous
                // store's result.
                promStoreConditionResult.value = null
                LogUtils.d("viewModelScope.launch:error  $it")
            }
        }
    }
}
