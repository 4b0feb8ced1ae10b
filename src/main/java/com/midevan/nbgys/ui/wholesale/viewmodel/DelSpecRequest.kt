/*
 * Used by delSpecLoad on IO. Routes the request's result to delSpecSuccess or its Throwable to
 * delSpecFailure.
 */
package com.midevan.nbgys.ui.wholesale.viewmodel

import com.midevan.common.retrofit.BaseApiResult
import com.midevan.nbgys.base.BaseLoadingViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Runs the request and reports its outcome on the main dispatcher.
internal suspend fun CoroutineScope.delSpecRequest(
    model: BaseLoadingViewModel,
    request: suspend CoroutineScope.() -> BaseApiResult<*>,
    isShowLoading: Boolean,
    specModel: AddWholesaleSpecModel,
) {
    // runCatching also catches CancellationException, so cancellation reaches delSpecFailure,
    // which filters it out.
    runCatching {
        request()
    }.onSuccess { result ->
        withContext(Dispatchers.Main) {
            // Both handlers write LiveData.value, so they must run on Main.
            delSpecSuccess(model, isShowLoading, result, specModel)
        }
    }.onFailure { error ->
        withContext(Dispatchers.Main) {
            delSpecFailure(model, error, specModel)
        }
    }
}
