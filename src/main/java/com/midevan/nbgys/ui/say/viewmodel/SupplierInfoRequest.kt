/*
 * Fetches the supplier address info through the view model's api and publishes it to
 * supplierAddressInfoResult. Server messages and mapped exceptions are shown as short toasts.
 */
package com.midevan.nbgys.ui.say.viewmodel

import com.blankj.utilcode.util.LogUtils
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.common.CommonHelper
import com.midevan.nbgys.tools.http.RetrofitUtils
import com.midevan.nbgys.tools.room.DBUserManager
import java.util.concurrent.CancellationException

/**
 * 获取供货商地址信息
 */
internal suspend fun FarmerViewModel.requestSupplierInfo() {
    LogUtils.d("当前线程:  ${Thread.currentThread()}")
    val requestSupplierResult = runCatching {
        // A missing user or supplier id is sent as an empty string.
        api.getSupplierInfo(DBUserManager.getUserInfo()?.suppliersId.orEmpty())
    }
    requestSupplierResult.onSuccess {
        //请求结束
        if (it != null) {
            // 处理请求结果
            if (it.code != 0 && it.code != 8601 && it.code != 8602) {
                ToastUtils.showShort(it.msg)
            }
            when (it.code) {
                703 -> {
                    // Code 703 logs the user out, but the data below is still published.
                    CommonHelper.logout()
                }
            }
            supplierAddressInfoResult.value = it.data
        } else {
            ToastUtils.showShort("数据解析异常")
        }
    }
    requestSupplierResult.onFailure {
        LogUtils.d("exception:  $it")
        // Cancellation is skipped, so a cancelled request leaves the last published value in
        // place.
        if (it !is CancellationException) {
            val errMsg = RetrofitUtils.handleException(it)
            if (!errMsg.isNullOrEmpty()) {
                ToastUtils.showShort(errMsg)
            }
            supplierAddressInfoResult.value = null
            LogUtils.d("viewModelScope.launch:error  $it")
        }
    }
}
