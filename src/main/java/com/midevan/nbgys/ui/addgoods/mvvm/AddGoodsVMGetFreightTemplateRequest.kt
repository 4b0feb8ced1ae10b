/*
 * Runs a freight-template request supplied by the caller on the IO dispatcher. It then applies the
 * outcome on Main, updating the loading state and freightTemplateList. Unlike the sibling
 * requests, it toasts every nonzero code and has no logout check.
 */
package com.midevan.nbgys.ui.addgoods.mvvm

import com.blankj.utilcode.util.LogUtils
import com.midevan.common.retrofit.BaseApiResult
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.base.BaseLoadingViewModel
import com.midevan.nbgys.entry.goods.ExpressageInfoBean
import com.midevan.nbgys.tools.http.RetrofitUtils
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AddGoodsVM.getFreightTemplateRequest(
    model: BaseLoadingViewModel,
    request: suspend CoroutineScope.() -> BaseApiResult<*>,
    isShowLoading: Boolean = true
) {
    // Loading is always switched on before the request, whatever isShowLoading is.
    model.showLoading(true)
    val result = withContext(Dispatchers.IO) {
        kotlin.runCatching {
            request.invoke(this)
        }
    }
    // Since request returns a non-null result, getOrNull is null only on failure, so exactly one
    // of the two branches runs.
    result.getOrNull()?.run {
        withContext(Dispatchers.Main) {
            // On success the loading flag becomes isShowLoading, so the default true leaves it on.
            // Failure always sets it to false.
            model.showLoading(isShowLoading)
            if (code != 0) {
                ToastUtils.showShort(msg)
            }
            freightTemplateList.value = data as List<ExpressageInfoBean>?
        }
    }
    result.exceptionOrNull()?.run {
        withContext(Dispatchers.Main) {
            model.showLoading(false)
            LogUtils.d("exception:  ${this@run}")
            // On cancellation this skips the toast and leaves the list unchanged, but loading has
            // already been cleared.
            if (this@run is CancellationException) return@withContext
            ToastUtils.showShort(RetrofitUtils.handleException(this@run))
            freightTemplateList.value = null
            LogUtils.d("viewModelScope.launch:error  ${this@run}")
        }
    }
}
