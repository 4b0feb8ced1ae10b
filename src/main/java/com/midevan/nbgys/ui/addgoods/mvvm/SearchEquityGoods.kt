/*
 * Runs the equity goods search and publishes the result to searchGoods. Any code other than 0,
 * 8601 and 8602 shows the server message, and 703 also logs the user out. On failure it shows the
 * mapped error and clears searchGoods, ignoring cancellation.
 */
package com.midevan.nbgys.ui.addgoods.mvvm

import com.blankj.utilcode.util.LogUtils
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.common.CommonHelper
import com.midevan.nbgys.tools.http.RetrofitUtils
import okhttp3.RequestBody
import java.util.concurrent.CancellationException

suspend fun AddGoodsVM.searchEquityGoods(
    requestBody: RequestBody
) {
    LogUtils.d("当前线程:  ${Thread.currentThread()}")
    // runCatching also catches cancellation, which is why onFailure filters it out below.
    val tempResult = kotlin.runCatching {
        api.searchEquityGoodsList(requestBody)
    }
    tempResult.onSuccess {
        if (it != null) {
            if (
                it.code != 0
                && it.code != 8601
                && it.code != 8602
            ){
                ToastUtils.showShort(it.msg)
            }
            if (it.code == 703){
                CommonHelper.logout()
            }
            // Data is published even for error codes, including after a logout.
            searchGoods.value = it.data
        }else{
            ToastUtils.showShort("数据解析异常")
        }
    }.onFailure {
        // 请求异常
        LogUtils.d("exception:  $it")
        if (it !is CancellationException){
            val error = RetrofitUtils.handleException(it)
            if (!error.isNullOrEmpty()){
                ToastUtils.showShort(error)
            }
            searchGoods.value = null
            LogUtils.d("viewModelScope.launch:error  $it")
        }
    }
}
