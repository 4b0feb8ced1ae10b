/*
 * Handles a failed hotel price request. It hides the loading indicator and ignores cancellation.
 * Otherwise it toasts the message that RetrofitUtils.handleException derives, and sets an empty
 * ReShowManageHotelBean on hotelPriceBean, so observers see no default room, price or stock and an
 * empty list and map.
 */
package com.midevan.nbgys.ui.addgoods.mvvm

import com.blankj.utilcode.util.LogUtils
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.app.AnChuApp
import com.midevan.nbgys.base.BaseLoadingViewModel
import com.midevan.nbgys.entry.hotel.ManageHotelPriceBean
import com.midevan.nbgys.entry.hotel.ReShowManageHotelBean
import com.midevan.nbgys.tools.http.RetrofitUtils

import java.util.concurrent.CancellationException

internal fun BaseLoadingViewModel.applyHotelPriceError(e: Throwable, vm: AddGoodsVM) {
    showLoading(false)
    LogUtils.d("exception:  $e")
    // A cancelled request returns here, before the toast, and hotelPriceBean keeps its previous
    // value.
    if (e is CancellationException) {
        return
    }
    ToastUtils.showShort(RetrofitUtils.handleException(e))

    val stringArray = vm.getApplication<AnChuApp>().applicationContext.resources.getStringArray(R.array.WeeklyArray)
    val otherList = mutableListOf<ManageHotelPriceBean>()
    val priceMap = mutableMapOf<String, String>()
    vm.hotelPriceBean.value = ReShowManageHotelBean(null, null, null, otherList, priceMap)
    LogUtils.d("viewModelScope.launch:error  $e")
}
