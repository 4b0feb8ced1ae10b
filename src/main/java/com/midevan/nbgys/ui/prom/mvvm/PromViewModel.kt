/*
 * Backs the promotion screens: each public method builds request parameters from its arguments and
 * the store id of the current user. Most methods then launch a coroutine in viewModelScope that
 * hands those parameters to a same-named or request-prefixed suspend helper, and the results
 * arrive through the MutableLiveData fields. getPromList and getSignUpRecordList instead suspend
 * and return one page directly. Sign-up and cancel report success to a Boolean callback.
 * getPromCalendarData builds its month list locally, with no request.
 */
package com.midevan.nbgys.ui.prom.mvvm

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.midevan.nbgys.base.BaseViewModel
import com.midevan.nbgys.tools.http.BaseRow
import com.midevan.nbgys.tools.http.HttpRequestBodyBuilder
import com.midevan.nbgys.tools.http.transformHttpResponse
import com.midevan.nbgys.tools.http.transformHttpResponseNotNull
import com.midevan.nbgys.tools.room.DBUserManager
import com.midevan.nbgys.tools.utils.ext.toYMDInMillis
import com.midevan.nbgys.ui.prom.data.PromBean
import com.midevan.nbgys.ui.prom.data.PromCalendarActivityBean
import com.midevan.nbgys.ui.prom.data.PromConditionBean
import com.midevan.nbgys.ui.prom.data.PromGoodsBean
import com.midevan.nbgys.ui.prom.data.PromGoodsSkuBean
import com.midevan.nbgys.ui.prom.data.PromGreatlyCalendar
import com.midevan.nbgys.ui.prom.data.PromSignUpGoodsBean
import com.midevan.nbgys.ui.prom.data.PromSignupRecordBean

import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap

import kotlinx.coroutines.launch

class PromViewModel constructor(application: Application) : BaseViewModel(application) {

    /**
     * Read once when the ViewModel is created, so a later change of user or default store is not
     * picked up. When there is no user it is null, and the map-based requests then leave the
     * storeId key out.
     */
    private val storeId = DBUserManager.userInfo?.defaultStoreId
    //region

    /**
     * 营销活动详情
     */
    val promDetailResult = MutableLiveData<PromBean>()
    /**
     * Paged goods lists for one promotion, filled by getPromGoodsEnableList and
     * getPromGoodsDisableList at a fixed page size of 10.
     */
    val promEnableGoodsResult = MutableLiveData<BaseRow<PromGoodsBean>>()
    val promDisableGoodsResult = MutableLiveData<BaseRow<PromGoodsBean>>()
    /**
     * Condition lists for the store and for a single good, filled by getPromStoreCondition and
     * getPromGoodsCondition.
     */
    val promStoreConditionResult = MutableLiveData<List<PromConditionBean>>()
    val promGoodsConditionResult = MutableLiveData<List<PromConditionBean>>()

    /**
     * 营销活动日历
     */
    val promCalendarActivityBean by lazy { MutableLiveData<PromCalendarActivityBean>() }

    /**
     * 活动商品SKU列表
     */
    val enableGoodsSkuResult = MutableLiveData<List<PromGoodsSkuBean>>()

    /**
     * 民宿报名SKU
     */
    val homestaySkuResult = MutableLiveData<PromGoodsSkuBean>()

    //endregion


    /**
     * 营销活动详情
     */
    fun getPromDetail(promId: String): Unit = with(HashMap<String, String>()) {
        // The detail request names the key tradePromId, while every other request here uses
        // promId.
        this["tradePromId"] = promId
        storeId?.run {
            this@with["storeId"] = this
        }
        viewModelScope.launch { requestPromDetail(this@with) }
    }

    fun getPromGoodsEnableList(promId: String, pageIndex: Int): Unit = with(HttpRequestBodyBuilder()) {
        params("pageIndex", pageIndex)
        params("pageSize", 10)
        params("promId", promId)
        params("storeId", storeId)
        val requestBody = build()
        viewModelScope.launch {
            // The argument is the built request body, not (String, Int), so this calls the suspend
            // overload rather than recursing into this method.
            getPromGoodsEnableList(requestBody)
        }
    }

    fun getPromGoodsDisableList(promId: String, pageIndex: Int): Unit = with(HttpRequestBodyBuilder()) {
        params("pageIndex", pageIndex)
        params("pageSize", 10)
        params("promId", promId)
        params("storeId", storeId)
        val requestBody = build()
        viewModelScope.launch {
            requestPromGoodsDisableList(requestBody)
        }
    }

    fun getPromStoreCondition(promId: String): Unit = with(HashMap<String, String>()) {
        this["promId"] = promId
        storeId?.run {
            this@with["storeId"] = this
        }
        viewModelScope.launch { getPromStoreCondition(this@with) }
    }

    /**
     * Unlike the store condition request, this one never sends storeId, and goodsId is sent only
     * when it is non-null. showCondition is passed through to the helper unchanged.
     */
    fun getPromGoodsCondition(promId: String, goodsId: String? = null, showCondition: Boolean): Unit = with(HashMap<String, String>()) {
        this["promId"] = promId
        goodsId?.run {
            this@with["goodsId"] = this
        }

        viewModelScope.launch { requestPromGoodsCondition(this@with, showCondition) }
    }

    /**
     * Runs in the caller's coroutine, so failures from transformHttpResponseNotNull reach the
     * caller. The cast of records to List<PromBean> is unchecked.
     */
    suspend fun getPromList(tabType: Int, pageNum: Int, pageSize: Int): List<PromBean> =
        with(HttpRequestBodyBuilder()) {
            params("storeId", storeId)
            params("tabType", tabType)
            params("pageIndex", pageNum)
            params("pageSize", pageSize)
            val requestBody = build()
            api.getPromList(requestBody).transformHttpResponseNotNull().records as List<PromBean>
        }

    /**
     * 营销活动日历列表
     */
    fun getPromCalendar(startTime: Long, endTime: Long) {
        // Start and end are sent as decimal strings of the millisecond values.
        scopeLaunch({
            val request = HttpRequestBodyBuilder()
                .params("storeId", storeId)
                .params("startTime", "$startTime")
                .params("endTime", "$endTime")
                .build()
            promCalendarActivityBean.value =
                api.getPromCalendar(request).transformHttpResponseNotNull()
        })
    }

    /**
     * 日历数据
     */
    fun getPromCalendarData(): List<PromGreatlyCalendar> = with(ArrayList<PromGreatlyCalendar>()) {
        val calender = Calendar.getInstance()
        // clear() resets every field before the time is set, so nothing left over from
        // getInstance() survives.
        calender.clear()
        calender.timeInMillis = Date().toYMDInMillis()
        // Move to the first day of the current month, then step back 12 months to set where the
        // list starts.
        calender.set(Calendar.DATE, 1)
        calender.add(Calendar.MONTH, -12)
        // The loop runs 19 times, for i from 1 to 19, and moves forward one month each pass. Entry
        // i therefore covers the current month minus 13 plus i: i = 1 is twelve months back, i =
        // 13 is the current month (the flag passed as true), and i = 19 is six months ahead.
        for (i in 1 until 20) {
            val startDate = Calendar.getInstance()
            startDate.clear()
            startDate.timeInMillis = calender.timeInMillis
            startDate.add(Calendar.MONTH, 1)
            // The end is the first instant of the following month, so each range is half-open.
            val endDate = startDate.timeInMillis
            PromGreatlyCalendar(
                calender.timeInMillis, endDate,
                calender.get(Calendar.MONTH) + 1, calender.get(Calendar.YEAR),
                i == 13
            ).apply {
                this@with.add(this)
            }
            calender.add(Calendar.MONTH, 1)
        }
        return this
    }

    /**
     * 活动商品SKU列表
     */
    fun getGoodsSkuList(promId: String, goodsId: String): Unit = with(HashMap<String, String>()) {
        this["promId"] = promId
        this["goodsId"] = goodsId
        viewModelScope.launch { requestGoodsSkuList(this@with) }
    }

    fun getPromGoodsSkuList(promGoodsId: String): Unit = with(HashMap<String, String>()) {
        this["promGoodsId"] = promGoodsId
        viewModelScope.launch { getPromGoodsSkuList(this@with) }
    }

    /**
     * 民宿报名SKU列表
     */
    fun getPromHomestaySku(goodsId: String, promId: String): Unit = with(HashMap<String, String>()) {
        this["goodsId"] = goodsId
        this["promId"] = promId
        viewModelScope.launch { getPromHomestaySku(this@with) }
    }

    /**
     * 报名民宿活动
     */
    fun signUpHomestayGoods(
        promId: String,
        goodsId: String,
        discountsType: Int,
        discountsValue: String,
        promGoodsId: String? = null,
        promGoodsSkuId: String? = null,
        action: (Boolean) -> Unit,
    ): Unit = with(HttpRequestBodyBuilder().apply {
        params("promId", promId)
        params("goodsId", goodsId)
        params("discountsType", discountsType)
        params("discountsValue", discountsValue)
        storeId?.run {
            params("storeId", this)
        }
        promGoodsId?.run {
            params("promGoodsId", this)
            params("auditStatus", 0)
            params("promGoodsSkuId", promGoodsSkuId)
        }
    }.build()) {
        // The qualified this reaches the ViewModel's viewModelScope, because the with() receiver
        // here is the request body.
        this@PromViewModel.viewModelScope.launch {
            // promGoodsId is passed again beside the body, so the helper can tell whether it was
            // given.
            promSignUpHomestayGoodsRequest(promGoodsId, this@with, action)
        }
    }

    /**
     * 报名活动
     */
    fun signUpGoods(
        dto: PromSignUpGoodsBean,
        promActionType: Int,
        action: (Boolean) -> Unit,
    ) {
        // Overwrites storeId on the caller's object, so the caller sees the change after this
        // call.
        dto.storeId = storeId
        this@PromViewModel.viewModelScope.launch {
            promSignUpGoodsRequest(promActionType, dto, action)
        }
    }

    /**
     * 报名记录
     */
    suspend fun getSignUpRecordList(
        auditStatus: String?,
        pageNum: Int,
        pageSize: Int,
    ): List<PromSignupRecordBean> = with(HttpRequestBodyBuilder()) {
        params("pageIndex", pageNum)
        params("storeId", storeId)
        params("pageSize", pageSize)
        // auditStatus may be null and is passed to the builder as it is.
        params("auditStatus", auditStatus)
        val requestBody = build()
        val httpResponse = api.getPromSignupRecordList(requestBody).transformHttpResponseNotNull()
        httpResponse.records as List<PromSignupRecordBean>
    }

    /**
     * 取消报名
     */
    fun cancelProm(promGoodsId: String, result: (Boolean) -> Unit) {
        scopeLaunch({
            api.cancelProm(promGoodsId).transformHttpResponse()
            // Reached only when transformHttpResponse returns; the second block passed to
            // scopeLaunch reports false instead.
            result(true)
        }) {
            result(false)
        }
    }

}
