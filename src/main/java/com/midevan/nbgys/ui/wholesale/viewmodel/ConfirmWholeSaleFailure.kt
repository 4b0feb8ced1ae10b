/*
 * Handles a failed confirm request on the main thread. It clears loading, then shows a toast and
 * sets confirmResult to false unless the request was cancelled.
 */
package com.midevan.nbgys.ui.wholesale.viewmodel

import com.blankj.utilcode.util.LogUtils
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.base.BaseLoadingViewModel
import com.midevan.nbgys.tools.http.RetrofitUtils
import java.util.concurrent.CancellationException

class ConfirmWholeSaleFailure(
    private val model: BaseLoadingViewModel,
    private val error: Throwable,
    private val viewModel: AddWholesaleSpecModel,

    ) {
    operator fun invoke() {
        model.showLoading(false)
        LogUtils.d("exception:  $error")
        // A cancelled request shows no toast and leaves confirmResult unchanged, though loading
        // was already cleared above.
        if (error is CancellationException) {
            return
        } else {
            ToastUtils.showShort(RetrofitUtils.handleException(error))
            viewModel.confirmResult.value=false
            LogUtils.d("viewModelScope.launch:error  $error")
        }

    }
}
