/*
 * Runs the status-change request inside the given scope and routes its outcome to a handler on the
 * main dispatcher. Any returned BaseApiResult, whatever its code, goes to SetStatusSuccessHandler,
 * which decides success from that code. A thrown error is handed to SetStatusErrorHandler along
 * with the same flags and bean.
 */
package com.midevan.nbgys.ui.addgoods.mvvm

import com.midevan.common.retrofit.BaseApiResult
import com.midevan.nbgys.base.BaseLoadingViewModel
import com.midevan.nbgys.entry.hotel.EditHotelBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SetStatusRequestWrapper(
    private val request: suspend CoroutineScope.() -> BaseApiResult<*>,
    private val model: BaseLoadingViewModel,
    private val isShowLoading: Boolean,
    private val isAllSet: Boolean,
    private val vm: AddGoodsVM,
    private val editBean: EditHotelBean,
    private val isClosed: Boolean
) {
    suspend fun run(scope: CoroutineScope) {
        runCatching {
            // The request runs with the caller's scope as its receiver, so when started from
            // SetStatusHttpLoader it executes on the IO dispatcher.
            scope.request()
        }.onSuccess {
            val result = it
            withContext(Dispatchers.Main) {
                SetStatusSuccessHandler(
                    model,
                    isShowLoading,
                    result,
                    isAllSet,
                    vm,
                    editBean,
                    isClosed
                ).run()
            }
        }.onFailure {
            withContext(Dispatchers.Main) {
                SetStatusErrorHandler(
                    model,
                    it,
                    isAllSet,
                    vm,
                    editBean,
                    isClosed
                ).run()
            }
        }
    }
}
