/*
 * Starts a spec deletion by showing loading, then runs the request on the IO dispatcher through
 * delSpecRequest.
 */
package com.midevan.nbgys.ui.wholesale.viewmodel

import com.midevan.common.retrofit.BaseApiResult
import com.midevan.nbgys.base.BaseLoadingViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun delSpecLoad(
    model: BaseLoadingViewModel,
    request: suspend CoroutineScope.() -> BaseApiResult<*>,
    isShowLoading: Boolean,
    specModel: AddWholesaleSpecModel,
) {
    // This call runs on the caller's dispatcher, before the switch to IO.
    model.showLoading(true)
    withContext(Dispatchers.IO) {
        delSpecRequest(model, request, isShowLoading, specModel)
    }
}
