/*
 * Runs the supplied request lambda with the given scope as its receiver and catches anything it
 * throws. It then switches to the main dispatcher to handle the outcome: a returned result goes to
 * GoodsBaseInfoSuccessHandler, and a thrown exception goes to GoodsBaseInfoErrorHandler.
 */
package com.midevan.nbgys.ui.addgoods.mvvm

import com.midevan.common.retrofit.BaseApiResult
import com.midevan.nbgys.base.BaseLoadingViewModel
import com.midevan.nbgys.entry.goods.GoodsTag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 基本信息请求
 */
internal class GoodsBaseInfoRequest(
    private val request: suspend CoroutineScope.() -> BaseApiResult<GoodsTag?>,
    private val model: BaseLoadingViewModel,
    private val isShowLoading: Boolean,private val vm:AddGoodsVM
) {

    suspend fun invoke(scope: CoroutineScope) {
        // runCatching also catches CancellationException, so the error handler has to filter out
        // cancellation itself.
        scope.runCatching {
            request.invoke(this)
        }.onSuccess {
            //非 IOs process
            withContext(Dispatchers.Main) {
                GoodsBaseInfoSuccessHandler(
                    model,
                    isShowLoading,
                    it,vm
                ).invokeSuspend()
            }
        }.onFailure {
            // The handlers assign goodsPropertyBean.value and show toasts, and they do this only
            // inside this Main context.
            withContext(Dispatchers.Main) {
                GoodsBaseInfoErrorHandler(
                    model,
                    it,vm
                ).invokeSuspend()
            }
        }
    }
}
