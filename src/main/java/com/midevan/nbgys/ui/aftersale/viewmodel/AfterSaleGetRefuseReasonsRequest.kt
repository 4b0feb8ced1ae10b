/*
 * Requests refusal reasons of the given type and publishes them to refuseReasons for observers. On
 * an exception other than cancellation, the handled error message is toasted and refuseReasons
 * becomes null. Cancellation exits quietly.
 */
package com.midevan.nbgys.ui.aftersale.viewmodel

import com.blankj.utilcode.util.LogUtils
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.common.CommonHelper
import com.midevan.nbgys.tools.http.RetrofitUtils
import java.util.concurrent.CancellationException

suspend fun AfterSaleViewModel.getRefuseReasonsRequest(type: Int) {
    LogUtils.d("当前线程:  ${Thread.currentThread()}")
    val result = try {
        api.refuseReasonRefund(type)
    } catch (throwable: Throwable) {
        LogUtils.d("exception:  $throwable")
        if (throwable !is CancellationException) {
            val errorMsg = RetrofitUtils.handleException(throwable)
            if (!errorMsg.isNullOrEmpty()) ToastUtils.showShort(errorMsg)
            refuseReasons.value = null
            LogUtils.d("viewModelScope.launch:error  $throwable")
        }
        return
    }
    // A response with code 703 logs out, yet its data is still assigned. A null response toasts a
    // parse error and leaves refuseReasons unchanged.
    result?.let {
        if (!(it.code == 0 || it.code == 8601 || it.code == 8602)) ToastUtils.showShort(it.msg)
        if (it.code == 703) CommonHelper.logout()
        val todayEntry = it.code
        refuseReasons.value = it.data
    } ?: run {
        // 解析异常
        ToastUtils.showShort("数据解析异常")
    }
}
