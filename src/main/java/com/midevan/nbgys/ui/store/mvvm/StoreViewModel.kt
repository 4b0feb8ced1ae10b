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

/**
 * verifyOrder and verifyTicketOrder share the same result handling and differ only in the endpoint
 * called.
 */
open class StoreViewModel(application: Application) : BaseLimitViewModel(application) {
    override val loadingStatus = MutableLiveData<Boolean>()
    val dealOrderResult = MutableLiveData<Boolean>()
    val createStoreResult = MutableLiveData<CreateStoreResultBean?>()
    var searchOrderPageNum = 1

    override fun showLoading(isShow: Boolean) = loadingStatus.postValue(isShow)

    fun orderList(currentPage: Int, storeId: String?, supplierOrderStatus: Int, result: (BaseRow<OrderBean>?) -> Unit) {
        val body = HttpRequestBodyBuilder().params("currentPage", currentPage).params("pageSize", 10)
            .params("storeId", storeId).params("supplierOrderStatus", supplierOrderStatus).build()
        viewModelScope.launch { OrderListRequest(this@StoreViewModel, body, result)() }
    }

    private fun orderIds(orderId: String) = HttpRequestBodyBuilder().params("orderIds", arrayListOf(orderId)).build()

    fun acceptOrder(orderId: String?) {
        if (orderId == null) ToastUtils.showShort("订单id为null")
        else viewModelScope.launch { acceptOrderRequest(orderIds(orderId)) }
    }

    fun refuseOrder(orderId: String?) {
        if (orderId == null) ToastUtils.showShort("订单ID为null")
        else viewModelScope.launch { refuseOrderRequest(this@StoreViewModel, orderIds(orderId)) }
    }

    fun deleteOrder(orderId: String?, delete: (Boolean) -> Unit) {
        if (orderId == null) ToastUtils.showShort("订单id为null")
        else viewModelScope.launch { deleteOrderRequest(orderId, delete) }
    }

    fun verifyOrder(orderId: String, code: String, verifyAnyway: Boolean, result: (Boolean) -> Unit) =
        verifyOrder(HttpRequestBodyBuilder().params("orderId", orderId).params("code", code).params("verifyAnyway", verifyAnyway).build(), result)

    fun verifyTicketOrder(orderId: String, code: String, goodsInfoList: List<VerificationResponseData>, verifyAnyway: Boolean, result: (Boolean) -> Unit) =
        verifyTicketOrder(HttpRequestBodyBuilder().params("orderId", orderId).params("code", code)
            .params("goodsInfoList", goodsInfoList).params("verifyAnyway", verifyAnyway).build(), result)

    fun verifyCheck(orderId: String, code: String, result: (BaseApiResult<*>?) -> Unit) {
        val body = HttpRequestBodyBuilder().params("orderId", orderId).params("code", code).build()
        viewModelScope.launch { verifyCheckRequest(this@StoreViewModel, body, result) }
    }

    /** localType 1: 在售, 2: 售罄, 3/4/5/6: 下架且 status 2/3/1/0；isSearch 时只按 searchKey 查 */
    fun getGoodsList(
        currentPage: Int, storeId: String?, localType: Int, ancestryCategoryList: List<String>, goodsTypes: List<String>,
        stockWarning: Boolean = false, pageSize: Int = 10, searchKey: String = "", isSearch: Boolean = false,
        result: (Boolean, BaseRow<GoodsBean>?) -> Unit
    ) {
        val params = hashMapOf<String, Any>("currentPage" to currentPage, "pageSize" to pageSize)
        storeId?.let { params["storeId"] = it }
        if (!isSearch) {
            when (localType) {
                1 -> { params["status"] = 2; params["isOnSale"] = 1 }
                2 -> { params["status"] = 2; params["isSellOut"] = 1 }
                else -> {
                    params["isOnSale"] = 0
                    when (localType) { 3 -> 2; 4 -> 3; 5 -> 1; 6 -> 0; else -> null }?.let { params["status"] = it }
                }
            }
            if (stockWarning) params["isQuantityWarning"] = 1
            // "-1" 表示不按商品类型筛选
            if (goodsTypes.none { it == "-1" }) params["goodsTypes"] = goodsTypes.joinToString(",")
            if (ancestryCategoryList.isNotEmpty()) params["ancestryCategoryList"] = ancestryCategoryList.joinToString(",")
        } else params["searchKey"] = searchKey
        viewModelScope.launch { requestGoodsList(params, result) }
    }

    fun goodsShelf(id: String, sale: String, result: (Boolean) -> Unit) {
        val params = mapOf("id" to id, "sale" to sale)
        viewModelScope.launch { GoodsShelfLoadingRequest(this@StoreViewModel, { api.goodsShelf(params) }, false, this@StoreViewModel, result)() }
    }

    fun goodsDelete(id: String, isRecommendPool: Boolean = false, result: (Boolean) -> Unit) {
        val body = HttpRequestBodyBuilder().params("id", id).build()
        viewModelScope.launch { requestGoodsDelete(isRecommendPool, body, id, result) }
    }

    fun addStore(storeName: String, headPic: String, mobile: String, promiseStr: String, perFee: String) {
        viewModelScope.launch { addStoreRequest(storeBody(storeName, headPic, mobile, promiseStr, perFee).build()) }
    }

    private fun storeBody(storeName: String, headPic: String, mobile: String, promiseStr: String, perFee: String) =
        HttpRequestBodyBuilder().params("storeName", storeName).params("headPic", headPic).params("mobile", mobile)
            .params("commitment", promiseStr).params("perFee", perFee)

    fun editStoreInfo(storeName: String, headPic: String, mobile: String, promiseStr: String, perFee: String, success: () -> Unit) {
        val body = storeBody(storeName, headPic, mobile, promiseStr, perFee)
            .params("storeId", DBUserManager.getUserInfo()?.defaultStoreId).build()
        scopeLaunch({
            api.editStoreInfo(body).transformHttpResponse()
            val userInfo = DBUserManager.getUserInfo()
            userInfo?.im_nick = storeName
            userInfo?.im_faceUrl = headPic
            userInfo?.let { DBUserManager.save(it) }
            TIMFriendshipManager.getInstance().modifySelfProfile(
                hashMapOf<String, Any>("Tag_Profile_IM_Nick" to storeName, "Tag_Profile_IM_Image" to headPic), null)
            success.invoke()
        })
    }

    fun searchOrderList(refresh: Boolean, mobile: String?, goodsName: String?, orderNo: String?, logisticNo: String?, result: (List<OrderBean>) -> Unit) {
        if (refresh) {
            searchOrderPageNum = 1
            postPageLoading()
        }
        scopeLaunch({
            val body = HttpRequestBodyBuilder().params("currentPage", searchOrderPageNum).params("pageSize", 10)
                .params("supplierOrderStatus", 0).params("storeId", DBUserManager.getUserInfo()?.defaultStoreId)
            if (!mobile.isNullOrEmpty()) body.params("mobile", mobile)
            if (!goodsName.isNullOrEmpty()) body.params("goodsName", goodsName)
            if (!orderNo.isNullOrEmpty()) body.params("orderNo", orderNo)
            if (!logisticNo.isNullOrEmpty()) body.params("logisticNo", logisticNo)
            val records = api.orderList(body.build()).transformHttpResponseNotNull().records
            result(records)
            checkPageStatus(searchOrderPageNum, records.isEmpty())
            searchOrderPageNum++
        }, { postPageError() })
    }

    fun addGoodsStock(list: List<GoodsSkuBean>, action: () -> Unit) {
        val body = HttpRequestBodyBuilder().params("addStockQuantityDtoList", list).build()
        scopeLaunch({
            api.addGoodsStock(body).transformHttpResponse()
            action()
        })
    }

    suspend fun getPickOrderList(pageNum: Int, pageSize: Int, state: Int): List<PickOrderModel> {
        val body = HttpRequestBodyBuilder().params("shopId", DBUserManager.getUserInfo()?.shopId)
            .params("currentPage", pageNum).params("pageSize", pageSize)
            .apply { if (state >= 0) params("appointState", state) }.build()
        return api.getPickOrderList(body).transformHttpResponseNotNull().records
    }

    suspend fun getAppointmentRecordList(pageNum: Int, pageSize: Int, exchangeCardId: String?): List<PickOrderModel> {
        val body = HttpRequestBodyBuilder().params("currentPage", pageNum).params("pageSize", pageSize)
            .params("exchangeCardId", exchangeCardId).build()
        return api.getPickOrderList(body).transformHttpResponseNotNull().records
    }

    fun copyGoods(goodsId: String, isRecommendPool: Boolean = false) {
        scopeLaunch({ copyGoods(isRecommendPool, goodsId) })
    }

    fun getRecommendPoolList(currentPage: Int, publishState: Int? = null, searchKey: String? = null, result: (BaseRow<GoodsBean>?) -> Unit) {
        val map = hashMapOf<String, Any?>("currentPage" to currentPage, "pageSize" to 10)
        publishState?.let { map["publishState"] = it }
        searchKey?.let { map["searchKey"] = it }
        viewModelScope.launch { requestRecommendPoolList(map, result) }
    }

    fun publish(id: String, publishState: Int, result: (Boolean) -> Unit) {
        val body = HttpRequestBodyBuilder().params("id", id).params("publishState", publishState).build()
        viewModelScope.launch { publishWithLoading(this@StoreViewModel, { api.publish(body) }, false, this@StoreViewModel, result) }
    }

    fun syncProduct(isPublish: Boolean, goodsId: List<String>, action: () -> Unit) {
        val body = HttpRequestBodyBuilder().params("goodsId", goodsId).params("publishState", if (isPublish) 1 else 0)
            .params("supplierId", DBUserManager.getUserInfo()?.suppliersId).build()
        scopeLaunch({
            api.syncProduct(body).transformHttpResponse()
            ToastUtils.showShort("操作成功，请前往选品中心推荐商品列表查看。")
            action()
        })
    }

    fun getBatchSyncList(currentPage: Int, searchKey: String? = null, result: (BaseRow<GoodsBean>?) -> Unit) {
        val map = hashMapOf<String, Any?>("currentPage" to currentPage, "pageSize" to 10)
        searchKey?.let { map["searchKey"] = it }
        viewModelScope.launch { requestBatchSyncList(map, result) }
    }

    fun checkBeforeCategory(goodsId: String, action: () -> Unit) {
        scopeLaunch({
            api.checkBeforeCategory(goodsId).transformHttpResponse()
            action()
        })
    }

    //核销订单
    fun verifyOrder(requestBody: RequestBody, onResult: (result: Boolean) -> Unit) {
        viewModelScope.launch {
            LogUtils.d("当前线程:  ${Thread.currentThread()}")
            runCatching {
                api.verify(requestBody)
            }.onSuccess {
                // A null body shows a toast only; onResult is not invoked in that case.
                it?.run {
                    //8601、8602 不弹出提示
                    if (code != 0 && code != 8601 && code != 8602) {
                        ToastUtils.showShort(msg)
                    }
                    // 703 ends the session after its message toast, and the caller still receives
                    // false.
                    if (code == 703) {
                        CommonHelper.logout()
                    }
                    onResult(code == 0)
                } ?: kotlin.run {
                    ToastUtils.showShort("数据解析异常")
                }
            }.onFailure { e ->
                LogUtils.d("exception:  $e")
                // runCatching also catches coroutine cancellation, for example when the ViewModel
                // is cleared; it is dropped here without a toast or callback.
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
