/*
 * Starts a status-change request by turning the loading indicator on. It then runs
 * SetStatusRequestWrapper on the IO dispatcher and suspends until the wrapper's success or error
 * handler has finished on the main dispatcher.
 */
package com.midevan.nbgys.ui.addgoods.mvvm

import com.midevan.common.retrofit.BaseApiResult
import com.midevan.nbgys.base.BaseLoadingViewModel
import com.midevan.nbgys.entry.hotel.EditHotelBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SetStatusHttpLoader(
    private val model: BaseLoadingViewModel,
    private val request: suspend CoroutineScope.() -> BaseApiResult<*>,
    private val isShowLoading: Boolean,
    private val isAllSet: Boolean,
    private val vm: AddGoodsVM,
    private val editBean: EditHotelBean,
    private val isClosed: Boolean
) {
    suspend fun run() {
        model.showLoading(true)
        // The IO scope created here becomes the receiver that the request lambda runs against.
        withContext(Dispatchers.IO) {
            SetStatusRequestWrapper(
                request,
                model,
                isShowLoading,
                isAllSet,
                vm,
                editBean,
                isClosed
            ).run(this)
        }
    }
}
