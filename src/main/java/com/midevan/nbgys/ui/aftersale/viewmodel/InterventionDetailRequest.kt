package com.midevan.nbgys.ui.aftersale.viewmodel

import com.blankj.utilcode.util.LogUtils
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.common.CommonHelper
import com.midevan.nbgys.tools.http.RetrofitUtils
import java.util.concurrent.CancellationException

/**
 * runCatching also catches cancellation, hence the check in onFailure.
 */
suspend fun AfterSaleViewModel.requestInterventionDetail(refundId: String) {
    LogUtils.d("当前线程:  " + Thread.currentThread())
    kotlin.runCatching {
        api.interventionDetail(refundId)
    }.onSuccess {
        it?.apply {
            // Codes 0, 8601 and 8602 show no toast; data is published for every non-null response.
            if (code != 0 && code != 8601
                && code != 8602
            ) ToastUtils.showShort(msg)
            if (code == 703) CommonHelper.logout()
            interventionDetailResult.value = data
        } ?: kotlin.run {
            ToastUtils.showShort("数据解析异常")
        }
    }.onFailure {
        LogUtils.d("exception:  " + it)
        // Cancellation changes nothing; other failures publish null.
        if (it !is CancellationException) {
            RetrofitUtils.handleException(it)?.apply {
                if (isNotEmpty()) ToastUtils.showShort(this)
            }
            interventionDetailResult.value = null
            LogUtils.d("viewModelScope.launch:error  $it")
        }
    }
}
