/*
 * Handles a failed goods base-info request on the main thread. It always hides the loading
 * indicator and logs the throwable. Unless the failure is a coroutine cancellation, it toasts the
 * message from RetrofitUtils.handleException and clears goodsPropertyBean.
 */
package com.midevan.nbgys.ui.addgoods.mvvm

import com.blankj.utilcode.util.LogUtils
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.base.BaseLoadingViewModel
import com.midevan.nbgys.tools.http.RetrofitUtils
import java.util.concurrent.CancellationException

/**
 * 基本信息
 * onFailure 处理器
 */
internal class GoodsBaseInfoErrorHandler(
    private val model: BaseLoadingViewModel,
    private val e: Throwable,
    private val vm: AddGoodsVM
) {

    fun invokeSuspend() {
        model.showLoading(false)
        LogUtils.d("exception:  $e")
        when (e) {
            is CancellationException -> {
            }
            else -> {
                ToastUtils.showShort(RetrofitUtils.handleException(e))
                vm.goodsPropertyBean.value = null
                LogUtils.d("viewModelScope.launch:error  $e")
            }
        }
    }
}
