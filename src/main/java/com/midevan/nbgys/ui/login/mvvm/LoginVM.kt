/*
 * Runs a logout request in the view model's coroutine scope and picks one of two API calls by the
 * app type. It reports the outcome through a Boolean callback and shows a toast for error codes
 * other than 8601 and 8602. Code 703 also calls CommonHelper.logout, and failures are turned into
 * a message by RetrofitUtils.
 */
package com.midevan.nbgys.ui.login.mvvm

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.app.AnChuApp
import com.midevan.nbgys.base.BaseViewModel
import com.midevan.nbgys.common.CommonHelper
import com.midevan.nbgys.tools.http.RetrofitUtils
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch

class LoginVM(application: Application) : BaseViewModel(application) {
    /**
     * 退出登录
     */
    fun logout(resutl: (success: Boolean) -> Unit) {
        viewModelScope.launch {
            LogUtils.d("当前线程:  ${Thread.currentThread()}")
            runCatching {
                // An appType of -1 selects logout(); any other value selects ruralLogout().
                if (AnChuApp.app.appType == -1) api.logout() else api.ruralLogout()
            }.onSuccess {
                // A null body stops here without invoking the callback.
                if (it == null) {
                    ToastUtils.showShort("数据解析异常")
                    return@onSuccess
                } else if (it.code != 0 && it.code != 8601 && it.code != 8602) {
                    ToastUtils.showShort(it.msg)
                }

                if (it.code == 703) {
                    // code 703 时退出登录
                    CommonHelper.logout()
                }
                // Only code 0 counts as success, so 8601 or 8602 yields false without any toast.
                resutl(it.code == 0)
            }.onFailure {
                LogUtils.d("exception:  $it")
                // A cancelled coroutine, for example when the scope is cleared, returns quietly
                // and the callback is never invoked.
                if (it is CancellationException) return@onFailure
                var message: String? = RetrofitUtils.handleException(it)

                if (!message.isNullOrEmpty()) {
                    ToastUtils.showShort(message)
                }
                resutl(false)
                LogUtils.d("viewModelScope.launch:error  $it")
            }
        }
    }
}
