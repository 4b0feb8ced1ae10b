/*
 * Loads the display spec for a spec id and publishes it on showGoodsSpec. Codes other than 0, 8601
 * and 8602 toast the server message, and 703 logs out. Every non-null response's data is
 * published, whatever its code. A failure that is not a cancellation publishes null.
 */
package com.midevan.nbgys.ui.wholesale.viewmodel

import com.blankj.utilcode.util.LogUtils
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.common.CommonHelper
import com.midevan.nbgys.tools.http.RetrofitUtils
import java.util.concurrent.CancellationException

/**
 * 展示批发商品型号
 */
internal suspend fun AddWholesaleSpecModel.showWholeSaleValueRequest(specId: String){
    LogUtils.d("当前线程:  ${Thread.currentThread()}")
    runCatching {
        api.showWholeSaleValue(specId)
    }.onSuccess {
        if (it != null) {
            //不处理通用的错误
            if (it.code != 0 && it.code != 8601 && it.code != 8602) {
                ToastUtils.showShort(it.msg)
            }
            //处理自定义处理的错误，
            if (it.code == 703){
                CommonHelper.logout()
            }

            //数据
            showGoodsSpec.value = it.data
        } else {
            ToastUtils.showShort("数据解析异常")
        }
    }.onFailure {
        LogUtils.d("exception:  $it")
        if (it is CancellationException) {
            return@onFailure
        }
        val message = RetrofitUtils.handleException(it)
        if (!message.isNullOrEmpty()) {
            ToastUtils.showShort(message)
        }
        // Observers get null after an error, but a cancellation returns earlier and keeps the old
        // value.
        showGoodsSpec.value = null
        LogUtils.d("viewModelScope.launch:error  $it")
    }
}
