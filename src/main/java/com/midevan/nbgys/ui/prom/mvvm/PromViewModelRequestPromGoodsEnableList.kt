/*
 * Calls api.getPromGoodsEnableList with the request body inside wrapperScopeLaunch and writes the
 * response data to promEnableGoodsResult. The response code decides whether a toast appears and
 * whether the user is logged out. A null response only shows a parse-error toast, and a failure
 * other than cancellation sets the LiveData to null.
 */
package com.midevan.nbgys.ui.prom.mvvm

import com.blankj.utilcode.util.LogUtils
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.common.CommonHelper
import com.midevan.nbgys.tools.http.RetrofitUtils
import okhttp3.RequestBody
import java.util.concurrent.CancellationException

fun PromViewModel.getPromGoodsEnableList(request: RequestBody) {
    wrapperScopeLaunch {

        LogUtils.d("当前线程:  ${Thread.currentThread()}")
        kotlin.runCatching {
            api.getPromGoodsEnableList(request)
        }.onSuccess {
            // 网络请求成功
            it?.let {
                // Only codes 0, 8601 and 8602 stay silent, so code 703 also shows its message here
                // before the logout below.
                if (it.code != 0 && it.code != 8601 && it.code != 8602) {
                    ToastUtils.showShort(it.msg)
                }
                if (it.code == 703) {
                    CommonHelper.logout()
                }
                when (it.code) {
                }
                // This is assigned for any code, not only 0, so observers get whatever data came
                // back even alongside an error message.
                promEnableGoodsResult.value = it.data
            } ?: run {
                ToastUtils.showShort("数据解析异常")
            }
        }.onFailure {
            // 网络请求失败
            LogUtils.d("exception:  $it")
            // A cancelled call skips this block, so promEnableGoodsResult keeps its previous value
            // instead of becoming null.
            if (it !is CancellationException) {
                val error = RetrofitUtils.handleException(it)
                if (error.isNullOrEmpty().not()) {
                    ToastUtils.showShort(error)
                }
                promEnableGoodsResult.value = null
                LogUtils.d("viewModelScope.launch:error  $it")
            }

        }
    }
}
