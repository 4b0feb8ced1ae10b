package com.midevan.nbgys.ui.addgoods.mvvm

import com.midevan.common.retrofit.BaseApiResult
import com.midevan.nbgys.base.BaseLoadingViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AddGoodsVM.performRestoreRequest(
    scope: CoroutineScope,
    model: BaseLoadingViewModel,
    request: suspend CoroutineScope.() -> BaseApiResult<Any>,
    isShowLoading: Boolean
) {
    // runCatching also catches cancellation, so it reaches handleRestoreGoodsError instead of
    // propagating.
    val tempResult = runCatching {
        scope.request()
    }
    // 提取请求结果并处理主线程逻辑
    tempResult.onSuccess { result ->
        withContext(Dispatchers.Main) { onRestoreGoodsResult(model, isShowLoading, result) }
    }
    // Only one branch runs, and both switch to Main because the handlers touch UI and
    // LiveData.value.
    tempResult.exceptionOrNull()?.let { error ->
        withContext(Dispatchers.Main) { handleRestoreGoodsError(model, error) }
    }
}
