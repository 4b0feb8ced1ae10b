/*
 * Handles a failed goods restore: hides the loading indicator and logs the error, then, unless the
 * coroutine was cancelled, shows the mapped error message and clears goodsInfoBean.
 */
package com.midevan.nbgys.ui.addgoods.mvvm

import com.blankj.utilcode.util.LogUtils
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.base.BaseLoadingViewModel
import com.midevan.nbgys.tools.http.RetrofitUtils
import java.util.concurrent.CancellationException

internal suspend fun AddGoodsVM.handleRestoreGoodsError(model: BaseLoadingViewModel, e: Throwable) {
    model.showLoading(false)
    LogUtils.d("exception:  $e")
    when (e) {
        is CancellationException -> {} // 主动取消忽略
        else -> {
            ToastUtils.showShort(RetrofitUtils.handleException(e))
            // Null tells goodsInfoBean observers that no goods info came back.
            goodsInfoBean.value = null
            LogUtils.d("viewModelScope.launch:error  $e")
        }
    }
}
