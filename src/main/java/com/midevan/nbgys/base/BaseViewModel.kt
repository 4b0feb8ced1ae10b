/*
 * Base ViewModel that screens extend to run network calls and background work in viewModelScope
 * and to publish page state. Failures from request, scopeLaunch and coroutines using
 * exceptionHandler are turned into toast messages by RetrofitUtils.handleException. Server result
 * codes decide whether request shows a toast, logs the user out, and what its callback receives.
 * pageStatus is what the UI observes for loading, data, empty and error. loadPage keeps the page
 * number asked for.
 */
package com.midevan.nbgys.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.midevan.common.retrofit.BaseApiResult
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.common.CommonHelper
import com.midevan.nbgys.tools.http.RetrofitUtils
import com.midevan.nbgys.tools.http.api.ServiceApi
import com.lishang.library.statuslayout.StatusLayout.Status
import com.lishang.library.statuslayout.StatusLayout.Status.DATA
import com.lishang.library.statuslayout.StatusLayout.Status.EMPTY
import com.lishang.library.statuslayout.StatusLayout.Status.ERROR
import com.lishang.library.statuslayout.StatusLayout.Status.LOADING
import java.util.concurrent.CancellationException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class BaseViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Handler for coroutines launched with it; cancellations return early, other errors become a
     * toast when handleException yields a non-empty message.
     */
    open val exceptionHandler: CoroutineExceptionHandler by lazy {
        object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                LogUtils.d("exception:  ${exception}")
                if (exception is CancellationException) return
                val message = RetrofitUtils.handleException(exception)
                if (!message.isNullOrEmpty()) {
                    ToastUtils.showShort(message)
                }
                LogUtils.d("exception:  ${exception}")
            }
        }
    }

    open val createApi: ServiceApi by lazy { RetrofitUtils.getInstance().serviceApi }
    /**
     * Filled from createApi once, while the object is being constructed.
     */
    @JvmField
    var api: ServiceApi = createApi

    // 页面数据状态
    private var loadPage: MutableLiveData<Int> = MutableLiveData()
    val pageStatus: MutableLiveData<Status> by lazy { MutableLiveData<Status>() }

    fun showToast(msg: String?) {
        ToastUtils.showShort(msg)
    }

    /**
     * Uses postValue, so getCurrentPage sees the new number only after the main thread handles the
     * post; it returns 0 until a page has been set.
     */
    fun loadData(page: Int) {
        loadPage.postValue(page)
    }

    fun getCurrentPage(): Int {
        return loadPage.value ?: 0
    }

    /**
     * 接口请求
     *
     * @param T 接口请求字段
     * @param requestBody 接口请求
     * @param result 接口请求结果
     */
    fun <T> threadOnIO(requestBody: () -> T, result: ((T) -> Unit)? = null) {
        // requestBody runs on Dispatchers.IO and result then runs on Dispatchers.Main with its
        // value, so the callback may touch views or LiveData.
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                async { }
                val requestValue = requestBody()
                withContext(Dispatchers.Main) {
                    result?.invoke(requestValue)
                }
            }
        }
    }

    /**
     * resultFun gets true only when code is 0; on a thrown failure it gets (false, null); on
     * cancellation it is never called.
     */
    fun <T : BaseApiResult<*>> request(request: suspend () -> T, resultFun: (Boolean, T?) -> Unit) {
        viewModelScope.launch {
            LogUtils.d("当前线程:  ${Thread.currentThread()}")
            runCatching {
                request()
            }.onSuccess {
                if (it != null) {
                    // Codes 0, 8601 and 8602 pass silently; any other code shows the server msg as
                    // a toast, e.g. code 500 toasts its msg and reports false.
                    when (it.code) {
                        0 -> {

                        }

                        8601, 8602 -> {
                        }

                        else -> {
                            ToastUtils.showShort(it.msg)
                        }
                    }
                    // Code 703 both toasts its msg and logs the user out before resultFun runs.
                    if (it.code == 703) {
                        CommonHelper.logout()
                    }
                    resultFun.invoke(it.code == 0, it)
                } else {
                    ToastUtils.showShort("数据解析异常")
                }
            }.onFailure {
                it?.let {
                    LogUtils.d("exception:  ${it}")
                    if (it is CancellationException) {

                    } else {
                        val message = RetrofitUtils.handleException(it)
                        if (!message.isNullOrEmpty()) {
                            ToastUtils.showShort(message)
                        }
                        resultFun.invoke(false, null)
                        LogUtils.d("viewModelScope.launch:error  $it")
                    }
                }
            }
        }
    }

    fun scopeLaunch(request: suspend CoroutineScope.() -> Unit) = scopeLaunch(request, {})

    /**
     * The returned Job lets the caller cancel the work; the one-argument overload passes an empty
     * error callback.
     */
    fun scopeLaunch(request: suspend CoroutineScope.() -> Unit, error: (Throwable) -> Unit = {}): Job {
        val scopeExceptionHandler: CoroutineExceptionHandler by lazy {
            object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
                override fun handleException(context: CoroutineContext, exception: Throwable) {
                    // error and the toast run in a new coroutine on viewModelScope, not inside the
                    // handler call.
                    viewModelScope.launch {
                        error(exception)
                        LogUtils.d("exception:  ${exception}")
                        if (error is CancellationException) return@launch
                        val message = RetrofitUtils.handleException(exception)
                        if (!message.isNullOrEmpty()) {
                            ToastUtils.showShort(message)
                        }
                    }
                    LogUtils.d("exception:  ${exception}")
                }
            }
        }
        return viewModelScope.launch(scopeExceptionHandler) {
            request.invoke(this)
        }
    }

    /**
     * 判断是否是空数据
     */
    fun checkPageStatus(currentPageNum: Int, isEmpty: Boolean) {
        // Only an empty first page counts as EMPTY; an empty page 2 still reports DATA.
        pageStatus.value = if (currentPageNum == 1 && isEmpty) {
            EMPTY
        } else {
            DATA
        }
    }

    fun postPageError() {
        pageStatus.value = ERROR
    }

    fun postPageEmpty() {
        pageStatus.value = EMPTY
    }

    fun postPageData() {
        pageStatus.value = DATA
    }

    fun postPageLoading() {
        pageStatus.value = LOADING
    }

    /**
     * Chained builder for string request parameters, e.g.
     * Params().put("a","1").put("b","2").build() gives both pairs; a repeated key keeps the last
     * value.
     */
    inner class Params {
        var map: MutableMap<String, String> = HashMap()

        fun put(key: String, value: String): Params {
            map[key] = value
            return this
        }

        /**
         * Returns the same map instance, so later put calls also change a map already returned.
         */
        fun build(): Map<String, String> {
            return map
        }

    }

}
