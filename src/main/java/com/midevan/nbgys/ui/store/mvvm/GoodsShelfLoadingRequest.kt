/*
 * Runs a suspend API call for the goods-shelf screen with a loading indicator around it and
 * reports the outcome to onResult as a Boolean. The request runs on Dispatchers.IO, and both
 * result branches switch to Dispatchers.Main before they touch the loading state, show toasts or
 * call onResult. A result counts as success only when its code is 0, and both completed branches
 * post false to storeViewModel.loadingStatus.
 */
package com.midevan.nbgys.ui.store.mvvm

import com.blankj.utilcode.util.LogUtils
import com.midevan.common.retrofit.BaseApiResult
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.base.BaseLoadingViewModel
import com.midevan.nbgys.tools.http.RetrofitUtils
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GoodsShelfLoadingRequest(
    private val model: BaseLoadingViewModel,
    private val request: suspend CoroutineScope.() -> BaseApiResult<*>,
    private val isShowLoading: Boolean,
    private val storeViewModel: StoreViewModel,
    private val onResult: ((Boolean) -> Unit)
) {

    suspend operator fun invoke() {
        //开启加载动画
        model.showLoading(true)
        withContext(Dispatchers.IO) {
            // Any exception thrown by request lands in onFailure instead of escaping.
            kotlin.runCatching {
                request()
            }.onSuccess {
                withContext(Dispatchers.Main) {
                    // On success the indicator is set to isShowLoading rather than cleared, so
                    // passing true keeps it showing.
                    model.showLoading(isShowLoading)
                    if (it.code != 0) {
                        ToastUtils.showShort(it.msg)
                    }
                    val success = it.code == 0
                    storeViewModel.loadingStatus.postValue(false)
                    onResult.invoke(success)
                }
            }.onFailure {
                withContext(Dispatchers.Main) {
                    model.showLoading(false)
                    LogUtils.d("exception:  $it")
                    //协程被取消的时候不处理
                    if (it is CancellationException) return@withContext
                    ToastUtils.showShort(RetrofitUtils.handleException(it))
                    storeViewModel.loadingStatus.postValue(false)
                    onResult.invoke(false)
                    LogUtils.d("viewModelScope.launch:error  $it")
                }
            }
        }
    }
}
