/*
 * Posts a SKU value body through api.addSkuValue and hands the caller a success flag together with
 * the result data read as a String. Errors and result codes are handled the same way as in the
 * other AddGoodsVM request extensions: a toast on failure, logout on code 703, and silence on
 * cancellation.
 */
package com.midevan.nbgys.ui.addgoods.mvvm

import com.blankj.utilcode.util.LogUtils
import com.midevan.common.retrofit.BaseApiResult
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.common.CommonHelper
import com.midevan.nbgys.tools.http.RetrofitUtils
import okhttp3.RequestBody
import java.util.concurrent.CancellationException

suspend fun AddGoodsVM.addSkuValueRequest(body: RequestBody, action: (Boolean, String?) -> Unit) {
    LogUtils.d("当前线程:  ${Thread.currentThread()}")
    val result: BaseApiResult<*>? = try {
        api.addSkuValue(body)
    }catch (e: Throwable) {
        LogUtils.d("exception:  $e")
        if (e !is CancellationException) {
            val msg = RetrofitUtils.handleException(e)
            if (!msg.isNullOrEmpty()) {
                ToastUtils.showShort(msg)
            }
            action.invoke(false, null)
            LogUtils.d("viewModelScope.launch:error  $e")
        }
        return
    }
    if (result != null) {
        if (result.code != 0 && result.code != 8601 && result.code != 8602) {
            ToastUtils.showShort(result.msg)
        }
        if (result.code == 703) {
            CommonHelper.logout()
        }
        // Success means code 0, so codes 8601 or 8602 give false without any toast. The data is
        // cast with as String?, which lets a null data pass through as null.
        action.invoke(result.code == 0, result.data as String?)
    }else {
        ToastUtils.showShort("数据解析异常")
    }
}
