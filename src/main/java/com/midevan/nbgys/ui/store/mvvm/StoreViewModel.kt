package com.midevan.nbgys.ui.store.mvvm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.midevan.common.retrofit.BaseApiResult
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.common.CommonHelper
import com.midevan.nbgys.tools.http.RetrofitUtils
import com.midevan.nbgys.tools.http.api.ServiceApi
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import java.util.concurrent.CancellationException

/**
 * verifyOrder and verifyTicketOrder share the same result handling and differ only in the endpoint
 * called.
 */
class StoreViewModel : ViewModel() {
    /**
     * Must be assigned before either verify call; an unset api surfaces as a failure inside
     * runCatching.
     */
    lateinit var api: ServiceApi

    //核销订单
    fun verifyOrder(requestBody: RequestBody, onResult: (result: Boolean) -> Unit) {
        viewModelScope.launch {
            LogUtils.d("当前线程:  ${Thread.currentThread()}")
            runCatching {
                api.verify(requestBody)
            }.onSuccess {
                // A null body shows a toast only; onResult is not invoked in that case.
                it?.run {
                    //8601、8602 不弹出提示
                    if (code != 0 && code != 8601 && code != 8602) {
                        ToastUtils.showShort(msg)
                    }
                    // 703 ends the session after its message toast, and the caller still receives
                    // false.
                    if (code == 703) {
                        CommonHelper.logout()
                    }
                    onResult(code == 0)
                } ?: kotlin.run {
                    ToastUtils.showShort("数据解析异常")
                }
            }.onFailure { e ->
                LogUtils.d("exception:  $e")
                // runCatching also catches coroutine cancellation, for example when the ViewModel
                // is cleared; it is dropped here without a toast or callback.
                if (e is CancellationException) return@onFailure
                val error = RetrofitUtils.handleException(e)
                if (!error.isNullOrEmpty()) {
                    ToastUtils.showShort(error)
                }
                onResult(false)
                LogUtils.d("viewModelScope.launch:error  $e")
            }
        }
    }

    //核销票务订单
    fun verifyTicketOrder(requestBody: RequestBody, onResult: (result: Boolean) -> Unit) {
        viewModelScope.launch {
            LogUtils.d("当前线程:  ${Thread.currentThread()}")
            runCatching {
                api.verifyTicket(requestBody)
            }.onSuccess {
                it?.run {
                    //8601、8602 不弹出提示
                    if (code != 0 && code != 8601 && code != 8602) {
                        ToastUtils.showShort(msg)
                    }
                    if (code == 703) {
                        CommonHelper.logout()
                    }
                    onResult(code == 0)
                } ?: kotlin.run {
                    ToastUtils.showShort("数据解析异常")
                }
            }.onFailure { e ->
                LogUtils.d("exception:  $e")
                if (e is CancellationException) return@onFailure
                val error = RetrofitUtils.handleException(e)
                if (!error.isNullOrEmpty()) {
                    ToastUtils.showShort(error)
                }
                onResult(false)
                LogUtils.d("viewModelScope.launch:error  $e")
            }
        }
    }
}
