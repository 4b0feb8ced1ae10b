/*
 * Posts a request body for attributes and gives the result's records to the callback, or null
 * after a failure. Server codes other than 0, 8601 and 8602 show their message, and 703 also logs
 * out. The records are still delivered in all of those cases.
 */
package com.midevan.nbgys.ui.addgoods.mvvm

import com.blankj.utilcode.util.LogUtils
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.common.CommonHelper
import com.midevan.nbgys.tools.http.RetrofitUtils
import java.util.concurrent.CancellationException
import okhttp3.RequestBody

suspend fun AddGoodsVM.getAttributeListRequest(
    requestBody: RequestBody,
    action: (List<*>?) -> Unit
) {
    LogUtils.d("当前线程:  ${Thread.currentThread()}")
    runCatching {
        api.getAttributeList(requestBody)
    }.onSuccess {
        // If the response is null, only a toast is shown and action is not called at all, so
        // callers must not depend on always getting a callback.
        it?.let {
            if (it.code != 0
                && it.code != 8601
                && it.code != 8602
            ) {
                ToastUtils.showShort(it.msg)
            }
            if (it.code == 703) {
                CommonHelper.logout()
            }
            // If data is null, the callback gets null, the same as after a failed request.
            action.invoke(it.data?.records)
        } ?: run {
            ToastUtils.showShort("数据解析异常")
        }
    }.onFailure {
        LogUtils.d("exception:  $it")
        // Cancellation skips the callback. Any other failure shows the handled message, if it is
        // not empty, and then calls action with null.
        if (it !is CancellationException) {
            RetrofitUtils.handleException(it)
                ?.takeIf(String::isNotEmpty)
                ?.let {
                    ToastUtils.showShort(it)
                }
            action.invoke(null)
            LogUtils.d("viewModelScope.launch:error  $it")
        }
    }
}
