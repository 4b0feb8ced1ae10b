/*
 * Drives a store's order, verification, goods and store-profile screens against the HTTP api. Each
 * public method turns its arguments into a RequestBody built with HttpRequestBodyBuilder or into a
 * parameter map, then starts the call on viewModelScope. The call runs through a named request
 * helper, through scopeLaunch with a success block and an optional error block, or, for the two
 * verify methods, through runCatching that reads the response code directly. Results go back
 * through caller callbacks, except getPickOrderList and getAppointmentRecordList, which suspend
 * and return records so the caller's coroutine handles errors. searchOrderList keeps its page
 * number in searchOrderPageNum between calls, so refresh and paging calls must go through the same
 * instance.
 */
package com.midevan.nbgys.ui.store.mvvm

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.midevan.common.retrofit.BaseApiResult
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.common.CommonHelper
import com.midevan.nbgys.base.BaseLimitViewModel
import com.midevan.nbgys.entry.VerificationResponseData
import com.midevan.nbgys.entry.goods.GoodsSkuBean
import com.midevan.nbgys.entry.store.CreateStoreResultBean
import com.midevan.nbgys.entry.store.GoodsBean
import com.midevan.nbgys.entry.store.OrderBean
import com.midevan.nbgys.tools.http.BaseRow
import com.midevan.nbgys.tools.http.HttpRequestBodyBuilder
import com.midevan.nbgys.tools.http.RetrofitUtils
import com.midevan.nbgys.tools.http.transformHttpResponse
import com.midevan.nbgys.tools.http.transformHttpResponseNotNull
import com.midevan.nbgys.tools.room.DBUserManager
import com.midevan.nbgys.ui.order.data.PickOrderModel
import com.tencent.imsdk.TIMFriendshipManager

import kotlinx.coroutines.launch
import okhttp3.RequestBody
import java.util.concurrent.CancellationException

open class StoreViewModel(
    application: Application
) : BaseLimitViewModel(application) {

    /**
     * Backs showLoading, which writes with postValue, so loading can be toggled from a background
     * coroutine; several posts made before the main thread runs are merged into the last value.
     */
    override val loadingStatus: MutableLiveData<Boolean> = MutableLiveData()

    var dealOrderResult = MutableLiveData<Boolean>()

    var createStoreResult = MutableLiveData<CreateStoreResultBean?>()

    override fun showLoading(isShow: Boolean) {
        loadingStatus.postValue(isShow)
    }

    fun orderList(
        currentPage: Int,
        storeId: String?,
        supplierOrderStatus: Int,
        result: (BaseRow<OrderBean>?) -> Unit
    ) {
        // Page size is fixed at 10; storeId and supplierOrderStatus are passed as given, with no
        // null check on storeId.
        val body = HttpRequestBodyBuilder()
            .params("currentPage", currentPage)
            .params("pageSize", 10)
            .params("storeId", storeId)
            .params("supplierOrderStatus", supplierOrderStatus)
            .build()
        viewModelScope.launch {
            // The request object is built from this view model, the body and the callback, then
            // invoked with the trailing call operator inside the launched coroutine.
            OrderListRequest(this@StoreViewModel, body, result)()
        }
    }

    /**
     * A non-null id is wrapped in a one-element list because the orderIds field takes a list; a
     * null id shows a toast and sends nothing.
     */
    fun acceptOrder(orderId: String?) {
        if (orderId != null) {
            val body = HttpRequestBodyBuilder()
                .params("orderIds", arrayListOf(orderId))
                .build()

            viewModelScope.launch {
                acceptOrderRequest(body)
            }
        } else ToastUtils.showShort("订单id为null")
    }

    /**
     * Uses the same body shape as acceptOrder, a one-element orderIds list, and hands it to
     * refuseOrderRequest; a null id only shows a toast.
     */
    fun refuseOrder(orderId: String?) {
        if (orderId != null) {
            val body = HttpRequestBodyBuilder()
                .params("orderIds", arrayListOf(orderId))
                .build()
            viewModelScope.launch {
                refuseOrderRequest(this@StoreViewModel, body)
            }
        } else ToastUtils.showShort("订单ID为null")

    }

    /**
     * A null id shows a toast only, and delete is never invoked, so a caller waiting on it gets no
     * answer.
     */
    fun deleteOrder(orderId: String?, delete: (Boolean) -> Unit) {
        if (orderId != null) viewModelScope.launch {
            deleteOrderRequest(orderId, delete)
        } else ToastUtils.showShort("订单id为null")
    }

    /**
     * Builds the ticket body, including the goodsInfoList entries, and passes it to the
     * RequestBody overload of verifyTicketOrder below, which reports through result.
     */
    fun verifyTicketOrder(
        orderId: String,
        code: String,
        goodsInfoList: List<VerificationResponseData>,
        verifyAnyway: Boolean,
        result: (Boolean) -> Unit
    ) {
        val body = HttpRequestBodyBuilder()
            .params("orderId", orderId)
            .params("code", code)
            .params("goodsInfoList", goodsInfoList)
            .params("verifyAnyway", verifyAnyway)
            .build()
        verifyTicketOrder(body, result)
    }

    /**
     * Same as verifyTicketOrder but without goodsInfoList; the body goes to the RequestBody
     * overload of verifyOrder.
     */
    fun verifyOrder(
        orderId: String,
        code: String,
        verifyAnyway: Boolean,
        result: (Boolean) -> Unit
    ) {
        val body = HttpRequestBodyBuilder()
            .params("orderId", orderId)
            .params("code", code)
            .params("verifyAnyway", verifyAnyway)
            .build()
        verifyOrder(body, result)
    }

    fun verifyCheck(orderId: String, code: String, result: (BaseApiResult<*>?) -> Unit) {
        val body = HttpRequestBodyBuilder()
            .params("orderId", orderId)
            .params("code", code)
            .params("verifyAnyway", false)
            .build()
        // verifyAnyway is fixed to false, which makes this a check before a real verify.
        viewModelScope.launch {
            verifyCheckRequest(this@StoreViewModel, body, result)
        }
    }

    /**
     * status: 商品状态
     * isOnSale: 上下架状态
     * localType 1: status[2]  isOnSale[1]
     * localType 2: status[2]  isSellOut[1]
     * 其余: isOnSale[0]，localType 3/4/5/6 对应 status[2]/[3]/[1]/[0]
     */
    fun getGoodsList(
        currentPage: Int,
        storeId: String?,
        localType: Int,
        ancestryCategoryList: List<String>,
        goodsTypes: List<String>,
        stockWarning: Boolean = false,
        pageSize: Int = 10,
        searchKey: String = "",
        isSearch: Boolean = false,
        result: (Boolean, BaseRow<GoodsBean>?) -> Unit
    ) {
        // Only keys that are set get sent. Example: localType 2, stockWarning true, goodsTypes
        // ["1","3"], no categories and isSearch false send currentPage, pageSize, status 2,
        // isSellOut 1, isQuantityWarning 1 and goodsTypes "1,3". A null storeId leaves that key
        // out.
        val params = HashMap<String, Any>()
        params["currentPage"] = currentPage
        params["pageSize"] = pageSize
        storeId?.let { params["storeId"] = it }

        // When isSearch is true, localType, stockWarning, goodsTypes and ancestryCategoryList are
        // all ignored, and only searchKey is added next to the paging keys and storeId.
        if (!isSearch) {
            when (localType) {
                1 -> {
                    params["status"] = 2
                    params["isOnSale"] = 1
                }

                2 -> {
                    params["status"] = 2
                    params["isSellOut"] = 1
                }

                else -> {
                    params["isOnSale"] = 0
                    // For localType 3 to 6, isOnSale is 0 and status is set as listed. For
                    // example, localType 4 sends isOnSale 0 and status 3. Any other localType
                    // sends no status.
                    when (localType) {
                        3 -> 2
                        4 -> 3
                        5 -> 1
                        6 -> 0
                        else -> null
                    }?.let { params["status"] = it }
                }
            }
            if (stockWarning) {
                params["isQuantityWarning"] = 1
            }
            // "-1" 表示不按商品类型筛选
            if (goodsTypes.firstOrNull { it == "-1" }.isNullOrEmpty()) {
                // firstOrNull returns "-1" when it is present, and that string is not empty, so
                // the type filter is skipped. An empty goodsTypes list passes the check and sends
                // goodsTypes as an empty string.
                params["goodsTypes"] = goodsTypes.joinToString(",")
            }
            if (ancestryCategoryList.isNotEmpty()) {
                // Categories are joined with commas, so ["a","b"] becomes "a,b"; an empty list
                // sends no key.
                params["ancestryCategoryList"] = ancestryCategoryList.joinToString(",")
            }
        } else {
            params["searchKey"] = searchKey
        }
        viewModelScope.launch {
            requestGoodsList(params, result)
        }
    }

    fun goodsShelf(id: String, sale: String, result: (Boolean) -> Unit) {
        val params = HashMap<String, String>()
        params["id"] = id
        params["sale"] = sale
        viewModelScope.launch {
            // The api call is passed as a lambda, so it runs only when the request object is
            // invoked by the trailing call operator; this view model fills two argument positions.
            GoodsShelfLoadingRequest(this@StoreViewModel, { api.goodsShelf(params) }, false, this@StoreViewModel, result)()
        }
    }

    fun goodsDelete(id: String, isRecommendPool: Boolean = false, result: (Boolean) -> Unit) {
        // Only the id goes into the body; isRecommendPool and the id are also passed to
        // requestGoodsDelete as separate arguments.
        val body = HttpRequestBodyBuilder()
            .params("id", id)
            .build()
        viewModelScope.launch {
            requestGoodsDelete(isRecommendPool, body, id, result)
        }
    }

    fun addStore(
        storeName: String,
        headPic: String,
        mobile: String,
        promiseStr: String,
        perFee: String,
    ) {
        // promiseStr is sent under the key commitment, and perFee is sent as the given string.
        val body = HttpRequestBodyBuilder()
            .params("storeName", storeName)
            .params("headPic", headPic)
            .params("mobile", mobile)
            .params("commitment", promiseStr)
            .params("perFee", perFee)
            .build()
        viewModelScope.launch {
            addStoreRequest(body)
        }
    }

    fun editStoreInfo(
        storeName: String,
        headPic: String,
        mobile: String,
        promiseStr: String,
        perFee: String,
        success: () -> Unit
    ) {
        // storeId is read from the cached user's defaultStoreId when the body is built, not taken
        // from a parameter.
        val body = HttpRequestBodyBuilder()
            .params("storeId", DBUserManager.getUserInfo()?.defaultStoreId)
            .params("storeName", storeName)
            .params("headPic", headPic)
            .params("mobile", mobile)
            .params("commitment", promiseStr)
            .params("perFee", perFee)
            .build()
        scopeLaunch({
            // If this call throws, none of the later steps run, so the cached name and avatar, the
            // IM profile and success are left untouched.
            api.editStoreInfo(body).transformHttpResponse()
            val userInfo = DBUserManager.getUserInfo()
            userInfo?.im_nick = storeName
            userInfo?.im_faceUrl = headPic
            // The cached user is saved only when one exists, while the IM tags below are sent even
            // when it is null.
            userInfo?.let { DBUserManager.save(it) }
            val map = HashMap<String, Any>()
            map["Tag_Profile_IM_Nick"] = storeName
            map["Tag_Profile_IM_Image"] = headPic
            // No callback is given, so this method neither waits for nor checks the IM profile
            // change before calling success.
            TIMFriendshipManager.getInstance().modifySelfProfile(map, null)
            success.invoke()
        })
    }

    //region 搜索订单
    var searchOrderPageNum = 1
    /**
     * Paged order search built on searchOrderPageNum. Example: with refresh true the page resets
     * to 1 and currentPage 1 is sent; after success the number becomes 2, so the next call with
     * refresh false fetches page 2. A failed call goes to postPageError without incrementing, so a
     * retry asks for the same page.
     */
    fun searchOrderList(
        refresh: Boolean,
        mobile: String?,
        goodsName: String?,
        orderNo: String?,
        logisticNo: String?,
        result: (List<OrderBean>) -> Unit
    ) {
        if (refresh) {
            searchOrderPageNum = 1
            postPageLoading()
        }
        scopeLaunch({
            // The body is built inside the launched block, so it reads searchOrderPageNum at run
            // time; each filter is added only when non-empty, while supplierOrderStatus 0 is
            // always sent.
            val body = HttpRequestBodyBuilder()
                .params("currentPage", searchOrderPageNum)
                .params("pageSize", 10)
                .params("supplierOrderStatus", 0)
                .params("storeId", DBUserManager.getUserInfo()?.defaultStoreId)
            if (!mobile.isNullOrEmpty()) body.params("mobile", mobile)
            if (!goodsName.isNullOrEmpty()) body.params("goodsName", goodsName)
            if (!orderNo.isNullOrEmpty()) body.params("orderNo", orderNo)
            if (!logisticNo.isNullOrEmpty()) body.params("logisticNo", logisticNo)
            val records =
                api.orderList(body.build()).transformHttpResponseNotNull().records
            result(records)
            // checkPageStatus receives the page just loaded and whether it came back empty, before
            // the counter advances.
            checkPageStatus(searchOrderPageNum, records.isEmpty())
            searchOrderPageNum++
        }, {
            postPageError()
        })
    }
    //endregion

    fun addGoodsStock(list: List<GoodsSkuBean>, action: () -> Unit) {
        // The whole SKU list goes into addStockQuantityDtoList; action runs only after the call
        // returns normally.
        val body = HttpRequestBodyBuilder()
            .params("addStockQuantityDtoList", list)
            .build()
        scopeLaunch({
            api.addGoodsStock(body).transformHttpResponse()
            action()
        })
    }

    /**
     * Suspends and lets errors propagate to the caller. A negative state such as -1 sends no
     * appointState, while 0 and above filter by it.
     */
    suspend fun getPickOrderList(
        pageNum: Int,
        pageSize: Int,
        state: Int
    ): List<PickOrderModel> {
        val body = HttpRequestBodyBuilder()
            .params("shopId", DBUserManager.getUserInfo()?.shopId)
            .params("currentPage", pageNum)
            .params("pageSize", pageSize)
            .apply {
                if (state >= 0) params("appointState", state)
            }
            .build()
        val result = api.getPickOrderList(body).transformHttpResponseNotNull()
        return result.records
    }

    suspend fun getAppointmentRecordList(
        pageNum: Int,
        pageSize: Int,
        exchangeCardId: String?
    ): List<PickOrderModel> {
        // Calls the same getPickOrderList endpoint, but filters by exchangeCardId instead of
        // shopId and state.
        val body = HttpRequestBodyBuilder()
            .params("currentPage", pageNum)
            .params("pageSize", pageSize)
            .params("exchangeCardId", exchangeCardId)
            .build()
        return api.getPickOrderList(body).transformHttpResponseNotNull().records
    }

    fun copyGoods(goodsId: String, isRecommendPool: Boolean = false) {
        scopeLaunch({
            // This resolves to a different copyGoods overload that takes the flag first, not to
            // this method, so it does not recurse.
            copyGoods(isRecommendPool, goodsId)
        })
    }

    fun getRecommendPoolList(
        currentPage: Int,
        publishState: Int? = null,
        searchKey: String? = null,
        result: (BaseRow<GoodsBean>?) -> Unit
    ) {
        // Page size is fixed at 10.
        val map = HashMap<String, Any?>()
        map["currentPage"] = currentPage
        map["pageSize"] = 10
        // publishState and searchKey are only sent when given.
        publishState?.let {
            map["publishState"] = it
        }
        searchKey?.let { map["searchKey"] = it }
        viewModelScope.launch {
            requestRecommendPoolList(map, result)
        }
    }

    fun publish(id: String, publishState: Int, result: (Boolean) -> Unit) {
        val body = HttpRequestBodyBuilder()
            .params("id", id)
            .params("publishState", publishState)
            .build()
        viewModelScope.launch {
            // As in goodsShelf, the publish call is deferred in a lambda and passed to
            // publishWithLoading, with this view model in two argument positions.
            publishWithLoading(this@StoreViewModel, { api.publish(body) }, false, this@StoreViewModel, result)
        }
    }

    fun syncProduct(isPublish: Boolean, goodsId: List<String>, action: () -> Unit) {
        // isPublish maps to publishState 1 or 0, and the supplier id comes from the cached user;
        // the toast and action run only after a normal return.
        val body = HttpRequestBodyBuilder()
            .params("goodsId", goodsId)
            .params("publishState", if (isPublish) 1 else 0)
            .params("supplierId", DBUserManager.getUserInfo()?.suppliersId)
            .build()
        scopeLaunch({
            api.syncProduct(body).transformHttpResponse()
            ToastUtils.showShort("操作成功，请前往选品中心推荐商品列表查看。")
            action()
        })
    }

    fun getBatchSyncList(currentPage: Int, searchKey: String? = null, result: (BaseRow<GoodsBean>?) -> Unit) {
        val map = HashMap<String, Any?>()
        map["currentPage"] = currentPage
        map["pageSize"] = 10
        // searchKey is only sent when given.
        searchKey?.let { map["searchKey"] = it }
        viewModelScope.launch {
            requestBatchSyncList(map, result)
        }
    }

    fun checkBeforeCategory(goodsId: String, action: () -> Unit) {
        scopeLaunch({
            // goodsId goes straight to the api method rather than into a body; action runs only
            // after a normal return.
            api.checkBeforeCategory(goodsId).transformHttpResponse()
            action()
        })
    }

    //核销订单
    fun verifyOrder(requestBody: RequestBody, onResult: (result: Boolean) -> Unit) {
        // Reads the response code directly instead of using transformHttpResponse. Code 0 shows no
        // toast and reports true; 8601 and 8602 report false silently; every other code shows msg
        // and reports false, and 703 also logs out after the toast. A null response shows a parse
        // error and never calls onResult.
        viewModelScope.launch {
            LogUtils.d("当前线程:  ${Thread.currentThread()}")
            runCatching {
                api.verify(requestBody)
            }.onSuccess {
                it?.run {
                    //8601、8602 不弹出提示
                    if (code != 0 && code != 8601 && code != 8602) {
                        ToastUtils.showShort(msg)
                    }
                    if (code == 703) {
                        CommonHelper.logout()
                    }
                    onResult(code == 0)
                } ?: kotlin.run {
                    ToastUtils.showShort("数据解析异常")
                }
            }.onFailure { e ->
                LogUtils.d("exception:  $e")
                // Cancellation returns before any toast or onResult. Other errors go through
                // RetrofitUtils.handleException, whose message is shown only when it is non-empty,
                // and then report false.
                if (e is CancellationException) return@onFailure
                val error = RetrofitUtils.handleException(e)
                if (!error.isNullOrEmpty()) {
                    ToastUtils.showShort(error)
                }
                onResult(false)
                LogUtils.d("viewModelScope.launch:error  $e")
            }
        }
    }

    //核销票务订单
    fun verifyTicketOrder(requestBody: RequestBody, onResult: (result: Boolean) -> Unit) {
        // Handles codes the same way as verifyOrder but calls api.verifyTicket; 703 still logs
        // out, and a null response leaves onResult uncalled.
        viewModelScope.launch {
            LogUtils.d("当前线程:  ${Thread.currentThread()}")
            runCatching {
                api.verifyTicket(requestBody)
            }.onSuccess {
                it?.run {
                    //8601、8602 不弹出提示
                    if (code != 0 && code != 8601 && code != 8602) {
                        ToastUtils.showShort(msg)
                    }
                    if (code == 703) {
                        CommonHelper.logout()
                    }
                    onResult(code == 0)
                } ?: kotlin.run {
                    ToastUtils.showShort("数据解析异常")
                }
            }.onFailure { e ->
                LogUtils.d("exception:  $e")
                if (e is CancellationException) return@onFailure
                val error = RetrofitUtils.handleException(e)
                if (!error.isNullOrEmpty()) {
                    ToastUtils.showShort(error)
                }
                onResult(false)
                LogUtils.d("viewModelScope.launch:error  $e")
            }
        }
    }
}
