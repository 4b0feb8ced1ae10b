/*
 * Sends a shop reset request and reports the result in pluckResetShopResult, which becomes true
 * only when code is 0. Any code other than 0, 8601 or 8602 shows msg as a toast, and 703 also logs
 * the user out. A failure other than coroutine cancellation shows the handled message and posts
 * false.
 */
package com.midevan.nbgys.ui.addgoods.mvvm

import com.blankj.utilcode.util.LogUtils
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.common.CommonHelper
import com.midevan.nbgys.tools.http.RetrofitUtils
import java.util.HashMap
import java.util.concurrent.CancellationException

suspend fun AddGoodsVM.pluckResetShopRequest(map: HashMap<String, Any>) {
    LogUtils.d("当前线程:  ${Thread.currentThread()}")
    runCatching {
        // Every value is turned into a string, so an Int 5 is sent as "5".
        api.pluckResetShop(map.mapValues { it.value.toString() })
    }.onSuccess {
        // A null response only shows a toast and leaves pluckResetShopResult unchanged.
        it?.run {
            if (code != 0 && code != 8601 && code != 8602) ToastUtils.showShort(msg)
            if (code == 703) {
                CommonHelper.logout()
            }
            pluckResetShopResult.value = code == 0
        } ?: ToastUtils.showShort("数据解析异常")
    }.onFailure {
        LogUtils.d("exception:  $it")
        // On cancellation nothing is shown or posted.
        if (it !is CancellationException) {
            val resetShopMsg = RetrofitUtils.handleException(it)
            if (!resetShopMsg.isNullOrEmpty()) {
                ToastUtils.showShort(resetShopMsg)
            }
            pluckResetShopResult.value = false
            LogUtils.d("viewModelScope.launch:error  $it")
        }
    }
}
