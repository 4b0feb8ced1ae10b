/*
 * Runs a publish request on the IO dispatcher with the loading indicator shown, then switches to
 * the main dispatcher to hand the result to PublishSuccess or the error to handlePublishError.
 */
package com.midevan.nbgys.ui.store.mvvm

import com.midevan.common.retrofit.BaseApiResult
import com.midevan.nbgys.base.BaseLoadingViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun publishWithLoading(
    model: BaseLoadingViewModel,
    request: suspend CoroutineScope.() -> BaseApiResult<*>,
    isShowLoading: Boolean,
    viewModel: StoreViewModel,
    resultCallback: (Boolean) -> Unit
) {
    model.showLoading(true)
    withContext(Dispatchers.IO) {
        // runCatching also catches a cancellation thrown by request, and handlePublishError then
        // skips it.
        runCatching {
            request()
        }.onSuccess {
            withContext(Dispatchers.Main) {
                PublishSuccess(model, isShowLoading, it, viewModel, resultCallback)()
            }
        }.onFailure {
            withContext(Dispatchers.Main) {
                handlePublishError(model, it, viewModel, resultCallback)
            }
        }
    }
}
