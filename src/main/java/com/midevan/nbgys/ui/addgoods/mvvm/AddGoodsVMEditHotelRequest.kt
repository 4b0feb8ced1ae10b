/*
 * Runs a price-edit request in the given view model's scope and handles the outcome on the main
 * thread. A successful edit with isAllSet reloads the hotel price for the edited goods; otherwise
 * the success flag is posted to editPriceStatus.
 */
package com.midevan.nbgys.ui.addgoods.mvvm

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.midevan.common.retrofit.BaseApiResult
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.base.BaseLoadingViewModel
import com.midevan.nbgys.entry.hotel.EditHotelBean
import com.midevan.nbgys.tools.http.RetrofitUtils
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** 编辑价格的请求 */
fun request(model: BaseLoadingViewModel,
            request: suspend CoroutineScope.() -> BaseApiResult<*>,
            isShowLoading: Boolean,
            isAllSet: Boolean,
            vm: AddGoodsVM,
            editBean: EditHotelBean
) {
    // The request and its handling both run in viewModelScope, so they stop when that view model
    // is cleared.
    model.viewModelScope.launch {
        runCatching {
            request()
        }.onSuccess {
            withContext(Dispatchers.Main) {
                model.showLoading(isShowLoading)
                // 编辑时 code 为0 代表成功
                if (it.code != 0) {
                    ToastUtils.showShort(it.msg)
                }
                val isSuccess = it.code == 0
                // For example, code 0 with isAllSet true calls showHotelPrice and leaves
                // editPriceStatus untouched, while code 0 with isAllSet false sets it to true.
                if (isSuccess && isAllSet) {
                    // 需要 再获取一次 商品数据
                    vm.showHotelPrice(editBean.goodsId!!)
                } else {
                    vm.editPriceStatus.value = isSuccess
                }
            }
        }.onFailure {
            withContext(Dispatchers.Main) {
                model.showLoading(false)
                LogUtils.d("exception:  $it")
                // Cancellation leaves editPriceStatus unchanged and shows no toast, although
                // loading has already been set to false.
                if (it is CancellationException) return@withContext

                ToastUtils.showShort(RetrofitUtils.handleException(it));
                vm.editPriceStatus.value = false
                LogUtils.d("viewModelScope.launch:error  ${it}")
            }
        }
    }
}
