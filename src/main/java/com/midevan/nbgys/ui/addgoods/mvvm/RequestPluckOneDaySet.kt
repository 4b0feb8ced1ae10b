/*
 * Submits a PluckOneDaySetBean through api.pluckGoodsSkuPriceStockOneDaySet and reports success as
 * a Boolean in pluckUpdateResult. The response body is ignored, hence the star projection; only
 * code and msg are read. A thrown error other than cancellation toasts any non-empty handled
 * message and posts false.
 */
package com.midevan.nbgys.ui.addgoods.mvvm

import com.blankj.utilcode.util.LogUtils
import com.midevan.common.retrofit.BaseApiResult
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.common.CommonHelper
import com.midevan.nbgys.entry.goods.PluckOneDaySetBean
import com.midevan.nbgys.tools.http.RetrofitUtils
import java.util.concurrent.CancellationException

/**
 * 提交单日价格库存设置，是否成功写入 pluckUpdateResult
 */
suspend fun AddGoodsVM.requestPluckOneDaySet(bean: PluckOneDaySetBean) {
    LogUtils.d("当前线程:  ${Thread.currentThread()}")
    val result: BaseApiResult<*> = try {
        api.pluckGoodsSkuPriceStockOneDaySet(bean)
    } catch (e: Throwable) {
        LogUtils.d("exception:  $e")
        // On cancellation nothing is posted, so observers waiting on pluckUpdateResult receive no
        // value.
        if (e !is CancellationException) {
            RetrofitUtils.handleException(e).let {
                if (!it.isNullOrEmpty()) {
                    ToastUtils.showShort(it)
                }
            }
            // Setting value directly requires the main thread, so the calling coroutine must be
            // dispatched there.
            pluckUpdateResult.value = false
            LogUtils.d("viewModelScope.launch:error  $e")
        }
        return
    }
    result?.run {
        if (code != 0 && code != 8601 && code != 8602) {
            ToastUtils.showShort(msg)
        }
        // 登录失效
        if (code == 703) {
            CommonHelper.logout()
        }
        val next = code == 0

        // True only for code 0; for example 8601 yields false without a toast, and 703 yields
        // false after a toast and logout.
        pluckUpdateResult.value = next
    } ?: ToastUtils.showShort("数据解析异常")
}
