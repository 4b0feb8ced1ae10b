/*
 * Deletes one goods item, from the recommend pool when isRecommendPool is set and otherwise from
 * the store, and reports success as a Boolean. Only code 0 counts as success. A result that is not
 * a BaseApiResult, null included, shows a parse error and leaves the callback uninvoked, as does
 * cancellation.
 */
package com.midevan.nbgys.ui.store.mvvm

import com.blankj.utilcode.util.LogUtils
import com.midevan.common.retrofit.BaseApiResult
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.common.CommonHelper
import com.midevan.nbgys.tools.http.RetrofitUtils
import java.util.concurrent.CancellationException
import okhttp3.RequestBody

suspend fun StoreViewModel.requestGoodsDelete(
    isRecommendPool: Boolean,
    requestBody: RequestBody,
    id: String,
    result: (Boolean) -> Unit,
) {
    LogUtils.d("当前线程:" + "  ${Thread.currentThread()}")
    runCatching {
        // The pool endpoint uses only requestBody and the store endpoint only id, so the other
        // argument is ignored.
        if (isRecommendPool) {
            api.poolGoodsDelete(requestBody)
        } else {
            api.goodsDelete(id)
        }
    }.onSuccess {
        when (it) {
            is BaseApiResult -> {
                // 0 is success; 8601 and 8602 are not shown as a toast
                if (it.code != 0 && it.code != 8601 && it.code != 8602) {
                    ToastUtils.showShort(it.msg)
                }
                // 703 ends the login session
                if (703 == it.code) {
                    CommonHelper.logout()
                }

                val isSuccess = it.code == 0
                result.invoke(isSuccess)
            }

            else -> {
                ToastUtils.showShort("数据解析异常")
            }
        }
    }.onFailure {
        LogUtils.d("exception:  $it")
        if (it !is CancellationException) {
            // A null or empty message shows no toast, yet the caller still receives false.
            RetrofitUtils.handleException(it).apply {
                if (!isNullOrEmpty()) {
                    ToastUtils.showShort(this)
                }
            }
            result.invoke(false)
            LogUtils.d("viewModelScope.launch:error  $it")
        }
    }
}
