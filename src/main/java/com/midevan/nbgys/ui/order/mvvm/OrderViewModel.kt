/*
 * Loads order details, logistics records and order goods, submits deliveries, fetches buy notes
 * and runs a countdown for the order screens. Each request method launches a coroutine in
 * viewModelScope, wraps one call on the inherited api in runCatching, and reports through a
 * LiveData field or, for buy notes, a callback. Every response goes through the same checks: a
 * null body shows a toast and posts nothing, a code other than 0, 8601 or 8602 shows the server
 * message, 703 also logs out, and the data is posted whatever the code. Failures other than
 * cancellation become a toast through RetrofitUtils and post null or false.
 */
package com.midevan.nbgys.ui.order.mvvm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.common.CommonHelper
import com.midevan.nbgys.entry.LogisticBean
import com.midevan.nbgys.entry.store.OrderBean
import com.midevan.nbgys.rural.entry.GoodsAttributeData
import com.midevan.nbgys.tools.http.RetrofitUtils
import com.midevan.nbgys.ui.order.data.OrderDeliveryParam
import com.midevan.nbgys.ui.order.data.OrderGoodsBean
import com.midevan.nbgys.ui.order.data.SupplyDeliverParam
import com.midevan.nbgys.ui.order.helper.getBuyNotes
import com.midevan.nbgys.ui.store.mvvm.StoreViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

/**
 * Screens observe the fields below; viewModelScope dispatches on the main thread, so the direct
 * value assignments in every handler run where LiveData allows them.
 */
class OrderViewModel(application: Application) : StoreViewModel(application) {
    /**
     * Holds only the most recent countdown started by startTimer, and cancelTimer acts on this
     * one, so cancel before starting another.
     */
    private var timeJob: Job? = null
    /**
     * Gets the order body even when the code signals an error, and null after a failed request;
     * nothing is posted when the response itself is null.
     */
    val orderDataResult = MutableLiveData<OrderBean?>()
    /**
     * True only when a delivery call returned code 0; delivery and deliverySupply both write here.
     */
    val deliveryResult = MutableLiveData<Boolean?>()
    val logisticListResult = MutableLiveData<List<LogisticBean>?>()
    val logisticResult = MutableLiveData<LogisticBean?>()
    val goodsListResult = MutableLiveData<List<OrderGoodsBean>?>()
    /**
     * Remaining count posted by startTimer, one value per second, ending at 0.
     */
    val timeCounter = MutableLiveData<Long?>()

    /**
     * A null orderId shows a toast and sends no request, so orderDataResult keeps its previous
     * value.
     */
    fun orderDetail(orderId: String?) {
        if (orderId != null) {
            viewModelScope.launch {
                LogUtils.d("当前线程:  ${Thread.currentThread()}")
                runCatching {
                    api.orderDetail(orderId)
                }.onSuccess {
                    if (it == null) {
                        ToastUtils.showShort("数据解析异常")
                        return@onSuccess
                    }
                    // 8601 and 8602 count as quiet codes: like 0 they show no toast, and their
                    // data is still posted below.
                    if (it.code != 0 && it.code != 8601 && it.code != 8602) {
                        ToastUtils.showShort(it.msg)
                    }
                    // 703 is not a quiet code, so the user sees the server message first and is
                    // then logged out.
                    if (it.code == 703) {
                        CommonHelper.logout()
                    }
                    orderDataResult.value = it.data
                }.onFailure {
                    LogUtils.d("exception:  $it")
                    // Cancellation, such as when the ViewModel is cleared, leaves the coroutine at
                    // once without a toast and without posting null.
                    if (it is CancellationException) return@launch
                    // handleException maps the throwable to a message; a null or empty message
                    // means no toast, but null is still posted below.
                    val errorMsg = RetrofitUtils.handleException(it)
                    if (!errorMsg.isNullOrEmpty()) {
                        ToastUtils.showShort(errorMsg)
                    }
                    orderDataResult.value = null
                    LogUtils.d("viewModelScope.launch:error  $it")
                }
            }
        } else {
            ToastUtils.showShort("id为null")
        }
    }

    //获取所有物流信息列表
    fun getLogisticList(type: Int) {
        viewModelScope.launch {
            LogUtils.d("当前线程:  ${Thread.currentThread()}")
            runCatching {
                api.getLogisticList(type)
            }.onSuccess {
                if (it == null) {
                    ToastUtils.showShort("数据解析异常")
                    return@onSuccess
                }
                if (it.code != 0 && it.code != 8601 && it.code != 8602) {
                    ToastUtils.showShort(it.msg)
                }
                if (it.code == 703) {
                    CommonHelper.logout()
                }
                // filterNotNull drops null entries, while a null list stays null, so observers
                // must handle both null and an empty list.
                logisticListResult.value = it.data?.filterNotNull()
            }.onFailure {
                LogUtils.d("exception:  $it")
                if (it is CancellationException) return@launch
                val errorMsg = RetrofitUtils.handleException(it)
                if (!errorMsg.isNullOrEmpty()) {
                    ToastUtils.showShort(errorMsg)
                }
                logisticListResult.value = null
                LogUtils.d("viewModelScope.launch:error  $it")
            }
        }
    }

    /**
     * Fetches one logistics record by its number and posts it to logisticResult with the same
     * checks as orderDetail.
     */
    fun getLogistic(logisticNo: String) {
        viewModelScope.launch {
            LogUtils.d("当前线程:  ${Thread.currentThread()}")
            runCatching {
                api.getLogistic(logisticNo)
            }.onSuccess {
                if (it == null) {
                    ToastUtils.showShort("数据解析异常")
                    return@onSuccess
                }
                if (it.code != 0 && it.code != 8601 && it.code != 8602) {
                    ToastUtils.showShort(it.msg)
                }
                if (it.code == 703) {
                    CommonHelper.logout()
                }
                logisticResult.value = it.data
            }.onFailure {
                LogUtils.d("exception:  $it")
                if (it is CancellationException) return@launch
                val errorMsg = RetrofitUtils.handleException(it)
                if (!errorMsg.isNullOrEmpty()) {
                    ToastUtils.showShort(errorMsg)
                }
                logisticResult.value = null
                LogUtils.d("viewModelScope.launch:error  $it")
            }
        }
    }

    /**
     * Posts the goods of one order to goodsListResult, or null after a failed request.
     */
    fun getOrderGoodsList(orderId: String) {
        viewModelScope.launch {
            LogUtils.d("当前线程:  ${Thread.currentThread()}")
            runCatching {
                api.getOrderGoodsList(orderId)
            }.onSuccess {
                if (it == null) {
                    ToastUtils.showShort("数据解析异常")
                    return@onSuccess
                }
                if (it.code != 0 && it.code != 8601 && it.code != 8602) {
                    ToastUtils.showShort(it.msg)
                }
                if (it.code == 703) {
                    CommonHelper.logout()
                }
                goodsListResult.value = it.data
            }.onFailure {
                LogUtils.d("exception:  $it")
                if (it is CancellationException) return@launch
                val errorMsg = RetrofitUtils.handleException(it)
                if (!errorMsg.isNullOrEmpty()) {
                    ToastUtils.showShort(errorMsg)
                }
                goodsListResult.value = null
                LogUtils.d("viewModelScope.launch:error  $it")
            }
        }
    }

    fun delivery(data: OrderDeliveryParam) {
        viewModelScope.launch {
            LogUtils.d("当前线程:  ${Thread.currentThread()}")
            runCatching {
                api.delivery(data)
            }.onSuccess {
                if (it == null) {
                    ToastUtils.showShort("数据解析异常")
                    return@onSuccess
                }
                if (it.code != 0 && it.code != 8601 && it.code != 8602) {
                    ToastUtils.showShort(it.msg)
                }
                if (it.code == 703) {
                    CommonHelper.logout()
                }
                // Reports success as a Boolean rather than data; any nonzero code, including 8601
                // or 8602, gives false.
                deliveryResult.value = it.code == 0
            }.onFailure {
                LogUtils.d("exception:  $it")
                if (it is CancellationException) return@launch
                val errorMsg = RetrofitUtils.handleException(it)
                if (!errorMsg.isNullOrEmpty()) {
                    ToastUtils.showShort(errorMsg)
                }
                deliveryResult.value = false
                LogUtils.d("viewModelScope.launch:error  $it")
            }
        }
    }

    /**
     * Same flow as delivery but sends a SupplyDeliverParam through api.delivery; both share
     * deliveryResult, so observers cannot tell the two calls apart.
     */
    fun deliverySupply(data: SupplyDeliverParam) {
        viewModelScope.launch {
            LogUtils.d("当前线程:  ${Thread.currentThread()}")
            runCatching {
                api.delivery(data)
            }.onSuccess {
                if (it == null) {
                    ToastUtils.showShort("数据解析异常")
                    return@onSuccess
                }
                if (it.code != 0 && it.code != 8601 && it.code != 8602) {
                    ToastUtils.showShort(it.msg)
                }
                if (it.code == 703) {
                    CommonHelper.logout()
                }
                deliveryResult.value = it.code == 0
            }.onFailure {
                LogUtils.d("exception:  $it")
                if (it is CancellationException) return@launch
                val errorMsg = RetrofitUtils.handleException(it)
                if (!errorMsg.isNullOrEmpty()) {
                    ToastUtils.showShort(errorMsg)
                }
                deliveryResult.value = false
                LogUtils.d("viewModelScope.launch:error  $it")
            }
        }
    }

    /**
     * Counts down from duration to 0 with a one-second delay before each value.
     */
    fun startTimer(duration: Long) {
        timeJob = viewModelScope.launch {
            (duration downTo 0)
                .asFlow()
                .onEach { delay(1000) }
                .onCompletion {
                    // onCompletion runs on a normal end and on cancellation, so cancelTimer also
                    // posts 0, and a full run posts 0 twice.
                    timeCounter.setValue(0)
                }.collect {
                    // Each value arrives after its delay: startTimer(3) posts 3, 2, 1 and 0 at
                    // about 1 s, 2 s, 3 s and 4 s. A negative duration gives an empty range, so
                    // only the 0 from onCompletion is posted.
                    timeCounter.setValue(it)
                }
        }
    }

    /**
     * Does nothing when no timer was started, and the returned Unit? is then null.
     */
    fun cancelTimer() = timeJob?.cancel()

    /**
     * Returns buy notes through listAction instead of LiveData, and the callback runs on the main
     * thread.
     */
    fun getGoodsBuyNote(subOrderId: String, listAction: (List<GoodsAttributeData>) -> Unit) {
        viewModelScope.launch {
            LogUtils.d("当前线程:  ${Thread.currentThread()}")

            runCatching {
                api.getGoodsBuyNote(subOrderId)
            }.onSuccess {
                if (it == null) {
                    ToastUtils.showShort("数据解析异常")
                    return@onSuccess
                }
                if (it.code != 0 && it.code != 8601 && it.code != 8602) {
                    ToastUtils.showShort(it.msg)
                }
                if (it.code == 703) {
                    CommonHelper.logout()
                }
                // getBuyNotes converts the response data, and listAction is called even for error
                // codes.
                listAction(getBuyNotes(it.data))
            }.onFailure {
                LogUtils.d("exception:  $it")
                if (it is CancellationException) return@launch
                val errorMsg = RetrofitUtils.handleException(it)
                if (!errorMsg.isNullOrEmpty()) {
                    ToastUtils.showShort(errorMsg)
                }
                // A failed request still calls listAction with getBuyNotes(null), so the caller
                // hears back unless the response was null or the job was cancelled.
                listAction(getBuyNotes(null))
                LogUtils.d("viewModelScope.launch:error  $it")
            }
        }
    }


}
