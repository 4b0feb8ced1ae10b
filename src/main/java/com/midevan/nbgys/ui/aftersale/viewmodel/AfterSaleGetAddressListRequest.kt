/*
 * Loads addresses for after-sale use and delivers them through action: a null refundId requests
 * the general list, otherwise the refund-specific one. A failure toasts the message from
 * RetrofitUtils.handleException, if it is non-empty, and passes null. A cancelled call returns
 * without touching the callback.
 */
package com.midevan.nbgys.ui.aftersale.viewmodel

import com.blankj.utilcode.util.LogUtils
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.common.CommonHelper
import com.midevan.nbgys.tools.http.RetrofitUtils
import com.midevan.nbgys.ui.mine.data.AddressModel
import java.util.concurrent.CancellationException

suspend fun AfterSaleViewModel.getAddressListRequest(refundId: String?, action: (data: List<AddressModel>?) -> Unit) {
    LogUtils.d("当前线程:  ${Thread.currentThread()}")
    val result = try {
        if (refundId == null) api.getAddressList() else api.getAfterSaleAddressList(refundId)
    } catch (throwable: Throwable) {
        LogUtils.d("exception:  $throwable")
        if (throwable !is CancellationException) {
            val errorMsg = RetrofitUtils.handleException(throwable)
            if (!errorMsg.isNullOrEmpty()) ToastUtils.showShort(errorMsg)
            action.invoke(null)
            LogUtils.d("viewModelScope.launch:error  $throwable")
        }
        return
    }
    // Any code except 0, 8601 or 8602 toasts msg, but data is still passed on. A null response
    // only toasts, so action is never called.
    result?.let {
        if (!(it.code == 0 || it.code == 8601 || it.code == 8602)) ToastUtils.showShort(it.msg)
        if (it.code == 703) CommonHelper.logout()
        val todayEntry = it.code
        action.invoke(it.data)
    } ?: run {
        // 解析异常
        ToastUtils.showShort("数据解析异常")
    }
}
