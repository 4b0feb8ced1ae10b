/*
 * Passes each message from OkHttp's HttpLoggingInterceptor to ALog at debug level under the tag
 * HttpLogger.
 */
package com.midevan.nbgys.tools.http.log

import com.midevan.common.utils.ALog
import okhttp3.logging.HttpLoggingInterceptor

/** 网络请求日志 */
class HttpLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        ALog.d("HttpLogger", message)
    }
}
