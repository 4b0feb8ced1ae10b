/*
 * Runs the confirm request once, then hands its result to ConfirmWholeSaleSuccess or its exception
 * to ConfirmWholeSaleFailure, each on the main thread.
 */
package com.midevan.nbgys.ui.wholesale.viewmodel

import com.midevan.common.retrofit.BaseApiResult
import com.midevan.nbgys.base.BaseLoadingViewModel
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConfirmWholeSaleRequest(
    private val request: suspend CoroutineScope.() -> BaseApiResult<*>,
    private val model: BaseLoadingViewModel,
    private val isShowLoading: Boolean,
    private val viewModel: AddWholesaleSpecModel,
) {


    /**
     * 在协程作用域中调用调用请求函数
     */
    suspend operator fun invoke() = CoroutineScope(coroutineContext).run {
        // Every throwable from request, CancellationException included, becomes a failure, which
        // is why ConfirmWholeSaleFailure checks for cancellation.
        kotlin.runCatching {
            request()
        }.onSuccess {
            // The switch to Main is needed because the handlers set a LiveData value, and LiveData
            // values must be set on the main thread.
            withContext(Dispatchers.Main) {
                ConfirmWholeSaleSuccess(model, isShowLoading, it, viewModel).invoke()
            }
        }.onFailure {
            withContext(Dispatchers.Main) {
                ConfirmWholeSaleFailure(model, it, viewModel).invoke()
            }
        }
    }
}
