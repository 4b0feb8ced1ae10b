package com.midevan.nbgys.ui.aftersale.viewmodel

import com.blankj.utilcode.util.LogUtils
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.common.CommonHelper
import com.midevan.nbgys.tools.http.RetrofitUtils
import java.util.concurrent.CancellationException
import okhttp3.RequestBody

/**
提交售后凭证
 */
suspend fun AfterSaleViewModel.requestUploadProof(
    requestBody: RequestBody,
    action: (Boolean) -> Unit
) {
    LogUtils.d("当前线程:  " + Thread.currentThread())
    // runCatching also catches cancellation, which onFailure filters out.
    kotlin.runCatching {
        api.uploadProof(requestBody)
    }.onSuccess {
        it?.apply {
            // Codes 0, 8601 and 8602 show no toast; success means code 0 only.
            if (code != 0 && code != 8601
                && code != 8602
            ) ToastUtils.showShort(msg)
            if (code == 703) CommonHelper.logout()
            action(code == 0)
        } ?: kotlin.run {
            ToastUtils.showShort("数据解析异常")
        }
    }.onFailure {
        LogUtils.d("exception:  " + it)
        // Other failures report false; cancellation reports nothing.
        if (it !is CancellationException) {
            RetrofitUtils.handleException(it)?.apply {
                if (isNotEmpty()) ToastUtils.showShort(this)
            }
            action(false)
            LogUtils.d("viewModelScope.launch:error  $it")
        }
    }
}
