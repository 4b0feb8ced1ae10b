/*
 * Handles a failed spec deletion on the main thread. Cancellation only hides loading; any other
 * error shows a toast and sets delSpecStatus false.
 */
package com.midevan.nbgys.ui.wholesale.viewmodel

import com.blankj.utilcode.util.LogUtils
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.base.BaseLoadingViewModel
import com.midevan.nbgys.tools.http.RetrofitUtils
import java.util.concurrent.CancellationException

@Suppress("DEPRECATION")
internal fun delSpecFailure(
    model: BaseLoadingViewModel,
    error: Throwable,
    specModel: AddWholesaleSpecModel,
) {
    model.showLoading(false)
    LogUtils.d("exception:  $error")
    // This early return leaves delSpecStatus untouched, so observers see nothing for a cancelled
    // request.
    if (error is CancellationException) {
        return
    }
    ToastUtils.showShort(RetrofitUtils.handleException(error))
    specModel.delSpecStatus.value = false
    LogUtils.d("viewModelScope.launch:error  $error")
}
