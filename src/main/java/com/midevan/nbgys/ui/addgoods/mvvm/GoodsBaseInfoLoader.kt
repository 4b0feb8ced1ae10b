/*
 * Starts the goods base-info load by showing the loading indicator in the caller's context. It
 * then runs a GoodsBaseInfoRequest on the IO dispatcher, which passes the outcome to the
 * main-thread handlers.
 */
package com.midevan.nbgys.ui.addgoods.mvvm

import com.midevan.common.retrofit.BaseApiResult
import com.midevan.nbgys.base.BaseLoadingViewModel
import com.midevan.nbgys.entry.goods.GoodsTag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 网络请求的过程，是在子线程完成的
 * 通过request的返回值，切换到主线程
 */
internal class GoodsBaseInfoLoader(
    private val model: BaseLoadingViewModel,
    private val request: suspend CoroutineScope.() -> BaseApiResult<GoodsTag?>,
    private val isShowLoading: Boolean,private val vm:AddGoodsVM
) {

    suspend fun invokeSuspend() {
        model.showLoading(true)
        // withContext waits for its block, so invokeSuspend returns only after the request and its
        // handler have finished.
        withContext(Dispatchers.IO) {
            GoodsBaseInfoRequest(request, model, isShowLoading,vm).invoke(this)
        }
    }
}
