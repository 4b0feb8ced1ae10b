/*
 * Runs the request block in the given scope and switches to the Main dispatcher to handle the
 * outcome. A result goes to applyHotelPriceResult, and any thrown Throwable goes to
 * applyHotelPriceError.
 */
package com.midevan.nbgys.ui.addgoods.mvvm

import com.midevan.common.retrofit.BaseApiResult
import com.midevan.nbgys.base.BaseLoadingViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun BaseLoadingViewModel.runHotelPriceRequest(
    scope: CoroutineScope,
    showLoading: Boolean,
    block: suspend CoroutineScope.() -> BaseApiResult<*>,
    vm: AddGoodsVM
) {
    // runCatching also catches CancellationException, which applyHotelPriceError then ignores.
    runCatching { scope.block() }
        .onSuccess { v ->
            withContext(Dispatchers.Main) {
                applyHotelPriceResult(showLoading, v, vm)
            }
        }
        .onFailure { e ->
            withContext(Dispatchers.Main) {
                applyHotelPriceError(e, vm)
            }
        }
}
