/*
 * Sends a body that updates SKU price and stock, then posts true to pluckUpdateResult only for
 * code 0. pluckSkuSaleStatusRequest writes to the same LiveData, so a value there does not say
 * which call produced it. Codes other than 0, 8601 and 8602 show a toast, and 703 logs out. A null
 * response posts nothing.
 */
package com.midevan.nbgys.ui.addgoods.mvvm

import com.blankj.utilcode.util.LogUtils
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.common.CommonHelper
import com.midevan.nbgys.tools.http.RetrofitUtils
import okhttp3.RequestBody
import java.util.concurrent.CancellationException

suspend fun AddGoodsVM.pluckSkuPriceStockRequest(body: RequestBody){
    LogUtils.d("当前线程:  ${Thread.currentThread()}")
    runCatching {
        api.pluckGoodsSkuPriceStock(body)
    }.onSuccess {
        it?.run {
            if (code != 0 && code != 8601 && code != 8602) ToastUtils.showShort(msg)
            if (code == 703) {
                CommonHelper.logout()
            }
            pluckUpdateResult.value = code == 0
        } ?: ToastUtils.showShort("数据解析异常")
    }.onFailure {
        LogUtils.d("exception:  $it")
        if (it !is CancellationException) {
            val msg = RetrofitUtils.handleException(it)
            if (!msg.isNullOrEmpty()) {
                ToastUtils.showShort(msg)
            }
            // Posted only for failures that are not cancellation.
            pluckUpdateResult.value = false
            LogUtils.d("viewModelScope.launch:error  $it")
        }
    }
}
