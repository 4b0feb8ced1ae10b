/*
 * Adds or edits an equity item through api, choosing the call by isAdd. The reply is handled the
 * same way as the SKU delete request: toasts for unexpected codes, logout on 703, and action told
 * whether the code was 0.
 */
package com.midevan.nbgys.ui.addgoods.mvvm

import com.blankj.utilcode.util.LogUtils
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.common.CommonHelper
import com.midevan.nbgys.tools.http.RetrofitUtils
import com.midevan.nbgys.ui.addgoods.data.EquityBean
import java.util.concurrent.CancellationException

suspend fun AddGoodsVM.editEquityRequest(isAdd: Boolean, item: EquityBean, action: ((Boolean) -> Unit)) {
    LogUtils.d("当前线程:  ${Thread.currentThread()}")
    runCatching { if (isAdd) api.addEquity(item) else api.editEquity(item) }.onSuccess {
        when (it) {
            null -> {
                ToastUtils.showShort("数据解析异常")
            }
            else -> {
                if (it.code != 0 && it.code != 8601 && it.code != 8602) {
                    ToastUtils.showShort(it.msg)
                }
                if (it.code == 703) {
                    CommonHelper.logout()
                }
                // action gets true only for code 0; codes 8601 and 8602 show no toast but still
                // count as failure.
                action(it.code == 0)
            }
        }
    }.onFailure {
        LogUtils.d("exception:  $it")
        if (it is CancellationException) {
            return
        }
        // Transport errors are turned into a readable message, and an empty message shows no
        // toast.
        val msg = RetrofitUtils.handleException(it)
        if (msg.isNullOrEmpty().not()) {
            ToastUtils.showShort(msg)
        }
        action(false)
        LogUtils.d("viewModelScope.launch:error  ${it}")
    }
}
