/*
 * Fetches a batch-sync goods page through the view model's api and reports it through a single
 * callback. A response code of 0 hands back its data, and any other code gives null. A null
 * response or a cancelled call never invokes the callback.
 */
package com.midevan.nbgys.ui.store.mvvm

import com.blankj.utilcode.util.LogUtils
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.common.CommonHelper
import com.midevan.nbgys.entry.store.GoodsBean
import com.midevan.nbgys.tools.http.BaseRow
import com.midevan.nbgys.tools.http.RetrofitUtils
import java.util.concurrent.CancellationException

suspend fun StoreViewModel.requestBatchSyncList(
    requestMap: HashMap<String, Any?>,
    result: (BaseRow<GoodsBean>?) -> Unit,
) {
    LogUtils.d("当前线程:" + "  ${Thread.currentThread()}")
    // runCatching also traps coroutine cancellation, which is filtered out in onFailure below.
    runCatching {
        api.batchSyncGoodsList(requestMap)
    }.onSuccess {
        if (it != null) {
            // 0 is success; 8601 and 8602 are not shown as a toast
            if (it.code != 0 && it.code != 8601 && it.code != 8602) {
                ToastUtils.showShort(it.msg)
            }
            // 703 ends the login session
            if (703 == it.code) {
                // For code 703 the message is toasted as well, then the session ends, and the
                // callback still gets null.
                CommonHelper.logout()
            }

            val isSuccess = it.code == 0
            result.invoke(if (isSuccess) it.data else null)
        } else {
            ToastUtils.showShort("数据解析异常")
        }

    }.onFailure {
        LogUtils.d("exception:  $it")
        // Skipping CancellationException means a cancelled request neither toasts nor invokes
        // result.
        if (it !is CancellationException) {
            RetrofitUtils.handleException(it).apply {
                if (!isNullOrEmpty()) {
                    ToastUtils.showShort(this)
                }
            }
            result.invoke(null)
            LogUtils.d("viewModelScope.launch:error  $it")
        }
    }
}
