/*
 * Handles a failed wholesale edit. It hides loading and, unless the job was cancelled, toasts the
 * mapped error and clears addSpecValueResult.
 */
package com.midevan.nbgys.ui.wholesale.viewmodel

import com.blankj.utilcode.util.LogUtils
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.base.BaseLoadingViewModel
import com.midevan.nbgys.tools.http.RetrofitUtils
import java.util.concurrent.CancellationException

@Suppress("DEPRECATION")
internal fun editWholeSaleFailure(
    model: BaseLoadingViewModel,
    error: Throwable,
    specModel: AddWholesaleSpecModel,
) {
    model.showLoading(false)
    LogUtils.d("exception:  $error")
    // Cancellation skips the toast and leaves addSpecValueResult as it was.
    if (error is CancellationException) {
        return
    }
    ToastUtils.showShort(RetrofitUtils.handleException(error))
    // A null value tells observers the edit produced no result.
    specModel.addSpecValueResult.value = null
    LogUtils.d("viewModelScope.launch:error  $error")
}
