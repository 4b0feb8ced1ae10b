/*
 * Fetches the order list through storeViewModel.api and passes the page data to onResult, or null
 * when the code is non-zero or the call fails. It runs on whatever dispatcher calls it and logs
 * that thread. Any code other than 0, 8601 or 8602 shows the server message, and 703 also logs the
 * user out.
 */
package com.midevan.nbgys.ui.store.mvvm

import com.blankj.utilcode.util.LogUtils
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.common.CommonHelper
import com.midevan.nbgys.entry.store.OrderBean
import com.midevan.nbgys.tools.http.BaseRow
import com.midevan.nbgys.tools.http.RetrofitUtils
import java.util.concurrent.CancellationException
import okhttp3.RequestBody

internal class OrderListRequest(
    private val storeViewModel: StoreViewModel,
    private val requestBody: RequestBody,
    private val onResult: ((BaseRow<OrderBean>?) -> Unit)
) {
    suspend operator fun invoke() {
        LogUtils.d("当前线程:  ${Thread.currentThread()}")
        kotlin.runCatching {
            storeViewModel.api.orderList(requestBody)
        }.onSuccess {
            if (it != null) {
                if (it.code != 0 && it.code != 8601 && it.code != 8602) {
                    ToastUtils.showShort(it.msg)
                }
                if (it.code == 703) {
                    //退出账号
                    CommonHelper.logout()
                }
                onResult.invoke(if (it.code == 0) it.data else null)
            } else {
                // A null response only shows this toast, and onResult is never invoked.
                ToastUtils.showShort("数据解析异常")
            }
        }.onFailure {
            LogUtils.d("exception:  $it")
            //协程被取消的时候不处理
            if (it is CancellationException) return@onFailure
            val e = RetrofitUtils.handleException(it)
            // Only a non-empty handled message is toasted, while onResult still receives null.
            if (!e.isNullOrEmpty()) {
                ToastUtils.showShort(e)
            }
            onResult.invoke(null)
            LogUtils.d("viewModelScope.launch:error  $it")
        }

    }
}
