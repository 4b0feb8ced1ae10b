/*
 * Fetches the goods spec for goodsId through the view model's api and publishes it to goodsSpec,
 * showing toasts for errors. It runs in the caller's coroutine context and logs the current thread
 * first.
 */
package com.midevan.nbgys.ui.addgoods.mvvm

import com.blankj.utilcode.util.LogUtils
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.common.CommonHelper
import com.midevan.nbgys.tools.http.RetrofitUtils
import java.util.concurrent.CancellationException

internal class GoodsSpecRequest(private val vm: AddGoodsVM, private val goodsId: String) {

    suspend fun invokeSuspend() {
        LogUtils.d("当前线程:  ${Thread.currentThread()}")
        vm.apply {
            kotlin.runCatching {
                api.requestGoodsSpec(goodsId)
            }.onSuccess {
                it?.let {
                    // 8601 / 8602 不提示
                    if (it.code != 0 && it.code != 8601 && it.code != 8602) it.msg.apply { ToastUtils.showShort(this) }
                    if (it.code == 703) CommonHelper.logout()
                    // data is stored even for error codes, so an error response with null data
                    // clears goodsSpec.
                    goodsSpec.value = it.data
                } ?: "数据解析异常".apply { ToastUtils.showShort(this) }
            }.onFailure {
                LogUtils.d("exception:  $it")
                // Cancellation shows no toast and leaves goodsSpec as it was.
                when (it) {
                    is CancellationException -> {
                        //ignore
                    }
                    else -> {
                        RetrofitUtils.handleException(it).apply {
                            // No toast is shown when handleException returns null or an empty
                            // string.
                            if (!this.isNullOrEmpty()) ToastUtils.showShort(this)
                        }
                        goodsSpec.value = null
                        LogUtils.d("viewModelScope.launch:error  ${it}")
                    }

                }

            }
        }
    }
}
