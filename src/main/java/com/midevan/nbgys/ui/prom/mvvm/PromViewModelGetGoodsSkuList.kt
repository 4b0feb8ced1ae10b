/*
 * Calls api.getSignGoodsSkuList with the query map inside runCatching and routes the outcome into
 * enableGoodsSkuResult: a parsed response posts its data, a failed call posts null, and a null
 * response posts nothing.
 */
package com.midevan.nbgys.ui.prom.mvvm

import com.blankj.utilcode.util.LogUtils
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.common.CommonHelper
import com.midevan.nbgys.tools.http.RetrofitUtils
import java.util.concurrent.CancellationException

suspend fun PromViewModel.requestGoodsSkuList(map: HashMap<String, String>) {
    LogUtils.d("当前线程:  " + Thread.currentThread())
    runCatching { api.getSignGoodsSkuList(map) }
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
                // Code 703 is not excluded above, so it both shows its message and logs out, and
                // its data is still posted.
                if (it.code == 703) {
                    CommonHelper.logout()
                }
                enableGoodsSkuResult.value = it.data
            }
        }
        .onFailure {
            LogUtils.d("exception:  $it")
            if (it !is CancellationException) {
                val errorMessage = RetrofitUtils.handleException(it)
                if (!errorMessage.isNullOrEmpty()) {
                    ToastUtils.showShort(errorMessage)
                }
                enableGoodsSkuResult.value = null
                LogUtils.d("viewModelScope.launch:error  $it")
            }
        }
}
