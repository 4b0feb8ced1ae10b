/*
 * Turns the loading indicator on, then runs performRestoreRequest on the IO dispatcher, passing it
 * the view model, the request and the isShowLoading flag.
 */
package com.midevan.nbgys.ui.addgoods.mvvm

import com.midevan.common.retrofit.BaseApiResult
import com.midevan.nbgys.base.BaseLoadingViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AddGoodsVM.loadRestoreGoods(
    model: BaseLoadingViewModel,
    request: suspend CoroutineScope.() -> BaseApiResult<*>,
    isShowLoading: Boolean
) {
    model.showLoading(true)
    withContext(Dispatchers.IO) {
        performRestoreRequest(this, model, request, isShowLoading)
    }
}
