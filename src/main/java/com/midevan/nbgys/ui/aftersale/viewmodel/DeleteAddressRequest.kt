/*
 * Deletes one address by id on the server and tells the caller through action whether the result
 * code was zero. Result codes are handled as in the add and agree requests: most non-zero codes
 * show their message and 703 also logs out.
 */
package com.midevan.nbgys.ui.aftersale.viewmodel

import com.blankj.utilcode.util.LogUtils
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.common.CommonHelper
import com.midevan.nbgys.tools.http.RetrofitUtils
import com.midevan.nbgys.tools.http.api.ServiceApi
import java.util.concurrent.CancellationException

suspend fun deleteAddressRequest(serviceApi: ServiceApi, addressId: String, action: (isSuc: Boolean)-> Unit){
    LogUtils.d( "当前线程:  " + Thread.currentThread())
    runCatching {
            serviceApi.deleteAddress(addressId)
    }.onSuccess {
        val apiResult = it
        // On a null result only the parse-failure toast is shown.
        if (apiResult != null) {
        if (apiResult.code != 0 && apiResult.code != 8601 && apiResult.code != 8602) {
            ToastUtils.showShort(apiResult.msg)
        }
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
            // Network and parsing exceptions reach here; action always receives false in this
            // branch.
            val errorMsg = RetrofitUtils.handleException(it)
            if (!errorMsg.isNullOrEmpty()) {
                ToastUtils.showShort(errorMsg)
            }
            action(false)
            LogUtils.d( "viewModelScope.launch:error  " + it)
        }
    }
}
