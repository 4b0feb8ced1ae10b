/*
 * Coroutine helpers for HTTP calls: two shared exception handlers (one logs and toasts the message
 * from RetrofitUtils.handleException, one only logs), a scopeLaunch that reports failures to a
 * caller callback, and unwrapping of BaseApiResult. A result with code 0 yields its data; any
 * other code throws SuspendHttpException with the server message, and code 703 also logs out
 * first.
 */
package com.midevan.nbgys.tools.http

import com.midevan.common.retrofit.BaseApiResult
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.common.CommonHelper
import com.midevan.nbgys.tools.http.api.ServiceApi
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * An empty message from handleException means no toast; otherwise the toast is posted through a
 * new MainScope, so it runs on the main dispatcher whatever thread reported the failure.
 */
val exceptionHandler: CoroutineExceptionHandler by lazy {
    object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            val error = RetrofitUtils.handleException(exception)
            if (error.isNotEmpty()) {
                MainScope().launch {
                    ToastUtils.showShort(error)
                }
            }
            exception.printStackTrace()
        }
    }
}

/**
 * Logs the failure without showing anything to the user.
 */
val exceptionHandlerNoToast: CoroutineExceptionHandler by lazy {
    object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
        }
    }
}

val serviceApi: ServiceApi by lazy { RetrofitUtils.getInstance().serviceApi }

fun CoroutineScope.scopeLaunch(
    block: suspend CoroutineScope.() -> Unit,
    error: (Throwable) -> Unit = {}
): Job {
    // Built per call so it can capture this call's error callback.
    val scopeExceptionHandler by lazy {
        object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                // 在当前作用域内回调错误，并使用全局处理器兜底
                launch(exceptionHandler) {
                    error(exception)
                    val errorInfo = RetrofitUtils.handleException(exception)
                    if (errorInfo.isNotEmpty()) {
                        MainScope().launch {
                            ToastUtils.showShort(errorInfo)
                        }
                    }
                    exception.printStackTrace()
                }
            }
        }
    }
    return this.launch(scopeExceptionHandler, block = block)
}

/**
 * Plain-function form that keeps the default no-op error callback.
 */
fun scopeLaunch(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit) = scope.scopeLaunch(block)

/**
 * Without distinct JVM names, these wrappers would clash with the extension functions below, which
 * compile to static methods with the same parameter.
 */
@JvmName("transformHttpResponseOf")
fun <T> transformHttpResponse(result: BaseApiResult<out T?>): T? = result.transformHttpResponse()

@JvmName("transformHttpResponseNotNullOf")
fun <T : Any> transformHttpResponseNotNull(result: BaseApiResult<out T?>): T = result.transformHttpResponseNotNull()

fun <T> BaseApiResult<out T?>.transformHttpResponse(): T? {
    // A null data value passes through here unchanged.
    if (code == 0) return data
    else {
        // 703 时登出
        if (code == 703) CommonHelper.logout()
        throw SuspendHttpException(msg)
    }
}

fun <T : Any> BaseApiResult<out T?>.transformHttpResponseNotNull(): T {
    if (code == 0) {
        // For example, code 0 with null data throws "数据异常".
        return data ?: throw SuspendHttpException("数据异常")
    } else {
        // 703 时登出
        if (code == 703) CommonHelper.logout()
        throw SuspendHttpException(msg)
    }
}
