/*
 * Asks the server to delete an equity described by the request body, then passes action a flag
 * that is true only for result code 0. Error and code handling matches the other AddGoodsVM
 * request extensions.
 */
package com.midevan.nbgys.ui.addgoods.mvvm

import com.blankj.utilcode.util.LogUtils
import com.midevan.common.retrofit.BaseApiResult
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.common.CommonHelper
import com.midevan.nbgys.tools.http.RetrofitUtils
import okhttp3.RequestBody
import java.util.concurrent.CancellationException

suspend fun AddGoodsVM.deleteEquityRequest(body: RequestBody, action: (Boolean) -> Unit) {
    LogUtils.d("当前线程:  ${Thread.currentThread()}")
    val result: BaseApiResult<*>? = try {
        api.deleteEquity(body)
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
    if (result != null) {
        // Codes 0, 8601 and 8602 skip the toast of the server message. Every other code, 703
        // included, shows result.msg, and 703 also logs out before action runs.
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
