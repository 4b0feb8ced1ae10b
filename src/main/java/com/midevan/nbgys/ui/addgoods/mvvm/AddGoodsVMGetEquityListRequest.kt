/*
 * Fetches the rights list for one SKU and publishes the result to equityListResult. It handles
 * codes and failures the same way as the certificate request.
 */
package com.midevan.nbgys.ui.addgoods.mvvm

import com.blankj.utilcode.util.LogUtils
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.common.CommonHelper
import com.midevan.nbgys.tools.http.RetrofitUtils
import java.util.concurrent.CancellationException

suspend fun AddGoodsVM.getEquityListRequest(skuId:String) {
    LogUtils.d("当前线程:  ${Thread.currentThread()}")
    kotlin.runCatching {
        api.getEquityList(skuId)
    }.onSuccess {
        it?.run {
            if (code != 0 && code != 8601 && code != 8602) {
                ToastUtils.showShort(msg)
            }
            // Code 703 logs the user out after its toast, but the data below is still published.
            if (code == 703) {
                CommonHelper.logout()
            }
            equityListResult.value = data
        } ?: ToastUtils.showShort("数据解析异常")
    }.onFailure {
        LogUtils.d("exception:  $it")
        // Cancellation returns from the whole function and leaves equityListResult untouched.
        if (it is CancellationException) return
        RetrofitUtils.handleException(it).takeIf { str -> !str.isNullOrEmpty() }?.run {
            ToastUtils.showShort(this)
        }
        // Other failures publish null, so observers always get an update.
        equityListResult.value = null
        LogUtils.d("viewModelScope.launch:error  $it")
    }
}
