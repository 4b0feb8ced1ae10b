/*
 * Posts a RequestBody to api.getPromGoodsDisableList and writes the returned data into
 * promDisableGoodsResult, unlike its sibling extensions that send a query map; server codes,
 * logout on 703 and failures are handled the same way.
 */
package com.midevan.nbgys.ui.prom.mvvm

import com.blankj.utilcode.util.LogUtils
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.common.CommonHelper
import com.midevan.nbgys.tools.http.RetrofitUtils
import java.util.concurrent.CancellationException
import okhttp3.RequestBody

suspend fun PromViewModel.requestPromGoodsDisableList(body: RequestBody) {
    LogUtils.d("当前线程:  " + Thread.currentThread())
    runCatching { api.getPromGoodsDisableList(body) }
        .onSuccess { response ->
            val checkNull = response ?: run {
                ToastUtils.showShort("数据解析异常")
                null
            }
            checkNull?.let {
                if (it.code != 0 && it.code != 8601
                    && it.code != 8602
                ) {
                    ToastUtils.showShort(it.msg)
                }
                // Logout happens after the message toast and before the data is posted, so
                // observers still receive it.data.
                if (it.code == 703) {
                    CommonHelper.logout()
                }
                promDisableGoodsResult.value = it.data
            }
        }
        .onFailure {
            LogUtils.d("exception:  $it")
            if (it !is CancellationException) {
                val errorMessage = RetrofitUtils.handleException(it)
                if (!errorMessage.isNullOrEmpty()) {
                    ToastUtils.showShort(errorMessage)
                }
                promDisableGoodsResult.value = null
                LogUtils.d("viewModelScope.launch:error  $it")
            }
        }
}
