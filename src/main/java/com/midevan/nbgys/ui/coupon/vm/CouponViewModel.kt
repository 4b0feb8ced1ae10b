/*
 * Backs the coupon screens of a store. It posts create, edit, add-stock, disable and live-room
 * requests, and loads coupon, goods and detail lists through the shared api client. Most actions
 * run inside scopeLaunch and report back through a Boolean callback. couponAdd instead uses
 * viewModelScope directly and publishes to couponAddResult. getValidCouponList stitches platform
 * coupons and business coupons into one paged stream, keeping its paging state in private fields,
 * so it must be called with pageNum starting at 1 and rising by one per call. couponSubType and
 * itemType are lateinit, so they must be assigned before any of the create, add or edit methods
 * runs.
 */
package com.midevan.nbgys.ui.coupon.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.base.BaseViewModel
import com.midevan.nbgys.common.CommonHelper
import com.midevan.nbgys.entry.coupon.CouponBean
import com.midevan.nbgys.entry.coupon.PlatformCouponBean
import com.midevan.nbgys.entry.coupon.ValidCouponBean
import com.midevan.nbgys.entry.store.GoodsBean
import com.midevan.nbgys.tools.http.HttpRequestBodyBuilder
import com.midevan.nbgys.tools.http.RetrofitUtils
import com.midevan.nbgys.tools.http.transformHttpResponse
import com.midevan.nbgys.tools.http.transformHttpResponseNotNull
import com.midevan.nbgys.tools.room.DBUserManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

/**
 * Coupons
 **/
class CouponViewModel(application: Application) : BaseViewModel(application) {

    // coupon sub type
    lateinit var couponSubType: String

    // goods the coupon applies to
    lateinit var itemType: String

    // whether platform coupons are still to be fetched
    private var haveMorePlatform = true
    /**
     * Last page number at which platform coupons were requested; later business pages are counted
     * from it.
     */
    private var platformPageNum = 1
    private var businessPageNum = 1
    /**
     * Merged coupons that did not fit on the page just returned; they are placed ahead of the next
     * page's business coupons.
     */
    private var couponListCache = ArrayList<ValidCouponBean>()

    /**
     * Adds a coupon to a live room
     */
    fun addCouponToLive(liveId: String, couponId: String, result: (Boolean) -> Unit) {
        // result(true) is reached only if transformHttpResponse returns without throwing;
        // otherwise the second block passed to scopeLaunch reports false.
        scopeLaunch({
            val body = HttpRequestBodyBuilder()
                .params("liveid", liveId)
                .params("coupons", listOf(couponId))
                .build()
            api.addCouponToLive(body).transformHttpResponse()
            result(true)
        }, {
            result(false)
        })
    }


    suspend fun getLiveRoomCouponList(liveId: String): List<CouponBean> {
        // The !! throws if there is no stored user info or it has no default store id.
        return api.getLiveRoomCouponList(liveId, DBUserManager.getUserInfo()?.defaultStoreId!!)
            .transformHttpResponse() ?: arrayListOf()
    }


    /**
     * Coupon list of the store; type 1 is business coupons
     */
    suspend fun getCouponList(
        type: Int,
        pageNum: Int,
        pageSize: Int,
        isQueryExchangeCoupon: Boolean = false
    ): List<CouponBean> {
        // Type 1 asks for business coupons, as getValidCouponList does; the flag is sent as 1 or 0
        // rather than a boolean.
        val body = HttpRequestBodyBuilder()
            .params("storeId", DBUserManager.getUserInfo()?.defaultStoreId!!)
            .params("type", type)
            .params("currentPage", pageNum)
            .params("pageSize", pageSize)
            .params(
                "isQueryExchangeCoupon", if (isQueryExchangeCoupon) {
                    1
                } else {
                    0
                }
            )
            .build()
        // Only the records of the paged response are returned; paging metadata is dropped.
        return api.getCouponList(body).transformHttpResponseNotNull().records
    }

    /**
     * Platform coupon list
     */
    private suspend fun getPlatformCouponList(
        pageNum: Int,
        pageSize: Int
    ): List<PlatformCouponBean> {
        val body = HttpRequestBodyBuilder()
            .params("currentPage", pageNum)
            .params("pageSize", pageSize)
            .build()
        return api.getPlatformCouponList(body).transformHttpResponseNotNull().records
    }

    /**
     * Platform coupons are paged first, then business coupons; whatever exceeds
     * a page is cached and put in front of the next page.
     */
    suspend fun getValidCouponList(pageNum: Int, pageSize: Int): List<ValidCouponBean> {
        var platformCouponList: List<PlatformCouponBean> // platform coupons
        var businessCouponList: List<CouponBean> // business coupons
        var couponList: List<ValidCouponBean> // all coupons
        // Page 1 resets all paging state, so a refresh starts over from the platform list.
        if (pageNum == 1) {
            couponListCache = arrayListOf()
            haveMorePlatform = true
            platformPageNum = 1
            businessPageNum = 1
        }
        if (!haveMorePlatform) {
            // Business paging continues from where the platform list ran out. With platform
            // coupons ending on page 2, app page 3 asks for business page 3 - 2 + 1 = 2, because
            // business page 1 was already used on page 2.
            businessCouponList = getCouponList(
                1,
                pageNum - platformPageNum + 1,
                pageSize,
                isQueryExchangeCoupon = true
            )
            // With no leftovers, the business page is returned as is.
            couponList = if (couponListCache.isEmpty()) {
                generalCouponList(null, businessCouponList)
            } else {
                val list = ArrayList<ValidCouponBean>()
                list.addAll(couponListCache)
                list.addAll(generalCouponList(null, businessCouponList))
                // Example with pageSize 10: 4 cached plus 10 fetched gives 14. The last 4 become
                // the new cache and the first 10 are returned.
                couponListCache = if (list.size > pageSize) {
                    val last = list.takeLast(list.size - pageSize)
                    ArrayList(last)
                } else {
                    ArrayList()
                }
                list.take(pageSize)
            }
            return couponList
        } else {
            // While platform coupons remain, the app page number is used directly as the platform
            // page number.
            platformCouponList = getPlatformCouponList(pageNum, pageSize)
            platformPageNum = pageNum
            // A full platform page means more may follow, so business coupons are not touched yet.
            if (platformCouponList.size >= pageSize) {
                return generalCouponList(platformCouponList, null)
            } else {
                // A short platform page ends the platform list; the gap is filled from business
                // page 1.
                haveMorePlatform = false
                businessCouponList = getCouponList(1, 1, pageSize, isQueryExchangeCoupon = true)
                // Example with pageSize 10: 4 platform plus 10 business gives 14. The last 4 of
                // the merged list, all of them business coupons, are cached, and 4 platform plus
                // the first 6 business are returned.
                if (platformCouponList.size + businessCouponList.size > pageSize) {
                    couponListCache =
                        generalCouponList(platformCouponList, businessCouponList).takeLast(
                            platformCouponList.size + businessCouponList.size - pageSize
                        ).toCollection(ArrayList())
                    return generalCouponList(
                        platformCouponList,
                        businessCouponList.take(pageSize - platformCouponList.size)
                    )
                } else {
                    couponListCache = arrayListOf()
                    return generalCouponList(platformCouponList, businessCouponList)
                }
            }
        }

    }

    /**
     * Wraps both lists into ValidCouponBean, platform coupons first with tag 0 and then business
     * coupons with tag 1. A null or empty list adds nothing, so passing both as null yields an
     * empty list.
     */
    private fun generalCouponList(
        platformCoupon: List<PlatformCouponBean>?,
        businessCoupon: List<CouponBean>?
    ): List<ValidCouponBean> {
        val couponList = ArrayList<ValidCouponBean>()
        if (platformCoupon?.isNotEmpty() == true) {
            for (couponBean in platformCoupon) {
                couponList.add(ValidCouponBean(0, null, couponBean))
            }
        }
        if (businessCoupon?.isNotEmpty() == true) {
            for (couponBean in businessCoupon) {
                couponList.add(ValidCouponBean(1, couponBean, null))
            }
        }
        return couponList
    }


    /**
     * Coupon detail
     */
    val couponDetail by lazy { MutableLiveData<CouponBean>() }

    /**
     * couponDetail is set to whatever transformHttpResponse returns, which may be null.
     */
    fun getCouponDetail(couponId: String) {
        scopeLaunch({
            couponDetail.value = api.getCouponDetail(couponId).transformHttpResponse()
        })
    }

    /**
     * Goods the coupon applies to
     */
    val couponGoodsList by lazy { MutableLiveData<List<GoodsBean>>() }

    fun getCouponDetailGoodsList(couponId: String) {
        scopeLaunch({
            couponGoodsList.value =
                api.getCouponDetailGoodsList(couponId).transformHttpResponseNotNull().records
        })
    }

    /**
     * Emits true only when the add request returns code 0, and false on a non-zero code or a
     * failed request. Nothing is emitted when the response is null or the coroutine is cancelled.
     */
    var couponAddResult = MutableLiveData<Boolean>()

    /**
     * Adds a coupon
     */
    fun couponAdd(
        couponName: String,
        couponCount: String,
        personGetCount: String,
        discountsCondition: String,
        discountsValue: String,
        validStartTime: Long,
        validEndTime: Long,
        reationsId: List<String>? = null
    ) {
        // Unlike createCoupon, this body always carries the discount fields and has no isShow,
        // whatever couponSubType is.
        val body = HttpRequestBodyBuilder()
            .params("couponType", 2)
            .params("storeId", DBUserManager.getUserInfo()?.defaultStoreId)
            .params("couponName", couponName)
            .params("couponCount", couponCount)
            .params("personGetCount", personGetCount)
            .params("couponSubType", couponSubType)
            .params("discountsCondition", discountsCondition)
            .params("discountsConditiontype", 1)
            .params("discountsType", 1)
            .params("discountsValue", discountsValue)
            .params("itemType", itemType)
            .params("validTimeType", 1)
            .params("reationsId", reationsId)
            .params("validEndTime", validEndTime)
            .params("validStartTime", validStartTime)
            .build()
        // viewModelScope runs on the main dispatcher by default, so couponAddResult.value can be
        // set directly inside this coroutine.
        viewModelScope.launch {
            LogUtils.d("\u5f53\u524d\u7ebf\u7a0b:  ${Thread.currentThread()}")
            runCatching {
                api.addCoupon(body)
            }.onSuccess { baseResp ->
                if (baseResp != null) {
                    // show errors other than the common ones to the user
                    if (baseResp.code != 0 && baseResp.code != 8601 && baseResp.code != 8602) {
                        ToastUtils.showShort(baseResp.msg)
                    }
                    when (baseResp.code) {
                        // Code 703 logs out, and the result is still published as false
                        // afterwards.
                        703 ->
                            CommonHelper.logout()  // log in again
                    }
                    couponAddResult.value = (baseResp.code == 0)
                } else {
                    // A null response body shows a fixed toast and leaves couponAddResult
                    // unchanged.
                    ToastUtils.showShort("\u6570\u636e\u89e3\u6790\u5f02\u5e38")
                }
            }
                .onFailure { e ->
                    LogUtils.d("exception:  $e")
                    // coroutine cancellation is ignored
                    if (e is CancellationException)
                        // Cancellation returns early so no toast or false result is produced when
                        // the scope is cleared.
                        return@onFailure
                    // The handler turns the exception into a user-facing message; an empty or null
                    // message is not shown.
                    val msg = RetrofitUtils.handleException(e)
                    if (!msg.isNullOrEmpty()) {
                        ToastUtils.showShort(msg)
                    }
                    couponAddResult.value = false
                    LogUtils.d("viewModelScope.launch:error  $e")
                }
        }
    }


    /**
     * The success callback runs no earlier than one second after the server accepts the new count.
     */
    fun addCouponNum(couponId: String, num: Int, success: () -> Unit, error: () -> Unit) {
        scopeLaunch({
            val params = HashMap<String, Any>()
            params["couponId"] = couponId
            params["numb"] = num
            api.addCouponNum(params).transformHttpResponse()
            delay(1000)
            success()
        }, {
            error()
        })

    }

    /**
     * Creates a coupon
     */
    fun createCoupon(
        couponName: String,
        couponCount: String,
        personGetCount: String,
        discountsCondition: String,
        discountsValue: String,
        validStartTime: Long,
        validEndTime: Long,
        show: Boolean,
        isIncludeFreight: Boolean,
        reationsId: List<String>? = null,
        result: (Boolean) -> Unit
    ) {
        val bodyBuilder = HttpRequestBodyBuilder()
            .params("couponType", 2)
            .params("storeId", DBUserManager.getUserInfo()?.defaultStoreId)
            .params("couponName", couponName)
            .params("couponCount", couponCount)
            .params("personGetCount", personGetCount)
            .params("couponSubType", couponSubType)
            .params("itemType", itemType)
            .params("validTimeType", 1)
            .params("reationsId", reationsId)
            .params("validEndTime", validEndTime)
            .params("validStartTime", validStartTime)
        // For sub type 204, the discount fields, condition type, discount type and isShow are all
        // left out of the request.
        if (couponSubType != "204") {
            bodyBuilder
                .params("discountsCondition", discountsCondition)
                .params("discountsConditiontype", 1)
                .params("discountsType", 1)
                .params("discountsValue", discountsValue)
                .params("isShow", if (show) 1 else 0)
        }
        val body = bodyBuilder.build()
        scopeLaunch({
            // result(true) follows only if transformHttpResponse does not throw.
            api.addCoupon(body).transformHttpResponse()
            result(true)
        }, {
            result(false)
        })

    }


    fun editCoupon(
        couponId: String,
        couponName: String,
        couponCount: String,
        personGetCount: String,
        discountsCondition: String,
        discountsValue: String,
        validStartTime: Long,
        validEndTime: Long,
        show: Boolean,
        reationsId: List<String>? = null,
        result: (Boolean) -> Unit,
    ) {
        // Edit sends neither storeId nor itemType, only the coupon id plus the editable fields.
        val bodyBuilder = HttpRequestBodyBuilder()
            .params("reationsId", reationsId)
            .params("couponId", couponId)
            .params("couponType", 2)
            .params("couponSubType", couponSubType)
            .params("couponName", couponName)
            .params("couponCount", couponCount)
            .params("personGetCount", personGetCount)
            .params("validEndTime", validEndTime)
            .params("validStartTime", validStartTime)
        // Same 204 rule as createCoupon, but without discountsConditiontype and discountsType.
        if (couponSubType != "204") {
            bodyBuilder
                .params("discountsCondition", discountsCondition)
                .params("discountsValue", discountsValue)
                .params("isShow", if (show) 1 else 0)
        }
        val body = bodyBuilder.build()
        scopeLaunch({
            api.editCoupon(body).transformHttpResponse()
            result(true)
        }, {
            result(false)
        })
    }


    /**
     * Disables or restores a coupon
     */
    fun operateCoupon(couponId: String, couponStatus: Int, result: (Boolean) -> Unit) {
        // As with addCouponNum, the callback waits one second after a successful response.
        scopeLaunch({
            api.operateCoupon(couponId, couponStatus).transformHttpResponse()
            delay(1000)
            result(true)
        }, {
            result(false)
        })
    }

    /**
     * Read once when the view model is constructed; the !! throws during construction if no user
     * info is stored.
     */
    private val storeId = DBUserManager.getUserInfo()!!.defaultStoreId

    /**
     * Goods list of the store
     */
    suspend fun getGoodsList(
        pageNum: Int,
        pageSize: Int,
        isExchangeCoupon: Boolean
    ): List<GoodsBean> {
        // Status 1 is always sent. goodsTypes 0 and 1 are added only when not listing for an
        // exchange coupon, so exchange-coupon listings carry no type filter.
        val bodyBuilder = HttpRequestBodyBuilder()
            .params("currentPage", pageNum)
            .params("pageSize", pageSize)
            .params("storeId", storeId)
            .params("status", 1)
        if (!isExchangeCoupon) {
            bodyBuilder.params("goodsTypes", listOf(0, 1))
        }
        val body = bodyBuilder.build()
        val goodsList = api.storeGoodsList(body).transformHttpResponse()?.records ?: ArrayList()
        // goods already added stay selected on every page
        if (addedGoodsListCache.isNotEmpty()) {
            for (originGoodsBean in goodsList) {
                for (goodsBean in addedGoodsListCache) {
                    if (goodsBean.id == originGoodsBean.id)
                        originGoodsBean.isSelected = true
                }
            }
        }
        return goodsList
    }

    /**
     * Goods already added
     */
    val addedGoodsListCache = ArrayList<GoodsBean>()

}
