/*
 * Loads a goods detail over the network and, only when that returns code 0 with non-null data,
 * starts two more requests: the goods' evaluation and the basic guarantee list. Each request runs
 * in viewModelScope and handles its response the same way. It toasts the server message unless the
 * code is 0, 8601 or 8602, logs out on 703, and publishes the data to its own LiveData, or null
 * after a non-cancellation failure. getDistributionGoodsDetail is the only public entry point;
 * observers watch the three LiveData fields.
 */
package com.midevan.nbgys.rural.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.base.BaseViewModel
import com.midevan.nbgys.common.CommonHelper
import com.midevan.nbgys.rural.entry.EvaluationBean
import com.midevan.nbgys.rural.entry.GoodsData
import com.midevan.nbgys.tools.http.RetrofitUtils
import com.midevan.nbgys.ui.addgoods.data.BasicGuaranteeBean
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch

class RuralViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Set even when the response code is non-zero, because the data is assigned before the success
     * check.
     */
    val goodsDetailResult by lazy { MutableLiveData<GoodsData>() }
    val goodsEvaluateResult = MutableLiveData<EvaluationBean>()
    val guarantees by lazy { MutableLiveData<List<BasicGuaranteeBean>?>() }

    //农品配送商品详情
    fun getDistributionGoodsDetail(goodsId: String) {
        viewModelScope.launch {
            LogUtils.d("当前线程:  ${Thread.currentThread()}")
            runCatching {
                api.getDistributionGoodsDetail(goodsId)
            }.onSuccess {
                it?.let {
                    // Codes 8601 and 8602 only suppress the toast; they still count as failures
                    // for starting the follow-up requests.
                    if (it.code != 0 && it.code!= 8601
                        && it.code!= 8602
                    ) {
                        ToastUtils.showShort(it.msg)
                    }
                    // On 703 the message from the check above is toasted first, then logout runs.
                    if(it.code == 703) {
                        CommonHelper.logout()
                    }
                    val isSuccess = it.code == 0
                    // A non-null response with code 0 but null data still stores null and starts
                    // no follow-ups.
                    goodsDetailResult.value = it.data
                    if (isSuccess && goodsDetailResult.value != null) {
                        // Both calls launch their own coroutines, so the two requests run
                        // concurrently and their LiveData fields may update in either order.
                        apiGoodsEvaluate(goodsId)
                        getBaseGuarantee()
                    }
                } ?: ToastUtils.showShort("数据解析异常")
            }.onFailure {
                LogUtils.d("exception:  $it")
                // runCatching also catches coroutine cancellation, which on the JVM is this same
                // exception type. Skipping it keeps a cancelled scope from toasting or clearing
                // the value.
                if (it !is CancellationException) {
                    val message = RetrofitUtils.handleException(it)
                    if (!message.isNullOrEmpty()) {
                        ToastUtils.showShort(message)
                    }
                    // Null tells observers the load failed, matching the null stored when a
                    // response carries no data.
                    goodsDetailResult.value = null
                    LogUtils.d("viewModelScope.launch:error  $it")
                }
            }
        }
    }

    //农品配送商品评价接口
    private fun apiGoodsEvaluate(goodsId: String) {
        viewModelScope.launch {
            LogUtils.d("当前线程:  ${Thread.currentThread()}")
            runCatching {
                api.apiGoodsEvaluateInfo(goodsId)
            }.onSuccess {
                it?.let {
                    if (it.code != 0 && it.code!= 8601
                        && it.code!= 8602
                    ) {
                        ToastUtils.showShort(it.msg)
                    }

                    if(it.code == 703) {
                        CommonHelper.logout()
                    }

                    val isSuccess = it.code == 0
                    // Stored whatever the code is, so an error response's data, often null,
                    // replaces any earlier evaluation.
                    goodsEvaluateResult.value = it.data
                } ?: ToastUtils.showShort("数据解析异常")
            }.onFailure {
                LogUtils.d("exception:  $it")
                if (it !is CancellationException) {
                    val message = RetrofitUtils.handleException(it)
                    if (!message.isNullOrEmpty()) {
                        ToastUtils.showShort(message)
                    }
                    // Cleared only for real failures, so a cancelled request leaves the last
                    // evaluation in place.
                    goodsEvaluateResult.value = null
                    LogUtils.d("viewModelScope.launch:error  $it")
                }
            }
        }
    }

    //农品配送 增加商品 基础 保障列表
    private fun getBaseGuarantee() {
        viewModelScope.launch {
            LogUtils.d("当前线程:  ${Thread.currentThread()}")
            runCatching {
                api.getBaseGuarantee()
            }.onSuccess {
                it?.let {
                    if (it.code != 0 && it.code!= 8601
                        && it.code!= 8602
                    ) {
                        ToastUtils.showShort(it.msg)
                    }

                    if(it.code == 703) {
                        CommonHelper.logout()
                    }

                    val isSuccess = it.code == 0
                    // Stored whatever the code is, so an error response's data, often null,
                    // replaces the previous list.
                    guarantees.value = it.data
                } ?: ToastUtils.showShort("数据解析异常")
            }.onFailure {
                LogUtils.d("exception:  $it")
                if (it !is CancellationException) {
                    val message = RetrofitUtils.handleException(it)
                    if (!message.isNullOrEmpty()) {
                        ToastUtils.showShort(message)
                    }
                    // Cleared only for real failures, so a cancelled request leaves the last list
                    // in place.
                    guarantees.value = null
                    LogUtils.d("viewModelScope.launch:error  $it")
                }
            }
        }
    }
}
