/*
 * Runs an add-goods network call off the main thread and sends its outcome back to the main
 * thread. A returned result goes to AddNewGoodsResultHandler, and a thrown one goes to
 * handleAddNewGoodsError. The loading indicator is turned on before the call. On failure the error
 * path turns it off, and the mode flags decide which status value on AddGoodsVM gets reset.
 */
package com.midevan.nbgys.ui.addgoods.mvvm

import com.blankj.utilcode.util.LogUtils
import com.midevan.common.retrofit.BaseApiResult
import com.midevan.common.retrofit.BaseRequestBody
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.base.BaseLoadingViewModel
import com.midevan.nbgys.tools.http.RetrofitUtils
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun httpLoadingRequest(
    model: BaseLoadingViewModel,
    request: suspend CoroutineScope.() -> BaseApiResult<String>,
    isShowLoading: Boolean,
    isSyncToShop: Boolean,
    vm: AddGoodsVM,
    isUpdateCategory: Boolean,
    isRecommendPool: Boolean,
    isPreview: Boolean,
    category: String
) {
    // The indicator is shown unconditionally; isShowLoading is not read here and is only passed on
    // to the result handler.
    model.showLoading(true)

    withContext(Dispatchers.IO) {
        // runCatching turns any Throwable from request, cancellation included, into a failed
        // Result, so nothing thrown by the request escapes to the caller.
        val result = runCatching {
            request()
        }
        when {
            result.isSuccess -> {
                val apiResult = result.getOrThrow()
                // Both outcomes are handled on Dispatchers.Main, since they touch the loading
                // state, toasts and the view model's status values.
                withContext(Dispatchers.Main) {
                    AddNewGoodsResultHandler(
                        model = model,
                        isShowLoading = isShowLoading,
                        result = apiResult,
                        isSyncToShop = isSyncToShop,
                        vm = vm,
                        isUpdateCategory = isUpdateCategory,
                        isRecommendPool = isRecommendPool,
                        isPreview = isPreview,
                        category = category
                    ).handle()
                }
            }

            else -> {
                // Not null here: a Result that is not a success always holds its exception.
                val e = result.exceptionOrNull()!!
                withContext(Dispatchers.Main) {
                    handleAddNewGoodsError(
                        model = model, e = e,
                        isSyncToShop = isSyncToShop,
                        vm = vm,
                        isUpdateCategory = isUpdateCategory,
                        isRecommendPool = isRecommendPool,
                        isPreview = isPreview,
                        category = category
                    )
                }
            }
        }
    }
}

internal fun handleAddNewGoodsError(
    model: BaseLoadingViewModel,
    e: Throwable,
    isSyncToShop: Boolean,
    vm: AddGoodsVM,
    isUpdateCategory: Boolean,
    isRecommendPool: Boolean,
    isPreview: Boolean,
    category: String
) {
    model.showLoading(false)
    LogUtils.d("exception:  $e")
    // A cancelled request ends quietly once loading is hidden, with no toast, no status reset and
    // no second log line.
    if (e is CancellationException) {
        return
    }
    ToastUtils.showShort(RetrofitUtils.handleException(e))
    // Only a plain add, edit or preview resets a status; sync, category-update and recommend-pool
    // requests get just the toast. Example: isPreview true with all three flags false clears
    // previewGoodsId, while the same call with isRecommendPool true changes nothing.
    if (!isSyncToShop && !isUpdateCategory && !isRecommendPool) {
        if (isPreview) {
            vm.previewGoodsId.value = null
        } else {
            // Outside preview, category "2" clears addHotelStatus, and any other category posts a
            // failed BaseRequestBody to addGoodsStatus.
            if (category == "2") {
                vm.addHotelStatus.value = null
            } else {
                vm.addGoodsStatus.value = BaseRequestBody(false, null)
            }
        }
    }
    LogUtils.d("viewModelScope.launch:error  $e")
}
