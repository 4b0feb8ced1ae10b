/*
 * Shows the loading indicator, then runs the hotel price request on the IO dispatcher. The
 * showLoading flag only decides whether loading stays visible after a successful response.
 */
package com.midevan.nbgys.ui.addgoods.mvvm

import com.midevan.common.retrofit.BaseApiResult
import com.midevan.nbgys.base.BaseLoadingViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun BaseLoadingViewModel.showHotelPriceWithLoading(
    showLoading: Boolean,
    block: suspend CoroutineScope.() -> BaseApiResult<*>,
    vm: AddGoodsVM
) {
    this.showLoading(true)
    withContext(Dispatchers.IO) {
        runHotelPriceRequest(this, showLoading, block, vm)
    }
}
