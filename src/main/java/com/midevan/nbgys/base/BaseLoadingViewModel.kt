/*
 * Runs a network request for view models inside viewModelScope, with a loading indicator shown
 * while it runs and the outcome passed to a callback on the main thread. Subclasses supply
 * loadingStatus and showLoading. The request runs on the IO dispatcher. A nonzero result code is
 * toasted and reported as failure, and a thrown error is turned into a toast message and reported
 * with a null result.
 */
package com.midevan.nbgys.base

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.midevan.common.retrofit.BaseApiResult
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.tools.http.RetrofitUtils
import java.util.concurrent.CancellationException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class BaseLoadingViewModel(application: Application) : BaseViewModel(application) {

    abstract val loadingStatus: MutableLiveData<Boolean>

    abstract fun showLoading(isShow:Boolean)

    override val exceptionHandler: CoroutineExceptionHandler by lazy {
        object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                LogUtils.d("exception:  $exception")
                // Cancellation is normal coroutine shutdown, so it shows no toast and leaves
                // loadingStatus unchanged.
                if (exception is CancellationException) {
                    return
                }
                ToastUtils.showShort(RetrofitUtils.handleException(exception))
                loadingStatus.value = false
            }
        }
    }

    /**
     * 发请求公共方法
     * @param request 请求api
     * @param resultFun 请求后续操作
     */
    fun <T : BaseApiResult<*>> httpLoadingRequest(
        request: suspend CoroutineScope.() -> T,
        isShowLoading: Boolean=false,
        resultFun: (isSuccess: Boolean, result: T?) -> Unit
    ) {
        viewModelScope.launch(exceptionHandler) {

            showLoading(true)

            withContext(Dispatchers.IO) {
                // runCatching catches the request's own exceptions, cancellation included, so they
                // reach onFailure instead of exceptionHandler.
                kotlin.runCatching {
                    request()
                }.onSuccess { it ->
                    withContext(Dispatchers.Main) {
                        // Loading was switched on at the start whatever isShowLoading is; with the
                        // default false it is hidden here, and with true it stays on for the
                        // caller to clear.
                        showLoading(isShowLoading)
                        // Code 0 means success; any other code, for example 500, toasts msg and
                        // still passes the result with isSuccess false.
                        if (it.code != 0) {
                            ToastUtils.showShort(it.msg)
                        }
                        resultFun(it.code==0, it)
                    }
                }.onFailure {
                    withContext(Dispatchers.Main) {

                        showLoading(false)

                        LogUtils.d("exception:  $it")
                        // A cancelled request hides the loading but never calls resultFun.
                        if (it is CancellationException) {
                            return@withContext
                        }
                        ToastUtils.showShort(RetrofitUtils.handleException(it))
                        resultFun(false, null)
                        LogUtils.d("viewModelScope.launch:error  $it")
                    }
                }
            }
        }
    }
}
