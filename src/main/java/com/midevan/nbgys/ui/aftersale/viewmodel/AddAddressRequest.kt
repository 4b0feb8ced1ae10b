/*
 * Saves an address on the server, choosing update or add by whether an address id is given, and
 * reports through a callback whether the result code was zero. Non-zero codes and thrown errors
 * become toasts.
 */
package com.midevan.nbgys.ui.aftersale.viewmodel

import com.blankj.utilcode.util.LogUtils
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.common.CommonHelper
import com.midevan.nbgys.tools.http.RetrofitUtils
import com.midevan.nbgys.tools.http.api.ServiceApi
import okhttp3.RequestBody
import java.util.concurrent.CancellationException

suspend fun addAddressRequest(serviceApi: ServiceApi,addressId: String?, body: RequestBody, action: (isSuc: Boolean)-> Unit){
    LogUtils.d( "当前线程:  " + Thread.currentThread())
    // runCatching routes every thrown error, cancellation included, to onFailure instead of
    // letting it propagate.
    runCatching {
        // A null or empty id picks addMineAddress; any other id picks updateMineAddress with the
        // same body.
        if (addressId != null && addressId.isNotEmpty()){
            serviceApi.updateMineAddress(body)
        }else{
            serviceApi.addMineAddress(body)
        }
    }.onSuccess {
        val apiResult = it
        if (apiResult != null) {
        // Codes 8601 and 8602 skip the toast but still give action false.
        if (apiResult.code != 0 && apiResult.code != 8601 && apiResult.code != 8602) {
            ToastUtils.showShort(apiResult.msg)
        }
        // For 703 the message is toasted first, then logout runs, then action gets false.
        if (apiResult.code == 703) {
            CommonHelper.logout()
        }
            action(apiResult.code==0 )
        } else {
            ToastUtils.showShort("数据解析异常")
        }
    }.onFailure {
        LogUtils.d( "exception:  " + it)
        if (it is CancellationException) {
            //协程被取消时不做处理
        } else {
            val errorMsg = RetrofitUtils.handleException(it)
            if (!errorMsg.isNullOrEmpty()) {
                ToastUtils.showShort(errorMsg)
            }
            action(false)
            LogUtils.d( "viewModelScope.launch:error  " + it)
        }
    }
}
