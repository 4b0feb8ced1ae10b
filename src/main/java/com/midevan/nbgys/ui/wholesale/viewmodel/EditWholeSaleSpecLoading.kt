/*
 * Runs a caller-supplied edit request for a wholesale spec. It shows loading on the given view
 * model, runs the request on the IO dispatcher, and hands the result or the thrown error to
 * success or failure handlers on the main dispatcher.
 */
package com.midevan.nbgys.ui.wholesale.viewmodel

import com.midevan.common.retrofit.BaseApiResult
import com.midevan.nbgys.base.BaseLoadingViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 编辑批发型号
 */
suspend fun AddWholesaleSpecModel.editWholeSaleSpecLoading(
    model: BaseLoadingViewModel,
    request: suspend (CoroutineScope) -> BaseApiResult<*>,
    isShowLoading: Boolean = true,
) {
    //进行网络加载前展示的操作
    model.showLoading(true)
    withContext(Dispatchers.IO) {
        // runCatching catches every Throwable, including CancellationException, so a cancelled
        // request also goes to the failure handler.
        runCatching {
                //网络请求
                request(this)
            }.onSuccess { result ->
                //网络加载成功切换到主线程进行数据处理
                withContext(Dispatchers.Main) {
                    // Here this is the Main-context scope, so the extension receiver is passed by
                    // its label.
                    editWholeSaleSuccess(
                        model,
                        isShowLoading,
                        result,
                        this@editWholeSaleSpecLoading,
                    )
                }
            }.onFailure { error->
                withContext(Dispatchers.Main) {
                    editWholeSaleFailure(
                        model,
                        error,
                        this@editWholeSaleSpecLoading,
                    )
                }
            }
    }
}
