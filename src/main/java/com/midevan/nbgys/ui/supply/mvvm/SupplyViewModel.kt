/*
 * Turns supplier list, detail, delete, supply-chain application, supply-chain detail and protocol
 * actions into requests on the inherited api and returns their results. Results reach the caller
 * through two MutableLiveData fields or callbacks. Most methods run in viewModelScope with the
 * same runCatching pattern. A null response toasts a parse error, codes 0, 8601 and 8602 stay
 * silent, any other code toasts the server message, and 703 also logs out. The paged search keeps
 * its own page counter, and supplyProtocol chains into supplyChainDetail.
 */
package com.midevan.nbgys.ui.supply.mvvm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.base.BaseViewModel
import com.midevan.nbgys.common.CommonHelper
import com.midevan.nbgys.tools.http.HttpRequestBodyBuilder
import com.midevan.nbgys.tools.http.RetrofitUtils
import com.midevan.nbgys.tools.http.transformHttpResponseNotNull
import com.midevan.nbgys.tools.room.DBUserManager
import com.midevan.nbgys.ui.supply.data.SupplyChainDetailBean
import com.midevan.nbgys.ui.supply.data.SupplyListBean
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

/**
 * @desc 供方-新
 */
class SupplyViewModel(app: Application) : BaseViewModel(app) {
    /**
     * 供方接口数据结果
     */
    val supplyDataResult = MutableLiveData<SupplyListBean?>()
    /**
     * Suspends the caller and does no paging bookkeeping of its own, so the caller chooses the
     * page; the records list of the unwrapped body is returned as is.
     */
    suspend fun supplyList(
        currentPage: Int,
        pageSize: Int,
        status: Int //订单状态，0 时不传
    ): List<SupplyListBean> {
        val requestBody = HttpRequestBodyBuilder()
            .params("currentPage", currentPage)//当前页
            .params("pageSize", pageSize)//每页条数
            .apply {
                if (status != 0) {
                    params("status", status)
                }
            }
            .build()
        val data = api.supplyList(requestBody).transformHttpResponseNotNull().records
        return data
    }

    /**
     * 查看详情
     */
    fun supplyDetail(id: String) {
        // viewModelScope runs on the main dispatcher, so the LiveData writes and toasts below need
        // no thread switch.
        viewModelScope.launch {
            LogUtils.d("当前线程:  ${Thread.currentThread()}")
            runCatching {
                api.supplyDetail(id)
            }.onSuccess {
                // Only picks which toast to show; whether data is published is decided separately
                // below.
                when {
                    it == null -> {
                        ToastUtils.showShort("数据解析异常")
                    }

                    (it.code == 0 || it.code == 8601 || it.code == 8602) -> {

                    }

                    else -> {
                        ToastUtils.showShort(it.msg)
                    }
                }
                // For any non-null response, data is posted whatever the code, so observers may
                // receive null or partial data after an error code such as 703.
                if (it != null) {
                    //登录状态过期
                    if (it.code == 703) {
                        CommonHelper.logout()
                    }
                    supplyDataResult.value = it.data
                }
            }.onFailure { throwable ->
                LogUtils.d("exception:  $throwable")
                // A cancelled request leaves the LiveData untouched and shows no toast.
                if (throwable is CancellationException) return@launch
                // Only a non-empty message from handleException is shown; the LiveData is still
                // reset to null below so observers can leave a loading state.
                val errorMsg = RetrofitUtils.handleException(throwable)
                if (!errorMsg.isNullOrEmpty()) {
                    ToastUtils.showShort(errorMsg)
                }
                supplyDataResult.value = null
                LogUtils.d("viewModelScope.launch:error  $throwable")
            }
        }
    }

    /**
     * 删除一条供方记录
     */
    fun supplyDelete(id: String, delete: (success: Boolean) -> Unit) {
        viewModelScope.launch {
            LogUtils.d("当前线程:  ${Thread.currentThread()}")
            runCatching {
                // Same response handling as supplyDetail, but the outcome goes to the delete
                // callback instead of LiveData.
                api.supplyDelete(id)
            }.onSuccess {
                when {
                    it == null -> {
                        ToastUtils.showShort("数据解析异常")
                    }

                    (it.code == 0 || it.code == 8601 || it.code == 8602) -> {

                    }

                    else -> {
                        ToastUtils.showShort(it.msg)
                    }
                }
                // When the response itself is null, only the toast runs and delete is never
                // invoked.
                if (it != null) {
                    //登录状态过期
                    if (it.code == 703) {
                        CommonHelper.logout()
                    }
                    // True only for code 0; for example code 8601 shows no toast yet reports
                    // false.
                    delete(it.code == 0)
                }
            }.onFailure { throwable ->
                LogUtils.d("exception:  $throwable")
                if (throwable is CancellationException) return@launch
                val errorMsg = RetrofitUtils.handleException(throwable)
                if (!errorMsg.isNullOrEmpty()) {
                    ToastUtils.showShort(errorMsg)
                }
                // Network or parsing failures always report false to the caller, except on
                // cancellation.
                delete(false)
                LogUtils.d("viewModelScope.launch:error  $throwable")
            }
        }
    }

    /***********************供方搜索列表**********************************/

    var searchOrderPageNum = 1

    /**
     * 查询供方订单列表
     */
    fun searchSupplyList(
        refresh: Boolean,
        status: Int, //订单状态，0 时不传
        goodsName: String? = null, //商品名称
        supplyNo: String? = null,  //供方编号
        receiverMobile: String? = null, //收件人电话
        result: ((data: List<SupplyListBean>) -> Unit)
    ) {
        // A refresh restarts at page 1 and shows the page loading state before the request starts.
        if (refresh) {
            searchOrderPageNum = 1
            postPageLoading()
        }
        scopeLaunch({
            // The page size is fixed at 10, and each text filter is sent only when it is
            // non-empty.
            val requestBody = HttpRequestBodyBuilder()
                .params("currentPage", searchOrderPageNum)
                .params("pageSize", 10)
                .apply {
                    if (status != 0) {
                        params("status", status)
                    }
                }.apply {
                    if (!goodsName.isNullOrEmpty()) {
                        params("goodsName", goodsName)
                    }
                }.apply {
                    if (!supplyNo.isNullOrEmpty()) {
                        params("supplyNo", supplyNo)
                    }
                }.apply {
                    if (!receiverMobile.isNullOrEmpty()) {
                        params("receiverMobile", receiverMobile)
                    }
                }
                .build()
            val records = api.supplyList(requestBody).transformHttpResponseNotNull().records
            // Order matters here: the caller gets the records first, then checkPageStatus sees the
            // page just loaded and whether it was empty, and only then is the counter advanced.
            // After refresh, page 1 loads and the next non-refresh call asks for page 2.
            result.invoke(records)
            checkPageStatus(searchOrderPageNum, records.isEmpty())
            searchOrderPageNum++
        }, {
            // The counter is not advanced on this path, so a later call retries the same page.
            postPageError()
        })
    }

    /**
     * Holds the latest supply-chain detail; set to null when the detail request fails.
     */
    val supplyChainDetailLiveData = MutableLiveData<SupplyChainDetailBean?>()

    /**
     * 申请供应链
     */
    fun supplyChainApply(
        category: String,//	商家类目
        productionQualityCount: String,//	一年生产质量事件	次
        customerServiceCount: String,//	一年售后事件	次
        productionArea: String,//	生产面积  平方
        coldStorage: Int,//    库房是否有温仓
        maxDailyShipment: String,//	最高日发货量
        cooperativeCourier: String,//	合作快递/物流公司
        productSource: String,//	商品来源
        maxDailySupply: String,// 最高供货量（件/天）
        disputeLitigation: Int, //是否存在风险纠纷或未决诉讼
        action: ((Boolean) -> Unit)
    ) {
        // The body is built synchronously on the calling thread before the coroutine starts.
        val requestBody = HttpRequestBodyBuilder()
            .params("category", category)//	商家类目
            .params("productionQualityCount", productionQualityCount)//	一年生产质量事件	次
            .params("customerServiceCount", customerServiceCount)//	一年售后事件	次
            .params("productionArea", productionArea)//	生产面积  平方
            .params("coldStorage", coldStorage)//    库房是否有温仓
            .params("maxDailyShipment", maxDailyShipment)//	最高日发货量
            .params("cooperativeCourier", cooperativeCourier)//	合作快递/物流公司
            .params("productSource", productSource)//	商品来源
            .params("maxDailySupply", maxDailySupply)//	最高供货量（件/天）
            .params("disputeLitigation", disputeLitigation)//是否存在风险纠纷或未决诉讼
            .build()
        viewModelScope.launch {
            LogUtils.d("当前线程:  ${Thread.currentThread()}")
            runCatching {
                api.supplyChainApply(requestBody)
            }.onSuccess {
                when {
                    it == null -> {
                        ToastUtils.showShort("数据解析异常")
                    }

                    (it.code == 0 || it.code == 8601 || it.code == 8602) -> {
                    }

                    else -> {
                        ToastUtils.showShort(it.msg)
                    }
                }
                if (it != null) {
                    //登录状态过期
                    if (it.code == 703) {
                        CommonHelper.logout()
                    }
                    // Success is code 0 only; other codes have already shown their toast above,
                    // except the silent 8601 and 8602.
                    action(it.code == 0)
                }
            }.onFailure { throwable ->
                LogUtils.d("exception:  $throwable")
                if (throwable is CancellationException) return@launch
                val errorMsg = RetrofitUtils.handleException(throwable)
                if (!errorMsg.isNullOrEmpty()) {
                    ToastUtils.showShort(errorMsg)
                }
                action(false)
                LogUtils.d("viewModelScope.launch:error  $throwable")
            }
        }
    }

    /**
     * 获取供应链详情
     */
    fun supplyChainDetail() {
        viewModelScope.launch {
            LogUtils.d("当前线程:  ${Thread.currentThread()}")
            runCatching {
                // Uses the stored user's suppliersId, falling back to an empty string when there
                // is no user or no id.
                api.supplyChainDetail(
                    DBUserManager.getUserInfo()?.suppliersId ?: ""
                )
            }.onSuccess {
                when {
                    it == null -> {
                        ToastUtils.showShort("数据解析异常")
                    }

                    (it.code == 0 || it.code == 8601 || it.code == 8602) -> {

                    }

                    else -> {
                        ToastUtils.showShort(it.msg)
                    }
                }
                if (it != null) {
                    //登录状态过期
                    if (it.code == 703) {
                        CommonHelper.logout()
                    }
                    // As with supplyDetail, any non-null response overwrites the LiveData with its
                    // data field, whatever the code.
                    supplyChainDetailLiveData.value = it.data
                }
            }.onFailure { throwable ->
                LogUtils.d("exception:  $throwable")
                if (throwable is CancellationException) return@launch
                val errorMsg = RetrofitUtils.handleException(throwable)
                if (!errorMsg.isNullOrEmpty()) {
                    ToastUtils.showShort(errorMsg)
                }
                supplyChainDetailLiveData.value = null
                LogUtils.d("viewModelScope.launch:error  $throwable")
            }
        }
    }

    /**
     * 供应链协议
     */
    fun supplyProtocol(
        status: Int,
        action: () -> Unit
    ) {
        // Unlike the other methods, the callback carries no success flag.
        viewModelScope.launch {
            LogUtils.d("当前线程:  ${Thread.currentThread()}")
            runCatching {
                api.supplyProtocolCooperate(status)
            }.onSuccess {
                when {
                    it == null -> {
                        ToastUtils.showShort("数据解析异常")
                    }

                    (it.code == 0 || it.code == 8601 || it.code == 8602) -> {

                    }

                    else -> {
                        ToastUtils.showShort(it.msg)
                    }
                }
                if (it != null) {
                    //登录状态过期
                    if (it.code == 703) {
                        CommonHelper.logout()
                    }
                    // Runs for any non-null response and also on failure, never on cancellation. A
                    // second coroutine then reloads supplyChainDetailLiveData so observers see the
                    // state after the protocol change.
                    action()
                    supplyChainDetail()
                }
            }.onFailure { throwable ->
                LogUtils.d("exception:  $throwable")
                if (throwable is CancellationException) return@launch
                val errorMsg = RetrofitUtils.handleException(throwable)
                if (!errorMsg.isNullOrEmpty()) {
                    ToastUtils.showShort(errorMsg)
                }
                // Failure takes the same steps as success, so the UI always reloads the detail
                // after a non-cancelled attempt.
                action()
                supplyChainDetail()
                LogUtils.d("viewModelScope.launch:error  $throwable")
            }
        }
    }

}
