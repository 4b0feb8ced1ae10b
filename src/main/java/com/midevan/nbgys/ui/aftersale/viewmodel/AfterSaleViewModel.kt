/*
 * Holds the after-sale screens' requests and their results. Reads either call a caller's lambda or
 * publish into the LiveData fields here: detail, history, refuse reasons, intervention, refund
 * settings and areas. Writes build a request body with HttpRequestBodyBuilder and report a Boolean
 * through action. Some calls run through scopeLaunch with an explicit error branch, and others
 * launch in viewModelScope and hand the work to request helpers such as agreeApplyRequest. Screens
 * keep the order themselves, for example fetching the addresses before agreeApply.
 */
package com.midevan.nbgys.ui.aftersale.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.midevan.nbgys.base.BaseViewModel
import com.midevan.nbgys.entry.AreaDialogBean
import com.midevan.nbgys.entry.RefundManageModel
import com.midevan.nbgys.tools.http.BaseRow
import com.midevan.nbgys.tools.http.HttpRequestBodyBuilder
import com.midevan.nbgys.tools.http.transformHttpResponse
import com.midevan.nbgys.tools.http.transformHttpResponseNotNull
import com.midevan.nbgys.ui.aftersale.data.AfterSaleInfoModel
import com.midevan.nbgys.ui.aftersale.data.InterveneInfo
import com.midevan.nbgys.ui.aftersale.data.RefuseReasonModel
import com.midevan.nbgys.ui.mine.data.AddressModel
import kotlinx.coroutines.launch
import java.math.BigDecimal

class AfterSaleViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Each of these three is created on first read by the given provider.
     */
    val afterSaleDetail by lazy(AfterSaleDetailProvider)
    val afterSaleHistory by lazy(AfterSaleHistoryProvider)
    /**
     * Sent as the whole request body by examineAfterSale, so it has to be filled before that call.
     */
    val examineAfterSaleCache by lazy(ExamineAfterSaleCacheProvider)
    val refuseReasons = MutableLiveData<List<RefuseReasonModel>>()
    val interventionDetailResult = MutableLiveData<InterveneInfo>()
    val refundSetting = MutableLiveData<RefundManageModel>()
    val areaList = MutableLiveData<List<AreaDialogBean>>()

    fun getAfterSaleList(page: Int, status: Int, result: (BaseRow<AfterSaleInfoModel>?) -> Unit) {
        // A fixed page size of 10, so page 2 asks for records 11–20; status 0 is the all tab.
        val map = hashMapOf<String, Any>("currentPage" to page, "pageSize" to 10, "status" to status)
        // A failure calls result(null), and callers treat null as an error.
        scopeLaunch({ result(api.getAfterSaleList(map).transformHttpResponse()) }, { result(null) })
    }

    fun getAfterSaleDetail(refundId: String) {
        scopeLaunch({ afterSaleDetail.value = api.getAfterSaleDetail(refundId).transformHttpResponseNotNull() })
    }

    fun getAfterSaleHistory(refundId: String) {
        scopeLaunch({
            // A missing list counts as empty, which lets checkPageStatus report an empty first
            // page; a failure posts the page error instead.
            val list = api.getAfterSaleHistory(refundId).transformHttpResponse().orEmpty()
            afterSaleHistory.value = list
            checkPageStatus(1, list.isEmpty())
        }, { postPageError() })
    }

    /**
     * AfterSaleAgree leaves refundAddressId null for refunds and sets it for returns; the id is
     * also passed to the request helper.
     */
    fun agreeApply(refundId: String, refundAddressId: String? = null, applyRefundFee: BigDecimal?, action: (Boolean) -> Unit) {
        val body = HttpRequestBodyBuilder().params("refundId", refundId).params("refundAddressId", refundAddressId)
            .params("applyRefundFee", applyRefundFee).build()
        viewModelScope.launch { agreeApplyRequest(api, refundAddressId, body, action) }
    }

    /**
     * refundId is optional, so the address list can also be fetched outside an after-sale request.
     */
    fun getAddressList(refundId: String? = null, action: (List<AddressModel>?) -> Unit) {
        viewModelScope.launch { getAddressListRequest(refundId, action) }
    }

    fun examineAfterSale(action: () -> Unit) {
        scopeLaunch({
            // The response value is discarded, and action runs only if the request completes
            // without throwing.
            api.examineAfterSale(examineAfterSaleCache).transformHttpResponse()
            action()
        })
    }

    fun getRefuseReasons(type: Int) {
        viewModelScope.launch { getRefuseReasonsRequest(type) }
    }

    fun refuseApply(refundId: String, reasonId: String, images: List<String>, content: String, isRefuseDeliver: Boolean, action: (Boolean) -> Unit) {
        // Image ids are sent as one comma-joined string, e.g. ["a","b"] becomes "a,b";
        // isRefuseDeliver goes to the helper and not into the body.
        val body = HttpRequestBodyBuilder().params("refundId", refundId).params("refuseReasonId", reasonId)
            .params("images", images.joinToString(",")).params("content", content).build()
        viewModelScope.launch { requestRefuseApply(isRefuseDeliver, body, action) }
    }

    fun interventionDetail(refundId: String) {
        viewModelScope.launch { requestInterventionDetail(refundId) }
    }

    fun uploadProof(refundId: String, interveneId: String, deliverStatus: Int?, images: List<String>, content: String, action: (Boolean) -> Unit) {
        // deliverStatus may be null and is passed to the builder as given; images are joined the
        // same way as in refuseApply.
        val body = HttpRequestBodyBuilder().params("refundId", refundId).params("interveneId", interveneId)
            .params("deliverStatus", deliverStatus).params("images", images.joinToString(",")).params("content", content).build()
        viewModelScope.launch { requestUploadProof(body, action) }
    }

    fun getRefundSetting_2() {
        viewModelScope.launch { getRefundSettingRequest() }
    }

    fun refundSetting(shippedAutoagree: Int, unshippedAutoagree: Int, action: (Boolean) -> Unit) {
        // The two auto-agree settings are sent as Ints.
        val body = HttpRequestBodyBuilder().params("shippedAutoagree", shippedAutoagree)
            .params("unshippedAutoagree", unshippedAutoagree).build()
        viewModelScope.launch { requestRefundSetting(body, action) }
    }

    fun getArea(regionCode: String) {
        viewModelScope.launch { getAreaRequest(regionCode) }
    }

    fun addAddress(
        provinceCode: String?, provinceName: String?, cityCode: String?, cityName: String?, districtCode: String?,
        districtName: String?, townCode: String?, townName: String?, address: String?, receiverName: String?,
        receiverMobile: String?, isDefault: Int, id: String?, action: (Boolean) -> Unit
    ) {
        // id goes both into the body and to addAddressRequest.
        val body = HttpRequestBodyBuilder().params("id", id).params("provinceCode", provinceCode).params("provinceName", provinceName)
            .params("cityCode", cityCode).params("cityName", cityName).params("districtCode", districtCode)
            .params("districtName", districtName).params("townCode", townCode).params("townName", townName)
            .params("address", address).params("receiverName", receiverName).params("receiverMobile", receiverMobile)
            .params("isDefault", isDefault).build()
        viewModelScope.launch { addAddressRequest(api, id, body, action) }
    }

    fun deleteAddress(id: String, action: (Boolean) -> Unit) {
        viewModelScope.launch { deleteAddressRequest(api, id, action) }
    }
}
