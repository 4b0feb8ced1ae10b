/*
 * Deletes an attribute by id through api.deleteAttribute and tells action whether the server
 * returned code 0. A thrown error becomes a toast from RetrofitUtils.handleException followed by
 * action(false). Coroutine cancellation is swallowed and produces no callback.
 */
package com.midevan.nbgys.ui.addgoods.mvvm

import com.blankj.utilcode.util.LogUtils
import com.midevan.common.retrofit.BaseApiResult
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.common.CommonHelper
import com.midevan.nbgys.tools.http.RetrofitUtils
import java.util.concurrent.CancellationException

suspend fun AddGoodsVM.deleteAttributeRequest(id: String, action: (Boolean) -> Unit) {
    LogUtils.d("当前线程:  ${Thread.currentThread()}")
    val result: BaseApiResult<*>? = try {
        api.deleteAttribute(id)
    }catch (e: Throwable) {
        LogUtils.d("exception:  $e")
        if (e !is CancellationException) {
            val msg = RetrofitUtils.handleException(e)
            if (!msg.isNullOrEmpty()) {
                ToastUtils.showShort(msg)
            }
            action.invoke(false)
            LogUtils.d("viewModelScope.launch:error  $e")
        }
        return
    }
    // A null result only shows a toast and action is not called, so a caller waiting on it
    // receives nothing.
    if (result != null) {
        if (result.code != 0 && result.code != 8601 && result.code != 8602) {
            ToastUtils.showShort(result.msg)
        }
        if (result.code == 703) {
            CommonHelper.logout()
        }
        action.invoke(result.code == 0)
    }else {
        ToastUtils.showShort("数据解析异常")
    }
}
