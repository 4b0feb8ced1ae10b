/*
 * Turns on the target's loading state, then runs the request block on the IO dispatcher and
 * suspends until the block returns.
 */
package com.midevan.nbgys.ui.addgoods.mvvm

import com.midevan.common.retrofit.BaseApiResult
import com.midevan.nbgys.base.BaseLoadingViewModel
import com.midevan.nbgys.entry.hotel.EditHotelBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend inline fun AddGoodsVM.editHotelHttpLoadingRequest(
    target: BaseLoadingViewModel,
    crossinline request: suspend CoroutineScope.() -> BaseApiResult<Any?>,
    isShowLoading: Boolean,
    isAllSet: Boolean,
    editHotelBean: EditHotelBean
) {
    target.showLoading(true)
    // The request runs off the caller's thread, and the caller resumes on its own dispatcher
    // afterwards.
    withContext(Dispatchers.IO) {
        request()
    }
}
