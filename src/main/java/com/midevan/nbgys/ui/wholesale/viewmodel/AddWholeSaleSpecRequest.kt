/*
 * Runs one request and sends its result to editWholeSaleSuccess, or its thrown error to
 * editWholeSaleFailure, on the main thread.
 */
package com.midevan.nbgys.ui.wholesale.viewmodel

import com.midevan.common.retrofit.BaseApiResult
import com.midevan.nbgys.base.BaseLoadingViewModel
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddWholeSaleSpecRequest(
    private val request: suspend CoroutineScope.() -> BaseApiResult<*>,
    private val model: BaseLoadingViewModel,
    private val isShowLoading: Boolean,
    private val viewModel: AddWholesaleSpecModel,
) {


    /**
     * 在协程作用域中调用调用请求函数
     */
    suspend operator fun invoke() = CoroutineScope(coroutineContext).run {
        // runCatching turns any exception from request, cancellation included, into a failure, so
        // errors reach the failure handler instead of propagating.
        kotlin.runCatching {
            request()
        }.onSuccess {
            // The handlers run on Main, while request keeps the caller's dispatcher, which is IO
            // when called from AddWholeSaleSpecLoading.
            withContext(Dispatchers.Main) {
                editWholeSaleSuccess(model, isShowLoading, it, viewModel)
            }
        }.onFailure {
            withContext(Dispatchers.Main) {
               editWholeSaleFailure(model, it, viewModel)
            }
        }
    }
}
