/*
 * Asks the API to add homestay goods for a single goods id and passes true to the callback only
 * when the response code is 0. Any failure other than cancellation reaches the callback as false,
 * after any message from RetrofitUtils.handleException has been toasted.
 */
package com.midevan.nbgys.ui.addgoods.mvvm

import com.blankj.utilcode.util.LogUtils
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.common.CommonHelper
import com.midevan.nbgys.tools.http.RetrofitUtils
import java.util.concurrent.CancellationException

class AddHomestayGoodsRequest (
    private val vm: AddGoodsVM,
    private val goodsId: String,
    private val action: (isSuccess: Boolean) -> Unit
) {

    suspend fun run() {
        LogUtils.d("当前线程:  ${Thread.currentThread()}")
        kotlin.runCatching { vm.api.addHomestayGoods(goodsId) }
            .onSuccess {
                if (it != null) {
                    // Codes 8601 and 8602 are not toasted here, yet they still count as failure in
                    // the callback.
                    if (it.code != 0 && it.code != 8601 && it.code != 8602) {
                        ToastUtils.showShort(it.msg)
                    }
                    if (it.code == 703) {
                        CommonHelper.logout()
                    }

                    action(it.code == 0)
                } else {
                    ToastUtils.showShort("数据解析异常")
                }
            }
            .onFailure {
                LogUtils.d("exception:  $it")
                // Cancellation of the calling coroutine is caught by runCatching and dropped, so
                // there is no toast and no callback.
                if (it !is CancellationException) {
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
