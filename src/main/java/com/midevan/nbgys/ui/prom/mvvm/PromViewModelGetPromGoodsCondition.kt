/*
 * Requests the promotion goods condition with the query map and posts a value derived from the
 * response data by getPromCondition(showCondition) into promGoodsConditionResult, with the same
 * toast, logout and failure handling as the other request extensions.
 */
package com.midevan.nbgys.ui.prom.mvvm

import com.blankj.utilcode.util.LogUtils
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.common.CommonHelper
import com.midevan.nbgys.tools.http.RetrofitUtils
import java.util.concurrent.CancellationException

suspend fun PromViewModel.requestPromGoodsCondition(map: HashMap<String, String>, showCondition: Boolean) {
    LogUtils.d("当前线程:  " + Thread.currentThread())
    runCatching { api.getPromGoodsCondition(map) }
        .onSuccess { response ->
            val checkNull = response ?: run {
                ToastUtils.showShort("数据解析异常")
                null
            }
            checkNull?.let {
                if (it.code != 0 && it.code != 8601
                    && it.code != 8602
                ) {
                    ToastUtils.showShort(it.msg)
                }
                if (it.code == 703) {
                    CommonHelper.logout()
                }
                // A null data skips getPromCondition and posts null, the same value a failed
                // request posts.
                promGoodsConditionResult.value = it.data?.getPromCondition(showCondition)
            }
        }
        .onFailure {
            LogUtils.d("exception:  $it")
            if (it !is CancellationException) {
                // Only a non-empty message from handleException is toasted, and an empty one still
                // posts null below.
                val errorMessage = RetrofitUtils.handleException(it)
                if (!errorMessage.isNullOrEmpty()) {
                    ToastUtils.showShort(errorMessage)
                }
                promGoodsConditionResult.value = null
                LogUtils.d("viewModelScope.launch:error  $it")
            }
        }
}
