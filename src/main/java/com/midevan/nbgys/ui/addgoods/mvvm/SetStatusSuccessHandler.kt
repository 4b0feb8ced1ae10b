/*
 * Applies a server reply to a status change. The loading indicator is set to isShowLoading. A
 * non-zero code is toasted and clears setStatus. A zero code either publishes the edited bean or,
 * for an all-at-once change, reloads hotel prices for its goodsId.
 */
package com.midevan.nbgys.ui.addgoods.mvvm

import com.midevan.common.retrofit.BaseApiResult
import com.midevan.common.utils.EventBusUtils
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.base.BaseLoadingViewModel
import com.midevan.nbgys.entry.eventBus.RefreshGoodsListBean
import com.midevan.nbgys.entry.hotel.EditHotelBean

class SetStatusSuccessHandler(
    private val model: BaseLoadingViewModel,
    private val isShowLoading: Boolean,
    private val result: BaseApiResult<*>,
    private val isAllSet: Boolean,
    private val vm: AddGoodsVM,
    private val editBean: EditHotelBean,
    private val isClosed: Boolean
) {
    fun run() {
        model.showLoading(isShowLoading)
        if (result.code != 0) {
            ToastUtils.showShort(result.msg)
        }
        val isSuccess = result.code == 0
        when {
            !isSuccess -> {
                vm.setStatus.value = null
            }
            !isAllSet -> {
                vm.setStatus.value = editBean
            }
            else -> {
                // goodsId must be non-null on this path, or the !! throws before the success toast
                // and event below.
                vm.showHotelPrice(editBean.goodsId!!)
            }
        }
        if (isSuccess) {
            val text = if (isClosed) "关闭房源成功" else "开启房源成功"
            ToastUtils.showShort(text)
            // On success, a toast reports whether the listing was closed or opened, and a sticky
            // refresh event is posted.
            EventBusUtils.postSticky(RefreshGoodsListBean())
        }
    }
}
