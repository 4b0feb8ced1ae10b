/*
 * Sends an edited hotel price through the view model's api and reports the outcome to a Boolean
 * callback. A non-null reply shows its message unless the code is 0, 8601 or 8602, logs out on
 * 703, and passes success only for code 0. A null reply shows only a parse-error toast and never
 * calls back. A thrown error other than cancellation is turned into a message by RetrofitUtils and
 * reports false.
 */
package com.midevan.nbgys.ui.addgoods.mvvm

import com.blankj.utilcode.util.LogUtils
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.common.CommonHelper
import com.midevan.nbgys.entry.hotel.EditHotelBean
import com.midevan.nbgys.tools.http.RetrofitUtils
import java.util.concurrent.CancellationException

class HotelPriceRequest(
    private val vm: AddGoodsVM,
    private val editBean: EditHotelBean,
    private val action: (isSuccess: Boolean) -> Unit
) {
    suspend fun run() {
        LogUtils.d("当前线程:  ${Thread.currentThread()}")
        runCatching {
            vm.api.setHotelPrice(editBean)
        }.onSuccess {
            it?.let {
                // Codes 8601 and 8602 are not shown as a toast
                if (it.code != 0
                    && it.code != 8601
                    && it.code != 8602
                ) {
                    ToastUtils.showShort(it.msg)
                }
                // Code 703 has already been toasted above, and the callback still receives false
                // after the logout.
                if (it.code == 703) {
                    CommonHelper.logout()
                }
                action(it.code == 0)
            } ?: ToastUtils.showShort("数据解析异常")
        }.onFailure { e: Throwable ->
            LogUtils.d("exception:  $e")
            if (e is CancellationException) return@onFailure
            val reason = RetrofitUtils.handleException(e)
            if (!reason.isNullOrEmpty()) {
                ToastUtils.showShort(reason)
            }
            action(false)
            LogUtils.d("viewModelScope.launch:error  $e")
        }
    }
}
