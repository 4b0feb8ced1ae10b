/*
 * Binds a WeChat account and fetches a WeChat QR code URL, each as a network call in
 * viewModelScope. Both methods wrap their api call in runCatching and handle the response the same
 * way. Any code other than 0, 8601 or 8602 shows the server msg, 703 also logs the user out, and a
 * null response shows a parse-error toast. Failures other than cancellation are turned into text
 * by RetrofitUtils.handleException.
 */
package com.midevan.nbgys.ui.mine.mvvm

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.base.BaseViewModel
import com.midevan.nbgys.common.CommonHelper
import com.midevan.nbgys.tools.http.HttpRequestBodyBuilder
import com.midevan.nbgys.tools.http.RetrofitUtils
import com.midevan.nbgys.ui.mine.data.WxQRCodeData
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

class BindingWxViewModel(application: Application) : BaseViewModel(application) {
    fun bindWx(code: String) {
        // The body is built before launching, with the code as its only "code" parameter.
        val body = HttpRequestBodyBuilder().params("code", code).build()
        viewModelScope.launch {
            LogUtils.d("当前线程:  ${Thread.currentThread()}")
            runCatching {
                api.bindWx(body)
            }.onSuccess {
                // For example, 703 shows msg and then logs out, while 8601 shows no toast and no
                // success message.
                it?.let { br ->
                    if (br.code != 0 && br.code != 8601 && br.code != 8602) {
                        ToastUtils.showShort(br.msg)
                    }
                    if (br.code == 703) {
                        CommonHelper.logout()
                    }
                    // Only code 0 reports success, so 8601 and 8602 end silently here.
                    if (br.code == 0) {
                        showToast("绑定成功")
                    }
                } ?: run {
                    ToastUtils.showShort("数据解析异常")
                }
            }.onFailure { error ->
                LogUtils.d("exception:  $error")
                if (error !is CancellationException) { // 不该被捕获的异常
                    // The returned message may be null or empty, and only non-empty text is shown.
                    RetrofitUtils.handleException(error).apply {
                        if (this.isNullOrEmpty().not()) {
                            ToastUtils.showShort(this)
                        }
                    }
                    LogUtils.d("viewModelScope.launch:error  $error")
                }
            }
        }
    }

    fun getWxQRCode(result: (String) -> Unit) {
        viewModelScope.launch {
            LogUtils.d("当前线程:  ${Thread.currentThread()}")
            runCatching {
                api.getWxQRCode()
            }.onSuccess {
                it?.let { br ->
                    if (br.code != 0 && br.code != 8601 && br.code != 8602) {
                        ToastUtils.showShort(br.msg)
                    }
                    if (br.code == 703) {
                        CommonHelper.logout()
                    }
                    // The callback runs for every non-null response, even error codes such as 703.
                    // A missing url or non-WxQRCodeData data gives "". It is never invoked on a
                    // null response or on failure.
                    br.data.let { data ->
                        result.invoke((data as? WxQRCodeData)?.url ?: "")
                    }
                } ?: run {
                    ToastUtils.showShort("数据解析异常")
                }

            }.onFailure { error ->
                LogUtils.d("exception:  $error")
                if (error !is CancellationException) { // 不该被捕获的异常
                    RetrofitUtils.handleException(error).apply {
                        if (this.isNullOrEmpty().not()) {
                            ToastUtils.showShort(this)
                        }
                    }
                    LogUtils.d("viewModelScope.launch:error  $error")
                }
            }
        }
    }
}
