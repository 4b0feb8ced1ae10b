/*
 * Fetches area entries for a region code and publishes them to areaList, which observers read
 * instead of a return value. An exception other than cancellation toasts and sets areaList to
 * null. Cancellation leaves it unchanged.
 */
package com.midevan.nbgys.ui.aftersale.viewmodel

import com.blankj.utilcode.util.LogUtils
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.common.CommonHelper
import com.midevan.nbgys.tools.http.RetrofitUtils
import java.util.concurrent.CancellationException

suspend fun AfterSaleViewModel.getAreaRequest(regionCode: String) {
    LogUtils.d("当前线程:  ${Thread.currentThread()}")
    val result = try {
        api.getAreaInfoList(regionCode)
    } catch (throwable: Throwable) {
        LogUtils.d("exception:  $throwable")
        if (throwable !is CancellationException) {
            val errorMsg = RetrofitUtils.handleException(throwable)
            if (!errorMsg.isNullOrEmpty()) ToastUtils.showShort(errorMsg)
            areaList.value = null
            LogUtils.d("viewModelScope.launch:error  $throwable")
        }
        return
    }
    // Data is stored even when the code triggers a toast or logout. A null response leaves
    // areaList at its previous value.
    result?.let {
        if (!(it.code == 0 || it.code == 8601 || it.code == 8602)) ToastUtils.showShort(it.msg)
        if (it.code == 703) CommonHelper.logout()
        val todayEntry = it.code
        areaList.value = it.data
    } ?: run {
        // 解析异常
        ToastUtils.showShort("数据解析异常")
    }
}
