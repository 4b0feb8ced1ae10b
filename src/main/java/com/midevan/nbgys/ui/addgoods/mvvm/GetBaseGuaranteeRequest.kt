/*
 * Fetches the base guarantee data into guarantees. Server codes other than 0, 8601 and 8602 show
 * their message, and 703 also logs out, but the data is stored anyway. A null response only shows
 * a toast and leaves guarantees unchanged.
 */
package com.midevan.nbgys.ui.addgoods.mvvm

import com.blankj.utilcode.util.LogUtils
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.common.CommonHelper
import com.midevan.nbgys.tools.http.RetrofitUtils
import java.util.concurrent.CancellationException

suspend fun AddGoodsVM.getBaseGuaranteeRequest() {
    LogUtils.d("当前线程:  ${Thread.currentThread()}")
    runCatching {
        api.getBaseGuarantee()
    }.onSuccess {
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
            // setValue must run on the main thread, so this function must be called from a
            // main-thread context.
            guarantees.value = it.data
        } ?: run {
            ToastUtils.showShort("数据解析异常")
        }
    }.onFailure {
        LogUtils.d("exception:  $it")
        // Cancellation leaves guarantees as it was. Other failures show the handled message, if it
        // is not empty, and reset guarantees to null.
        if (it !is CancellationException) {
            RetrofitUtils.handleException(it)
                ?.takeIf(String::isNotEmpty)
                ?.let {
                    ToastUtils.showShort(it)
                }
            guarantees.value = null
            LogUtils.d("viewModelScope.launch:error  $it")
        }
    }
}
