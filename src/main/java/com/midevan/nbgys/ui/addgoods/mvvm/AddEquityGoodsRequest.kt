/*
 * Sends the equity-goods request body to the API and reports only a success flag to the callback,
 * true exactly when the response code is 0. Any code other than 0, 8601 or 8602 toasts the server
 * message, and code 703 also logs the user out. A null response shows a fixed toast and never
 * reaches the callback.
 */
package com.midevan.nbgys.ui.addgoods.mvvm

import com.blankj.utilcode.util.LogUtils
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.common.CommonHelper
import com.midevan.nbgys.tools.http.RetrofitUtils
import okhttp3.RequestBody
import java.util.concurrent.CancellationException

class AddEquityGoodsRequest (
    private val vm: AddGoodsVM,
    private val requestBody: RequestBody,
    private val action: (isSuccess: Boolean) -> Unit
) {

    suspend fun run() {
        LogUtils.d("当前线程:  ${Thread.currentThread()}")
        kotlin.runCatching { vm.api.addEquityGoods(requestBody) }
            .onSuccess {
                if (it != null) {
                    if (it.code != 0 && it.code != 8601 && it.code != 8602) {
                        ToastUtils.showShort(it.msg)
                    }
                    if (it.code == 703) {
                        CommonHelper.logout()
                    }

                    // A code 703 response still reaches the callback, with false, after the
                    // logout.
                    action(it.code == 0)
                } else {
                    ToastUtils.showShort("数据解析异常")
                }
            }
            .onFailure {
                LogUtils.d("exception:  $it")
                if (it !is CancellationException) {
                    // handleException may return null or an empty string, in which case no toast
                    // is shown, but the callback still receives false.
                    RetrofitUtils.handleException(it)?.let { str ->
                        if (str.isNotEmpty()) {
                            ToastUtils.showShort(str)
                        }
                    }

                    action(false)
                    LogUtils.d("viewModelScope.launch:error  $it")
                }
            }
    }

}
