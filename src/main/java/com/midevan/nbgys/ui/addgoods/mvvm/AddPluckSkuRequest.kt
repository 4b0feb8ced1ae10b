/*
 * Sends a pluck SKU to the server as either an add or an edit, and reports success to the caller
 * through action. A thrown error is turned into a toast by RetrofitUtils.handleException. A
 * returned result is judged by its code, and code 703 also calls CommonHelper.logout.
 */
package com.midevan.nbgys.ui.addgoods.mvvm

import com.blankj.utilcode.util.LogUtils
import com.midevan.common.retrofit.BaseApiResult
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.common.CommonHelper
import com.midevan.nbgys.entry.goods.PluckSkuBean
import com.midevan.nbgys.tools.http.RetrofitUtils
import java.util.concurrent.CancellationException

/**
 * isAdd chooses between api.addPluckGoodsSku and api.editPluckGoodsSku, and both receive the same
 * bean.
 */
suspend fun AddGoodsVM.addPluckSkuRequest(isAdd: Boolean, bean: PluckSkuBean, action: (Boolean) -> Unit) {
    LogUtils.d("当前线程:  ${Thread.currentThread()}")
    val result: BaseApiResult<*>? = try {
        if (isAdd)
            api.addPluckGoodsSku(bean)
        else
            api.editPluckGoodsSku(bean)
    }catch (e: Throwable) {
        LogUtils.d("exception:  $e")
        // On cancellation the function returns with no toast and no call to action, so a cancelled
        // caller gets no callback.
        if (e !is CancellationException) {
            val msg = RetrofitUtils.handleException(e)
            if (!msg.isNullOrEmpty()) {
                ToastUtils.showShort(msg)
            }
            action.invoke(false)
            LogUtils.d("viewModelScope.launch:error  $e")
        }
        return
    }
    if (result != null) {
        if (result.code != 0 && result.code != 8601 && result.code != 8602) {
            ToastUtils.showShort(result.msg)
        }
        if (result.code == 703) {
            CommonHelper.logout()
        }
        action.invoke(result.code == 0)
    }else {
        ToastUtils.showShort("数据解析异常")
    }
}
