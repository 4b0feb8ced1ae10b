/*
 * Handles a failed status-change request. It hides the loading indicator and toasts the message
 * RetrofitUtils derives from the throwable. It then clears the view model's setStatus value.
 */
package com.midevan.nbgys.ui.addgoods.mvvm

import com.blankj.utilcode.util.LogUtils
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.base.BaseLoadingViewModel
import com.midevan.nbgys.entry.hotel.EditHotelBean
import com.midevan.nbgys.tools.http.RetrofitUtils
import java.util.concurrent.CancellationException

class SetStatusErrorHandler(
    private val model: BaseLoadingViewModel,
    private val e: Throwable,
    private val isAllSet: Boolean,
    private val vm: AddGoodsVM,
    private val editBean: EditHotelBean,
    private val isClosed: Boolean
) {
    fun run() {
        model.showLoading(false)
        LogUtils.d("exception:  $e")
        // Cancellation returns once loading is hidden, so no toast is shown and setStatus keeps
        // its previous value.
        if (e is CancellationException) return
        ToastUtils.showShort(RetrofitUtils.handleException(e))
        vm.setStatus.value = null
        LogUtils.d("viewModelScope.launch:error  $e")
    }
}
