/*
 * Loads the refund setting into refundSetting, the value observers read. A failure other than
 * cancellation toasts the handled message and clears refundSetting to null. A cancelled coroutine
 * returns with the old value kept.
 */
package com.midevan.nbgys.ui.aftersale.viewmodel

import com.blankj.utilcode.util.LogUtils
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.common.CommonHelper
import com.midevan.nbgys.tools.http.RetrofitUtils
import java.util.concurrent.CancellationException

suspend fun AfterSaleViewModel.getRefundSettingRequest() {
    LogUtils.d("当前线程:  ${Thread.currentThread()}")
    val result = try {
        api.getRefundSetting()
    } catch (throwable: Throwable) {
        LogUtils.d("exception:  $throwable")
        if (throwable !is CancellationException) {
            val errorMsg = RetrofitUtils.handleException(throwable)
            if (!errorMsg.isNullOrEmpty()) ToastUtils.showShort(errorMsg)
            refundSetting.value = null
            LogUtils.d("viewModelScope.launch:error  $throwable")
        }
        return
    }
    // Only 0, 8601 and 8602 skip the message toast, and 703 also calls CommonHelper.logout().
    // Either way data is assigned, unless the response itself is null.
    result?.let {
        if (!(it.code == 0 || it.code == 8601 || it.code == 8602)) ToastUtils.showShort(it.msg)
        if (it.code == 703) CommonHelper.logout()
        val todayEntry = it.code
        refundSetting.value = it.data
    } ?: run {
        // 解析异常
        ToastUtils.showShort("数据解析异常")
    }
}
