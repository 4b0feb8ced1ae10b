/*
 * Starts the confirm request flow. It shows loading, then runs ConfirmWholeSaleRequest on IO,
 * whose success or failure handler sets confirmResult on the main thread.
 */
package com.midevan.nbgys.ui.wholesale.viewmodel

import com.midevan.common.retrofit.BaseApiResult
import com.midevan.nbgys.base.BaseLoadingViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConfirmWholeSaleLoading(
    private val model: BaseLoadingViewModel,
    private val request: suspend CoroutineScope.() -> BaseApiResult<*>,
    private val isShowLoading: Boolean,
    private val viewModel: AddWholesaleSpecModel

) {

    /**
     * 在协程作用域中调用调用请求函数
     */
    suspend operator fun invoke() {
        // Loading is set before the switch to IO; ConfirmWholeSaleFailure later clears it, and
        // ConfirmWholeSaleSuccess sets it to isShowLoading.
        model.showLoading(true)
        withContext(Dispatchers.IO) {
            ConfirmWholeSaleRequest(request, model, isShowLoading, viewModel)()
        }
    }

}
