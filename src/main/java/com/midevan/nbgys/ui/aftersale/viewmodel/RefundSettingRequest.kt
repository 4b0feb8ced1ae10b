package com.midevan.nbgys.ui.aftersale.viewmodel

import com.blankj.utilcode.util.LogUtils
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.common.CommonHelper
import com.midevan.nbgys.tools.http.RetrofitUtils
import java.util.concurrent.CancellationException
import okhttp3.RequestBody

suspend fun AfterSaleViewModel.requestRefundSetting(
    requestBody: RequestBody,
    action: (Boolean) -> Unit
) {
    LogUtils.d("当前线程:  " + Thread.currentThread())
    // Cancellation is caught here as well, so onFailure skips it.
    kotlin.runCatching {
        api.refundSetting(requestBody)
    }.onSuccess {
        it?.apply {
            if (code != 0 && code != 8601
                && code != 8602
            ) ToastUtils.showShort(msg)
            if (code == 703) CommonHelper.logout()
            // Only code 0 reports success; code 703 logs out before action runs.
            action(code == 0)
        } ?: kotlin.run {
            ToastUtils.showShort("数据解析异常")
        }
    }.onFailure {
        LogUtils.d("exception:  " + it)
        // A cancelled call never calls action.
        if (it !is CancellationException) {
            RetrofitUtils.handleException(it)?.apply {
                if (isNotEmpty()) ToastUtils.showShort(this)
            }
            action(false)
            LogUtils.d("viewModelScope.launch:error  $it")
        }
    }
}
