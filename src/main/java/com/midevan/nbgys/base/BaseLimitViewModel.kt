/*
 * Fetches the current user's info and tells a callback whether the user may proceed, showing a
 * loading state meanwhile. The request runs on the IO dispatcher, and each outcome switches back
 * to Main before it touches loading, toasts or the callback.
 */
package com.midevan.nbgys.base

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.midevan.common.retrofit.BaseApiResult
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.entry.login.UserInfoBean
import com.midevan.nbgys.tools.http.RetrofitUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

abstract class BaseLimitViewModel(application: Application) : BaseLoadingViewModel(application) {
    /**
     * isAllow gets true only when the result code is 0 and data.isLimit is not 1; on cancellation
     * it is never called.
     */
    fun checkLimit(isAllow: (Boolean) -> Unit) {
        viewModelScope.launch(exceptionHandler) {
            showLoading(true)
            withContext(Dispatchers.IO) {
                kotlin.runCatching {
                    api.getUserInfo()
                }.onSuccess { baseBean: BaseApiResult<UserInfoBean?> ->
                    withContext(Dispatchers.Main) {
                        showLoading(false)
                        // A nonzero code shows the server message and denies access without
                        // reading data.
                        if (baseBean.code != 0) {
                            ToastUtils.showShort(baseBean.msg)
                            isAllow.invoke(false)
                            return@withContext
                        }
                        // A limit flag of 1 means the user has no permission
                        baseBean?.let {
                            if (it.data?.isLimit == 1) {
                                showToast("您当前暂无权限，详情请联系客服")
                            }
                            // If data is null this passes true, because a null isLimit is not
                            // equal to 1.
                            isAllow.invoke(it.data?.isLimit != 1)
                        } ?: run {
                            showToast("您当前暂无权限，详情请联系客服")
                            isAllow.invoke(false)
                        }
                    }
                }.onFailure {
                    withContext(Dispatchers.Main) {
                        showLoading(false)
                        LogUtils.d("exception:  $it")
                        // On cancellation the loading state is hidden, but no toast is shown and
                        // the callback is not called.
                        if (it is CancellationException) {
                            return@withContext
                        }
                        // Any other failure shows the handled error text, then the no-permission
                        // message, and denies access.
                        ToastUtils.showShort(RetrofitUtils.handleException(it))
                        showToast("您当前暂无权限，详情请联系客服")
                        isAllow.invoke(false)
                        LogUtils.d("viewModelScope.launch:error  $it")
                    }
                }
            }
        }
    }
}
