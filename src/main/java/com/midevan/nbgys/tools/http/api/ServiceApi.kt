/*
 * Declares the HTTP endpoints the app reaches for login, stores, orders, goods, promotions,
 * refunds, live rooms, messages, addresses, freight and account data, as one Retrofit interface.
 * Retrofit turns each method into a request: the verb and path come from the annotations, and each
 * method adds a static GATEWAY header with a value from 1 to 7. Input travels in one of four ways:
 * as a typed @Body passed to the converter, as a caller-built RequestBody sent unchanged, as
 * @Query or @QueryMap values in the URL, or as one multipart part. Every reply decodes into
 * BaseApiResult, typed with the expected data, and most paged lists use BaseRow. Every method
 * except upload is a suspend function, and the interface holds no state between calls.
 */
package com.midevan.nbgys.tools.http.api

import androidx.lifecycle.LiveData

import com.midevan.common.retrofit.BaseApiResult
import com.midevan.nbgys.entry.AppVersionModel
import com.midevan.nbgys.entry.AreaDialogBean
import com.midevan.nbgys.entry.LogisticBean
import com.midevan.nbgys.entry.RefundManageModel
import com.midevan.nbgys.entry.STSAuth
import com.midevan.nbgys.entry.comment.CommentBean
import com.midevan.nbgys.entry.comment.TagModel
import com.midevan.nbgys.entry.coupon.CouponBean
import com.midevan.nbgys.entry.coupon.PlatformCouponBean
import com.midevan.nbgys.entry.freight.AreaBean
import com.midevan.nbgys.entry.freight.TemplateBean
import com.midevan.nbgys.entry.goods.AddGoodsBean
import com.midevan.nbgys.entry.goods.AttributeBean
import com.midevan.nbgys.entry.goods.CategoryBean
import com.midevan.nbgys.entry.goods.ExpressageInfoBean
import com.midevan.nbgys.entry.goods.GoodsBrandBean
import com.midevan.nbgys.entry.goods.GoodsInfo
import com.midevan.nbgys.entry.goods.GoodsTag
import com.midevan.nbgys.entry.goods.PluckOneDaySetBean
import com.midevan.nbgys.entry.goods.PluckSkuBean
import com.midevan.nbgys.entry.goods.PluckSkuDetailBean
import com.midevan.nbgys.entry.goods.TagGroupBean
import com.midevan.nbgys.entry.goods.TagGroupList
import com.midevan.nbgys.entry.goods.TagList
import com.midevan.nbgys.entry.home.HomeOperateBannerModel
import com.midevan.nbgys.entry.home.HomeTradeModel
import com.midevan.nbgys.entry.home.RedDotModel
import com.midevan.nbgys.entry.home.UniversityInfoModel
import com.midevan.nbgys.entry.hotel.EditHotelBean
import com.midevan.nbgys.entry.hotel.HotelShopsListBean
import com.midevan.nbgys.entry.hotel.ManageHotelPriceBean
import com.midevan.nbgys.entry.live.LiveRoomCountInfoBean
import com.midevan.nbgys.entry.login.UserInfoBean
import com.midevan.nbgys.entry.message.MessageItemBean
import com.midevan.nbgys.entry.message.NoticeMenuListBean
import com.midevan.nbgys.entry.message.TransactionAndLogisticsBean
import com.midevan.nbgys.entry.store.CreateStoreResultBean
import com.midevan.nbgys.entry.store.GoodsBean
import com.midevan.nbgys.entry.store.IsNBYXStore
import com.midevan.nbgys.entry.store.OrderBean
import com.midevan.nbgys.entry.store.StoreInfoBean
import com.midevan.nbgys.rural.entry.EvaluationBean
import com.midevan.nbgys.rural.entry.GoodsData
import com.midevan.nbgys.rural.entry.GoodsDataBean
import com.midevan.nbgys.rural.entry.GoodsStoreBean
import com.midevan.nbgys.sms.model.GraphBean
import com.midevan.nbgys.tools.http.BaseRow
import com.midevan.nbgys.tools.manager.ImageUploadManager
import com.midevan.nbgys.ui.account.data.BankInfoModel
import com.midevan.nbgys.ui.account.data.BillingInfoModel
import com.midevan.nbgys.ui.account.data.CreditBillInfoModel
import com.midevan.nbgys.ui.account.data.JDFreightInfoModel
import com.midevan.nbgys.ui.account.data.MineAccountInfoModel
import com.midevan.nbgys.ui.account.data.RevenueInfoModel
import com.midevan.nbgys.ui.account.data.WithDrawInfoModel
import com.midevan.nbgys.ui.addgoods.data.BasicGuaranteeBean
import com.midevan.nbgys.ui.addgoods.data.CombinationGoodsBean
import com.midevan.nbgys.ui.addgoods.data.EquityBean
import com.midevan.nbgys.ui.addgoods.data.EquityGoodsBean
import com.midevan.nbgys.ui.aftersale.data.AfterSaleInfoModel
import com.midevan.nbgys.ui.aftersale.data.AfterSaleRecode
import com.midevan.nbgys.ui.aftersale.data.ExamineAfterSaleModel
import com.midevan.nbgys.ui.aftersale.data.InterveneInfo
import com.midevan.nbgys.ui.aftersale.data.RefuseReasonModel
import com.midevan.nbgys.ui.data.data.MaMaDetailModel
import com.midevan.nbgys.ui.delivery_address.data.DeliveryAddressBean
import com.midevan.nbgys.ui.delivery_address.data.DeliveryModifyApplyBean
import com.midevan.nbgys.ui.delivery_address.data.ModifyAddressBean
import com.midevan.nbgys.ui.live_new.data.LiveCenterInfoModel
import com.midevan.nbgys.ui.live_new.data.LiveCreateInfoModel
import com.midevan.nbgys.ui.live_new.data.LiveGoodsInfoModel
import com.midevan.nbgys.ui.live_new.data.LiveInfoModel
import com.midevan.nbgys.ui.live_new.room.data.FinishLiveInfo
import com.midevan.nbgys.ui.location.data.AddressBean
import com.midevan.nbgys.ui.location.data.SearchLocationResult
import com.midevan.nbgys.ui.login.data.ExamineConfigBean
import com.midevan.nbgys.ui.mine.data.AddressModel
import com.midevan.nbgys.ui.mine.data.BusinessInfoModel
import com.midevan.nbgys.ui.mine.data.EvaluationInfoModel
import com.midevan.nbgys.ui.mine.data.MineData
import com.midevan.nbgys.ui.mine.data.MineInfoModel
import com.midevan.nbgys.ui.mine.data.UserComplaintModel
import com.midevan.nbgys.ui.mine.data.WxQRCodeData
import com.midevan.nbgys.ui.order.data.OrderDeliveryParam
import com.midevan.nbgys.ui.order.data.OrderGoodsBean
import com.midevan.nbgys.ui.order.data.PickOrderModel
import com.midevan.nbgys.ui.order.data.SupplyDeliverParam
import com.midevan.nbgys.ui.prom.data.PromBean
import com.midevan.nbgys.ui.prom.data.PromCalendarActivityBean
import com.midevan.nbgys.ui.prom.data.PromGoodsBean
import com.midevan.nbgys.ui.prom.data.PromGoodsConditionBean
import com.midevan.nbgys.ui.prom.data.PromGoodsSkuBean
import com.midevan.nbgys.ui.prom.data.PromSignUpGoodsBean
import com.midevan.nbgys.ui.prom.data.PromSignupRecordBean
import com.midevan.nbgys.ui.prom.data.PromStoreConditionBean
import com.midevan.nbgys.ui.say.data.AddFarmerTalk
import com.midevan.nbgys.ui.say.data.FarmerSayInfoModel
import com.midevan.nbgys.ui.say.data.SupplierInfoModel
import com.midevan.nbgys.ui.say.data.TopicInfoModel
import com.midevan.nbgys.ui.share.data.ShareBean
import com.midevan.nbgys.ui.supply.data.SupplyChainDetailBean
import com.midevan.nbgys.ui.supply.data.SupplyListBean
import com.midevan.nbgys.ui.wholesale.data.AddWholeSaleSpecValueBean
import com.midevan.nbgys.ui.wholesale.data.IntentionGoodsBean
import com.midevan.nbgys.ui.wholesale.data.IntentionInfoModel
import com.midevan.nbgys.ui.wholesale.data.ResultAddWholeSaleBean

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Retrofit builds one proxy for this interface, and each method's annotations fully describe its
 * request. A path that starts with "/" resolves from the host root and drops any path on the base
 * URL. Other paths are appended to the base URL's path. The two forms reach the same URL only when
 * the base URL ends at the host.
 */
interface ServiceApi {

    /**
     * A RequestBody parameter is sent exactly as the caller built it: Retrofit does not convert
     * it, so the content type and encoding are the caller's choice. The data is typed Any?, so
     * callers can use only the result wrapper.
     */
    @Headers("GATEWAY:3")
    @POST("SupplierLogin/getCode")
    suspend fun getCode(@Body param: RequestBody): BaseApiResult<Any?>

    /**
     * login, getUserInfo and loginRural all decode into UserInfoBean, so one model serves each
     * reply that carries user data. The data is declared nullable and must be checked before use.
     */
    @Headers("GATEWAY:3")
    @POST("SupplierLogin/login")
    suspend fun login(@Body param: RequestBody): BaseApiResult<UserInfoBean?>

    /**
     * The method has no parameters, so Retrofit sends the POST with an empty body. Only the path
     * and the GATEWAY header tell the server what is wanted.
     */
    @Headers("GATEWAY:3")
    @POST("SupplierLogin/logout")
    suspend fun logout(): BaseApiResult<Any?>

    /**
     * This POST takes no arguments, so it goes out with an empty body, like logout above.
     */
    @Headers("GATEWAY:3")
    @POST("back-supplier/supplier/view")
    suspend fun getUserInfo(): BaseApiResult<UserInfoBean?>

    /**
     * Only store creation returns data (CreateStoreResultBean). editStoreInfo below decodes its
     * data as Any?, so a caller learns only whether the edit succeeded from the wrapper.
     */
    @Headers("GATEWAY:3")
    @POST("app-supplier/store/add")
    suspend fun addStore(@Body param: RequestBody): BaseApiResult<CreateStoreResultBean?>

    @Headers("GATEWAY:3")
    @POST("app-supplier/store/edit")
    suspend fun editStoreInfo(@Body param: RequestBody): BaseApiResult<Any?>

    /**
     * Paging and filter values for this list travel inside the caller's RequestBody, not in the
     * query string. The BaseRow is declared non-null, unlike the BaseRow<...>? lists further down,
     * so Kotlin does not make callers null-check it.
     */
    @Headers("GATEWAY:1")
    @POST("app-supplier/store/storeOrderData")
    suspend fun orderList(@Body param: RequestBody): BaseApiResult<BaseRow<OrderBean>>

    /**
     * This POST has no parameters, so its body is empty.
     */
    @Headers("GATEWAY:1")
    @POST("app-supplier/homepage/trade/statistical")
    suspend fun getTradeData(): BaseApiResult<HomeTradeModel?>

    @Headers("GATEWAY:3")
    @POST("app-supplier/store/storeGoodsData")
    suspend fun storeGoodsList(@Body param: RequestBody): BaseApiResult<BaseRow<GoodsBean>>

    @GET("app-supplier/store/storeData")
    @Headers("GATEWAY:3")
    suspend fun storeMainInfo(@Query("storeId") storeId: String): BaseApiResult<StoreInfoBean?>

    /**
     * refuseOrder and acceptOrder share a header and body type and differ only in path. The order
     * they act on is whatever the caller's body names.
     */
    @Headers("GATEWAY:3")
    @POST("app-supplier/store/refuseOrder")
    suspend fun refuseOrder(@Body param: RequestBody): BaseApiResult<Any?>

    @Headers("GATEWAY:3")
    @POST("app-supplier/store/receiveOrder")
    suspend fun acceptOrder(@Body param: RequestBody): BaseApiResult<Any?>

    /**
     * The reply decodes into the same OrderBean as each row of orderList, so list and detail
     * screens can share one model.
     */
    @GET("app-supplier/store/detail")
    @Headers("GATEWAY:1")
    suspend fun orderDetail(@Query("orderId") orderId: String): BaseApiResult<OrderBean?>

    /**
     * This deletion is a GET, so the goods id travels in the URL query rather than in a body.
     */
    @GET("app-supplier/store/deleteGoods")
    @Headers("GATEWAY:3")
    suspend fun goodsDelete(@Query("goodsId") goodsId: String): BaseApiResult<Any?>

    @GET("app-supplier/store/goodsModify")
    @Headers("GATEWAY:3")
    suspend fun goodsShelf(@QueryMap map: Map<String, String>): BaseApiResult<Any?>

    /**
     * This uses the same string query map form as goodsShelf, but the reply decodes into rows of
     * CategoryBean.
     */
    @GET("back-supplier/backend_category/list")
    @Headers("GATEWAY:2")
    suspend fun getCategory(@QueryMap map: Map<String, String>): BaseApiResult<BaseRow<CategoryBean>>

    /**
     * This method is overloaded with the next one. Kotlin picks the endpoint by argument type: an
     * OrderDeliveryParam goes to app-supplier/deliver/submit with GATEWAY 1, and a
     * SupplyDeliverParam goes to the supply-order deliver path with GATEWAY 7. Both bodies go
     * through the converter, not as raw RequestBody.
     */
    @Headers("GATEWAY:1")
    @POST("app-supplier/deliver/submit")
    suspend fun delivery(@Body requestBody: OrderDeliveryParam): BaseApiResult<Any?>

    /**
     * This overload joins the supply-order family (supplyList, supplyDetail, supplyDelete), all of
     * which use GATEWAY 7 and the supplier_app prefix.
     */
    @Headers("GATEWAY:7")
    @POST("supplier_app/supply_order/deliver")
    suspend fun delivery(@Body requestBody: SupplyDeliverParam): BaseApiResult<Any?>

    @Headers("GATEWAY:2")
    @POST("file/upload")
    @Multipart
    fun upload(@Part body: MultipartBody.Part): LiveData<BaseApiResult<ImageUploadManager.ImageData?>>

    @Headers("GATEWAY:7")
    @POST("supplier_app/supply_order/page")
    suspend fun supplyList(@Body param: RequestBody): BaseApiResult<BaseRow<SupplyListBean>>

    /**
     * supplyDetail and supplyDelete both send the record as the query name id. Deletion is a GET
     * here too.
     */
    @GET("supplier_app/supply_order/detail")
    @Headers("GATEWAY:7")
    suspend fun supplyDetail(@Query("id") id: String): BaseApiResult<SupplyListBean?>

    @GET("supplier_app/supply_order/delete")
    @Headers("GATEWAY:7")
    suspend fun supplyDelete(@Query("id") id: String): BaseApiResult<Any?>

    /**
     * Brand listing takes a caller-built RequestBody, add and edit send a whole GoodsBrandBean
     * through the converter, and brandDetail and deleteBrand send only an id query. A brand edit
     * therefore posts every serialized field of the bean, not just the changed ones.
     */
    @Headers("GATEWAY:2")
    @POST("back-supplier/brand/list")
    suspend fun getBrandList(@Body requestBody: RequestBody): BaseApiResult<BaseRow<GoodsBrandBean>>

    @Headers("GATEWAY:2")
    @POST("back-supplier/brand/add")
    suspend fun addBrand(@Body requestBody: GoodsBrandBean): BaseApiResult<Any?>

    @Headers("GATEWAY:2")
    @POST("back-supplier/brand/edit")
    suspend fun editBrand(@Body requestBody: GoodsBrandBean): BaseApiResult<Any?>

    /**
     * addNewGoods, editNewGoods and addNewRecommendPoolGoods take the same AddGoodsBean and return
     * a String. Only the path separates a trade-goods create, a trade-goods edit and a
     * product-goods create, so one bean layout must suit all three servers.
     */
    @Headers("GATEWAY:2")
    @POST("app-supplier/goodsmanage/trade-goods/add")
    suspend fun addNewGoods(
        @Body body: AddGoodsBean
    ): BaseApiResult<String>

    @Headers("GATEWAY:2")
    @POST("app-supplier/goodsmanage/trade-goods/edit")
    suspend fun editNewGoods(
        @Body body: AddGoodsBean
    ): BaseApiResult<String>

    @Headers("GATEWAY:2")
    @POST("app-supplier/product-goods/add")
    suspend fun addNewRecommendPoolGoods(
        @Body body: AddGoodsBean
    ): BaseApiResult<String>

    /**
     * This call sits under a consumer path yet uses the same GATEWAY 2 header as the
     * goods-management calls. The EvaluationBean is declared non-null.
     */
    @Headers("GATEWAY:2")
    @GET("consumer/trade-goods-detail/getEvaluateInfo")
    suspend fun apiGoodsEvaluateInfo(@Query("id") id: String): BaseApiResult<EvaluationBean>

    @Headers("GATEWAY:1")
    @POST("app-supplier/userExchangeCard/appoint/list")
    suspend fun getPickOrderList(@Body param: RequestBody): BaseApiResult<BaseRow<PickOrderModel>>

    @Headers("GATEWAY:3")
    @GET("consumer/store/storeInfo")
    suspend fun getSupplierInfo(@Query("supplierId") supplierId: String): BaseApiResult<SupplierInfoModel?>


    /**
     * getGraph decodes a GraphBean. getGraphSms posts to the same captcha prefix but decodes its
     * data as Any, so callers read only the result wrapper from it.
     */
    @Headers("GATEWAY:3")
    @POST("captcha/getGraph")
    suspend fun getGraph(@Body requestBody: RequestBody): BaseApiResult<GraphBean?>

    @Headers("GATEWAY:3")
    @POST("captcha/getMessage")
    suspend fun getGraphSms(@Body requestBody: RequestBody): BaseApiResult<Any>

    /**
     * Three methods read child regions by regionCode. This one uses the root-relative path and
     * decodes AddressBean, while getAreaInfoList and getStreetRegion use the relative
     * common/getChildRegion and decode AreaDialogBean and AreaBean. The same reply is read into
     * whichever model the caller asked for.
     */
    @GET("/common/getChildRegion")
    @Headers("GATEWAY:3")
    suspend fun getAddressInfo(@Query("regionCode") regionCode: String): BaseApiResult<MutableList<AddressBean>?>

    /**
     * This is the short-name region lookup. getProvinceShortInfoList next to it takes no
     * regionCode at all but returns the same AreaDialogBean list type.
     */
    @GET("common/child/region/short/name")
    @Headers("GATEWAY:3")
    suspend fun getAreaShortInfoList(@Query("regionCode") regionCode: String): BaseApiResult<MutableList<AreaDialogBean>?>

    @GET("common/province/list")
    @Headers("GATEWAY:3")
    suspend fun getProvinceShortInfoList(): BaseApiResult<MutableList<AreaDialogBean>?>

    @GET("common/getChildRegion")
    @Headers("GATEWAY:3")
    suspend fun getAreaInfoList(@Query("regionCode") regionCode: String): BaseApiResult<MutableList<AreaDialogBean>?>


    /**
     * search is free text placed in the query string. Retrofit percent-encodes it, so callers pass
     * raw user input, not pre-encoded text.
     */
    @GET("home/search_region")
    @Headers("GATEWAY:3")
    suspend fun searchLocation(@Query("search") search: String): BaseApiResult<MutableList<SearchLocationResult>>

    @Headers("GATEWAY:1")
    @GET("app-supplier/withdraw/get/account")
    suspend fun getMineAccountInfo(): BaseApiResult<MineAccountInfoModel?>

    /**
     * The Map<String, Int> values are written as decimal strings, so an entry k to 2 sends k=2.
     * Here the BaseRow itself is nullable and must be checked.
     */
    @Headers("GATEWAY:1")
    @GET("app-supplier/withdraw/get/accountlist")
    suspend fun getRevenueList(@QueryMap map: Map<String, Int>): BaseApiResult<BaseRow<RevenueInfoModel>?>

    @Headers("GATEWAY:1")
    @POST("app-supplier/withdraw/jd-settlement/list")
    suspend fun getJDFreightList(@Body requestBody: RequestBody): BaseApiResult<BaseRow<JDFreightInfoModel>?>

    /**
     * The withdrawal record list takes its paging in the posted body and returns a nullable
     * BaseRow, the same shape as getJDFreightList above.
     */
    @Headers("GATEWAY:1")
    @POST("app-supplier/withdraw/list/withdraw")
    suspend fun getWithDrawRecords(@Body param: RequestBody): BaseApiResult<BaseRow<WithDrawInfoModel>?>

    @Headers("GATEWAY:4")
    @GET("backplat/version/appLiveDetail")
    suspend fun examineConfig(@Query("app") app: String): BaseApiResult<ExamineConfigBean?>

    /**
     * The update sends a BillingInfoModel and decodes the same type back, matching getBillingInfo.
     * A successful reply can therefore stand in for a fresh read of the billing data.
     */
    @Headers("GATEWAY:1")
    @POST("app-supplier/withdraw/update/billing")
    suspend fun updateBillingInfo(@Body requestBody: BillingInfoModel): BaseApiResult<BillingInfoModel?>

    @Headers("GATEWAY:1")
    @GET("app-supplier/withdraw/get/billing")
    suspend fun getBillingInfo(): BaseApiResult<BillingInfoModel?>

    /**
     * HashMap<String, Any> values are turned into strings with toString() unless a converter
     * supplies a string form, so nested objects must be flattened before they go into the map. A
     * null value makes Retrofit throw.
     */
    @Headers("GATEWAY:4")
    @GET("app-supplier/feedback")
    suspend fun getFeedBackList(@QueryMap map: HashMap<String, Any>): BaseApiResult<BaseRow<UserComplaintModel>?>

    @Headers("GATEWAY:1")
    @POST("app-supplier/withdraw/add/withdraw")
    suspend fun applyWithdrawal(@Body requestBody: RequestBody): BaseApiResult<Any?>

    @Headers("GATEWAY:1")
    @GET("app-supplier/withdraw/settle/detail")
    suspend fun getAgriculturalCreditBillList(@QueryMap requestBody: HashMap<String, Any>): BaseApiResult<MutableList<CreditBillInfoModel>?>

    @Headers("GATEWAY:1")
    @POST("app-supplier/CouponController/selectSupplierCouponList")
    suspend fun getCouponList(@Body requestBody: RequestBody): BaseApiResult<BaseRow<CouponBean>?>

    /**
     * The Kotlin name is couponId, but the value goes out as id. getCouponDetailGoodsList and
     * operateCoupon send couponId instead, so renaming must keep each annotation's string.
     */
    @Headers("GATEWAY:1")
    @GET("app-supplier/CouponController/selecCouponDetailsDto")
    suspend fun getCouponDetail(@Query("id") couponId: String): BaseApiResult<CouponBean?>

    /**
     * currentPage and pageSize have defaults, which Kotlin fills in before the proxy is called, so
     * Retrofit always sees all three values. For example, getCouponDetailGoodsList("c1") sends
     * couponId=c1&currentPage=1&pageSize=999.
     */
    @Headers("GATEWAY:1")
    @GET("app-supplier/CouponController/selectGoodsByCouponAssociatedIds")
    suspend fun getCouponDetailGoodsList(@Query("couponId") couponId: String, @Query("currentPage") currentPage: Int = 1, @Query("pageSize") pagesize: Int = 999): BaseApiResult<BaseRow<GoodsBean>?>

    @Headers("GATEWAY:1")
    @POST("app-supplier/CouponController/editorCoupon")
    suspend fun editCoupon(@Body requestBody: RequestBody): BaseApiResult<Any?>

    /**
     * couponStatus is an Int written as its decimal string, so for example 2 goes out as
     * couponStatus=2.
     */
    @Headers("GATEWAY:1")
    @GET("app-supplier/CouponController/operate_coupon")
    suspend fun operateCoupon(@Query("couponId") couponId: String, @Query("couponStatus") couponStatus: Int): BaseApiResult<Any?>

    /**
     * addCouponNum sends its changes in the query string through a HashMap<String, Any>. addCoupon
     * and editCoupon post caller-built bodies.
     */
    @Headers("GATEWAY:1")
    @GET("app-supplier/CouponController/add_coupon_numb")
    suspend fun addCouponNum(@QueryMap map: HashMap<String, Any>): BaseApiResult<Any>

    @Headers("GATEWAY:1")
    @POST("app-supplier/CouponController/AddCoupon")
    suspend fun addCoupon(@Body requestBody: RequestBody): BaseApiResult<Any>

    /**
     * Edit and add both post a PluckSkuBean, while pluckGoodsSku reads back a PluckSkuDetailBean,
     * a different type. What is read cannot be posted back unchanged.
     */
    @Headers("GATEWAY:2")
    @POST("app-supplier/pick/updateGoodPickSku")
    suspend fun editPluckGoodsSku(@Body requestBody: PluckSkuBean): BaseApiResult<Any>

    @Headers("GATEWAY:2")
    @POST("app-supplier/pick/addGoodPickSku")
    suspend fun addPluckGoodsSku(@Body requestBody: PluckSkuBean): BaseApiResult<Any>

    /**
     * The audit sends a typed ExamineAfterSaleModel. agreeRefund, refuseRefund, agreeDeliver and
     * refuseDeliver post raw RequestBody, so only this after-sale call has its fields checked by
     * the compiler.
     */
    @Headers("GATEWAY:1")
    @POST("app-supplier/refund/audit")
    suspend fun examineAfterSale(@Body requestBody: ExamineAfterSaleModel): BaseApiResult<Any>

    @Headers("GATEWAY:1")
    @POST("app-supplier/refund/agree-refund")
    suspend fun agreeRefund(@Body requestBody: RequestBody): BaseApiResult<Any>

    @Headers("GATEWAY:1")
    @POST("app-supplier/prom/promotion-calendar")
    suspend fun getPromCalendar(@Body requestBody: RequestBody): BaseApiResult<PromCalendarActivityBean?>

    /**
     * The enabled and not-enabled goods lists post the same kind of body to two paths and decode
     * the same BaseRow<PromGoodsBean>, so one list adapter can show either.
     */
    @Headers("GATEWAY:1")
    @POST("app-supplier/prom/goods/list")
    suspend fun getPromGoodsEnableList(@Body requestBody: RequestBody): BaseApiResult<BaseRow<PromGoodsBean>?>

    @Headers("GATEWAY:1")
    @POST("app-supplier/prom/can-not-goods/list")
    suspend fun getPromGoodsDisableList(@Body requestBody: RequestBody): BaseApiResult<BaseRow<PromGoodsBean>?>

    /**
     * getSignGoodsSkuList and getPromGoodsSkuList share a map type and a result type and differ
     * only in path: goods-sku versus prom-goods-sku. Both decode a non-null list of
     * PromGoodsSkuBean.
     */
    @Headers("GATEWAY:1")
    @GET("app-supplier/prom/goods-sku/list")
    suspend fun getSignGoodsSkuList(@QueryMap map: HashMap<String, String>): BaseApiResult<List<PromGoodsSkuBean>>

    @Headers("GATEWAY:1")
    @GET("app-supplier/prom/prom-goods-sku/list")
    suspend fun getPromGoodsSkuList(@QueryMap map: HashMap<String, String>): BaseApiResult<List<PromGoodsSkuBean>>

    /**
     * This returns one nullable SKU, not a list. Homestay sign-up and re-sign-up post raw bodies
     * (promSignUpHomestay, promReSignUpHomestay), while goods sign-up uses PromSignUpGoodsBean.
     */
    @Headers("GATEWAY:1")
    @GET("app-supplier/prom/get/hotel-sku")
    suspend fun getPromHomestaySku(@QueryMap map: HashMap<String, String>): BaseApiResult<PromGoodsSkuBean?>

    /**
     * The price comes back as a nullable String, not a number, so parsing and null handling fall
     * to the caller.
     */
    @Headers("GATEWAY:2")
    @GET("app-supplier/goodsmanage/trade-goods/goods_price")
    suspend fun getGoodsPrice(@Query("goodsId") goodsId: String): BaseApiResult<String?>

    /**
     * promSignUpGoods, promReSignUp, promEditGoods and promAddGoodsStock all post a
     * PromSignUpGoodsBean. The path alone selects first sign-up, re-sign-up, SKU edit or stock
     * increase, so any field set on the bean is serialized whichever path is used.
     */
    @Headers("GATEWAY:1")
    @POST("app-supplier/prom/add")
    suspend fun promSignUpGoods(@Body tradePromGoodsContextDto: PromSignUpGoodsBean): BaseApiResult<Any?>

    @Headers("GATEWAY:1")
    @POST("app-supplier/prom/add/hotel")
    suspend fun promSignUpHomestay(@Body requestBody: RequestBody): BaseApiResult<Any?>

    @Headers("GATEWAY:1")
    @POST("app-supplier/prom/re-add")
    suspend fun promReSignUp(@Body tradePromGoodsContextDto: PromSignUpGoodsBean): BaseApiResult<Any?>

    @Headers("GATEWAY:1")
    @POST("app-supplier/prom/re-add/hotel")
    suspend fun promReSignUpHomestay(@Body requestBody: RequestBody): BaseApiResult<Any?>

    @Headers("GATEWAY:1")
    @POST("app-supplier/prom/update/prom-goods-sku")
    suspend fun promEditGoods(@Body tradePromGoodsContextDto: PromSignUpGoodsBean): BaseApiResult<Any?>

    @Headers("GATEWAY:1")
    @POST("app-supplier/prom/update/prom-goods-sku/stock")
    suspend fun promAddGoodsStock(@Body tradePromGoodsContextDto: PromSignUpGoodsBean): BaseApiResult<Any?>

    /**
     * Cancelling is a GET keyed by promGoodsId in the query string.
     */
    @Headers("GATEWAY:1")
    @GET("app-supplier/prom/cancel")
    suspend fun cancelProm(@Query("promGoodsId") promGoodsId: String): BaseApiResult<Any?>

    /**
     * Both the row wrapper and each PromBean are nullable, so list code must handle null items.
     * getPromSignupRecordList below has the same double nullability.
     */
    @Headers("GATEWAY:1")
    @POST("app-supplier/prom/list")
    suspend fun getPromList(@Body requestBody: RequestBody): BaseApiResult<BaseRow<PromBean?>?>

    @GET("app-supplier/prom/get/detail")
    @Headers("GATEWAY:1")
    suspend fun getPromDetail(@QueryMap map: HashMap<String, String>): BaseApiResult<PromBean?>

    @Headers("GATEWAY:1")
    @POST("app-supplier/prom/prom-goods/list")
    suspend fun getPromSignupRecordList(@Body requestBody: RequestBody): BaseApiResult<BaseRow<PromSignupRecordBean?>?>

    /**
     * The goods and store requirement lookups take the same string query map and differ in path
     * and result type (PromGoodsConditionBean versus PromStoreConditionBean).
     */
    @Headers("GATEWAY:1")
    @GET("app-supplier/prom/get/prom-goods-requirement")
    suspend fun getPromGoodsCondition(@QueryMap map: HashMap<String, String>): BaseApiResult<PromGoodsConditionBean?>

    @Headers("GATEWAY:1")
    @GET("app-supplier/prom/get/prom-store-requirement")
    suspend fun getPromStoreCondition(@QueryMap map: HashMap<String, String>): BaseApiResult<PromStoreConditionBean?>

    /**
     * This sends two query parameters, liveId and storeId, and returns an unpaged nullable list.
     * Unlike the live-room methods that follow, it uses GATEWAY 1.
     */
    @Headers("GATEWAY:1")
    @GET("app-supplier/CouponController/live_coupon")
    suspend fun getLiveRoomCouponList(@Query("liveId") liveId: String, @Query("storeId") storeId: String): BaseApiResult<List<CouponBean>?>

    /**
     * This POST has no parameters, so its body is empty. The live-center data is declared
     * non-null.
     */
    @Headers("GATEWAY:5")
    @POST("app-supplier/live/home")
    suspend fun getLiveCenterInfo(): BaseApiResult<LiveCenterInfoModel>

    /**
     * The live list decodes as a plain List, without a BaseRow wrapper, so nothing in the declared
     * type carries paging.
     */
    @Headers("GATEWAY:5")
    @POST("app-supplier/live/home/liveList")
    suspend fun getLiveList(@Body requestBody: RequestBody): BaseApiResult<List<LiveInfoModel>>

    @Headers("GATEWAY:5")
    @POST("app-supplier/tradeLiveActivity/addLiveCouponList")
    suspend fun addCouponToLive(@Body requestBody: RequestBody): BaseApiResult<Any>

    @Headers("GATEWAY:5")
    @POST("app-supplier/live/authorize")
    suspend fun getLiveAuth(): BaseApiResult<Any>

    /**
     * /Rurallive/login is root-relative, like ruralLogout, loadRuralMineInfo and the password
     * calls. loginRouter uses Rurallive without the leading slash, so it resolves under the base
     * URL's path instead.
     */
    @Headers("GATEWAY:3")
    @POST("/Rurallive/login")
    suspend fun loginRural(@Body param: RequestBody): BaseApiResult<UserInfoBean?>

    /**
     * submitData and updateSubmitData post the same MaMaDetailModel that getDataDetail returns, so
     * a fetched model can be edited and posted back.
     */
    @Headers("GATEWAY:4")
    @POST("app-supplier/operate-income-info/add")
    suspend fun submitData(@Body requestBody: MaMaDetailModel): BaseApiResult<Any?>

    @Headers("GATEWAY:4")
    @POST("app-supplier/operate-income-info/update")
    suspend fun updateSubmitData(@Body requestBody: MaMaDetailModel): BaseApiResult<Any?>

    @Headers("GATEWAY:3")
    @POST("/Rurallive/logout")
    suspend fun ruralLogout(): BaseApiResult<Any?>

    /**
     * Attribute listing is paged from a posted body. addAttribute returns a String, and
     * deleteAttribute removes by an id query with a GET.
     */
    @Headers("GATEWAY:2")
    @POST("app-supplier/attribute/list")
    suspend fun getAttributeList(@Body requestBody: RequestBody): BaseApiResult<BaseRow<AttributeBean>>

    @Headers("GATEWAY:2")
    @POST("app-supplier/attribute/add")
    suspend fun addAttribute(@Body requestBody: RequestBody): BaseApiResult<String>

    @Headers("GATEWAY:2")
    @GET("app-supplier/attribute/delete")
    suspend fun deleteAttribute(@Query("id") id: String): BaseApiResult<Any?>

    /**
     * The single-day change posts a typed PluckOneDaySetBean, while the batch price/stock and
     * sale-status changes below post raw bodies. pluckResetShop carries its input in the query
     * string instead.
     */
    @Headers("GATEWAY:2")
    @POST("app-supplier/pick/modifyOnePriceAndStock")
    suspend fun pluckGoodsSkuPriceStockOneDaySet(@Body requestBody: PluckOneDaySetBean): BaseApiResult<Any?>

    @Headers("GATEWAY:2")
    @GET("app-supplier/pick/resetShopSku")
    suspend fun pluckResetShop(@QueryMap map: Map<String, String>): BaseApiResult<Any?>

    @Headers("GATEWAY:2")
    @POST("app-supplier/pick/batchModifyPriceAndStock")
    suspend fun pluckGoodsSkuPriceStock(@Body requestBody: RequestBody): BaseApiResult<Any?>

    @Headers("GATEWAY:2")
    @POST("app-supplier/pick/batchOpera")
    suspend fun pluckGoodsSkuSaleStatus(@Body requestBody: RequestBody): BaseApiResult<Any?>

    /**
     * Topic listing posts its paging in the body and may return a null BaseRow.
     */
    @Headers("GATEWAY:5")
    @POST("topic/list")
    suspend fun getTopicList(@Body requestBody: RequestBody): BaseApiResult<BaseRow<TopicInfoModel>?>

    /**
     * Deleting a live is a GET with the id in the query string.
     */
    @Headers("GATEWAY:5")
    @GET("app-supplier/live/delete")
    suspend fun deleteLive(@Query("id") id: String): BaseApiResult<Any?>

    /**
     * createLive and editLive post the same LiveCreateInfoModel and return a nullable String.
     * getPreLiveDetail decodes that same model, so an edit can start from a fetched copy.
     */
    @Headers("GATEWAY:5")
    @POST("app-supplier/live/addLiveActivity")
    suspend fun createLive(@Body liveCreateInfoModel: LiveCreateInfoModel): BaseApiResult<String?>

    @Headers("GATEWAY:5")
    @POST("app-supplier/live/editLiveActivity")
    suspend fun editLive(@Body liveCreateInfoModel: LiveCreateInfoModel): BaseApiResult<String?>

    /**
     * getLiveGoodsList and getAddedLiveGoodsList take the same HashMap<String, Any> query and
     * decode the same row type. They differ only by path (getGoodsList versus getLiveGoods).
     */
    @Headers("GATEWAY:5")
    @GET("app-supplier/live/getGoodsList")
    suspend fun getLiveGoodsList(@QueryMap map: HashMap<String, Any>): BaseApiResult<BaseRow<LiveGoodsInfoModel>?>

    @Headers("GATEWAY:5")
    @GET("app-supplier/live/getLiveGoods")
    suspend fun getAddedLiveGoodsList(@QueryMap map: HashMap<String, Any>): BaseApiResult<BaseRow<LiveGoodsInfoModel>?>

    /**
     * Adding and batch-deleting live goods both post caller-built bodies, so the goods ids travel
     * inside those bodies, not in the URL.
     */
    @Headers("GATEWAY:5")
    @POST("app-supplier/live/addLiveGoods")
    suspend fun addLiveGoods(@Body requestBody: RequestBody): BaseApiResult<Any?>

    @Headers("GATEWAY:5")
    @POST("app-supplier/live/batchDeleteLiveGoods")
    suspend fun deleteLiveGoods(@Body requestBody: RequestBody): BaseApiResult<Any?>

    /**
     * The detail-pre, liveInfo, detail-end, liveStart and end calls all send the query name
     * liveActivityId. They differ by path and result: LiveCreateInfoModel, LiveRoomCountInfoBean,
     * FinishLiveInfo, and Any? for start and end.
     */
    @Headers("GATEWAY:5")
    @GET("app-supplier/live/detail-pre")
    suspend fun getPreLiveDetail(@Query("liveActivityId") id: String): BaseApiResult<LiveCreateInfoModel?>

    @Headers("GATEWAY:5")
    @GET("app-supplier/live/liveInfo")
    suspend fun getLiveInfo(@Query("liveActivityId") id: String): BaseApiResult<LiveRoomCountInfoBean?>

    @Headers("GATEWAY:5")
    @GET("app-supplier/live/detail-end")
    suspend fun getFinishLiveInfo(@Query("liveActivityId") id: String): BaseApiResult<FinishLiveInfo?>

    /**
     * Starting a live is a GET, so its state change is triggered by a URL that carries only
     * liveActivityId.
     */
    @Headers("GATEWAY:5")
    @GET("app-supplier/live/liveStart")
    suspend fun startLive(@Query("liveActivityId") id: String): BaseApiResult<Any?>

    @Headers("GATEWAY:5")
    @GET("app-supplier/live/end")
    suspend fun endLive(@Query("liveActivityId") id: String): BaseApiResult<Any?>

    /**
     * bindWx posts a caller-built body. getWxQRCode takes nothing and returns a nullable
     * WxQRCodeData.
     */
    @Headers("GATEWAY:5")
    @POST("wechat/bindWechat")
    suspend fun bindWx(@Body body: RequestBody): BaseApiResult<Any?>

    @Headers("GATEWAY:5")
    @GET("wechat/showQrCode")
    suspend fun getWxQRCode(): BaseApiResult<WxQRCodeData?>

    /**
     * The spec view decodes a non-null GoodsInfo, the same type getGoodsInfoByEdit returns as
     * nullable.
     */
    @Headers("GATEWAY:2")
    @GET("app-supplier/goodsmanage/trade-goods/showSpec")
    suspend fun requestGoodsSpec(@Query("goodsId") goodsId: String): BaseApiResult<GoodsInfo>

    @Headers("GATEWAY:5")
    @POST("app-supplier/message/read")
    suspend fun readNoticeMsg(@Body requestBody: RequestBody): BaseApiResult<Any?>

    /**
     * Tag paging posts a body, addTag returns a String, and deleteTag sends supplierTagId as a
     * query on a GET.
     */
    @Headers("GATEWAY:2")
    @POST("app-supplier/supplier_tag/page")
    suspend fun getTagList(@Body requestBody: RequestBody): BaseApiResult<BaseRow<TagList>>

    @Headers("GATEWAY:2")
    @POST("app-supplier/supplier_tag/add")
    suspend fun addTag(@Body requestBody: RequestBody): BaseApiResult<String>

    @Headers("GATEWAY:2")
    @GET("app-supplier/supplier_tag/delete")
    suspend fun deleteTag(@Query("supplierTagId") supplierTagId: String): BaseApiResult<Any?>

    /**
     * Platform and system message lists decode into the same MessageItemBean rows. The
     * trade/logistics list uses TransactionAndLogisticsBean and has a non-null BaseRow.
     */
    @Headers("GATEWAY:5")
    @POST("app-supplier/message/getPlatMessageList")
    suspend fun getPlatformMessageList(@Body requestBody: RequestBody): BaseApiResult<BaseRow<MessageItemBean>?>

    /**
     * This POST sends no body and returns a nullable mutable list of menu entries.
     */
    @Headers("GATEWAY:5")
    @POST("app-supplier/message/supplierMessageList")
    suspend fun getNoticeList(): BaseApiResult<MutableList<NoticeMenuListBean>?>

    @Headers("GATEWAY:5")
    @POST("app-supplier/message/getSystemNoticeList")
    suspend fun getSystemMessageList(@Body requestBody: RequestBody): BaseApiResult<BaseRow<MessageItemBean>?>

    @Headers("GATEWAY:5")
    @POST("app-supplier/message/getTradeLogisticsList")
    suspend fun getTransactionAndLogisticsMessageList(@Body requestBody: RequestBody): BaseApiResult<BaseRow<TransactionAndLogisticsBean>>

    @Headers("GATEWAY:3")
    @GET("app-supplier/store/red_dot")
    suspend fun getRedDotData(): BaseApiResult<RedDotModel>

    /**
     * The path is root-relative, and refuseReasonType is an Int written as a decimal string, so 1
     * sends refuseReasonType=1.
     */
    @Headers("GATEWAY:1")
    @GET("/app-supplier/refund/get/refuse-reason")
    suspend fun refuseReasonRefund(@Query("refuseReasonType") refuseReasonType: Int): BaseApiResult<MutableList<RefuseReasonModel>?>

    /**
     * The list rows and getAfterSaleDetail both decode AfterSaleInfoModel. getAfterSaleHistory,
     * keyed by the same refundId, returns AfterSaleRecode entries.
     */
    @Headers("GATEWAY:1")
    @GET("app-supplier/refund/list/refund")
    suspend fun getAfterSaleList(@QueryMap map: HashMap<String, Any>): BaseApiResult<BaseRow<AfterSaleInfoModel>?>

    @Headers("GATEWAY:1")
    @GET("app-supplier/refund/get/refund")
    suspend fun getAfterSaleDetail(@Query("refundId") refundId: String): BaseApiResult<AfterSaleInfoModel?>

    @Headers("GATEWAY:1")
    @GET("app-supplier/refund/get/refundconsult")
    suspend fun getAfterSaleHistory(@Query("refundId") refundId: String): BaseApiResult<MutableList<AfterSaleRecode>?>

    /**
     * refuseDeliver, agreeDeliver and refuseRefund share a header and body form and differ only in
     * path.
     */
    @Headers("GATEWAY:1")
    @POST("app-supplier/refund/refuse-deliver")
    suspend fun refuseDeliver(@Body requestBody: RequestBody): BaseApiResult<Any?>

    @Headers("GATEWAY:1")
    @POST("app-supplier/refund/agree-deliver")
    suspend fun agreeDeliver(@Body requestBody: RequestBody): BaseApiResult<Any?>

    @Headers("GATEWAY:1")
    @POST("app-supplier/refund/refuse-refund")
    suspend fun refuseRefund(@Body requestBody: RequestBody): BaseApiResult<Any?>

    @Headers("GATEWAY:4")
    @GET("app-supplier/operate-income-info/detail")
    suspend fun getDataDetail(): BaseApiResult<MaMaDetailModel?>

    /**
     * type defaults to "1", so a call with only an id sends id=<id>&type=1. getGoodsInfoByCategory
     * uses a different path with a default of "2" and decodes GoodsTag instead.
     */
    @Headers("GATEWAY:2")
    @GET("app-supplier/goodsmanage/trade-goods/showDetail")
    suspend fun getGoodsInfoByEdit(@Query("id") id: String, @Query("type") type: String = "1"): BaseApiResult<GoodsInfo?>

    /**
     * The Kotlin parameter is id, but it goes out as subOrderId. The reply is a list of the nested
     * GoodsInfo.GoodsBuyNoteBean.
     */
    @Headers("GATEWAY:1")
    @GET("app-supplier/store/goods/introduce")
    suspend fun getGoodsBuyNote(@Query("subOrderId") id: String): BaseApiResult<MutableList<GoodsInfo.GoodsBuyNoteBean>?>

    /**
     * The evaluation list uses the app-supplier prefix, while the reply call below posts to
     * back-supplier, both with GATEWAY 2.
     */
    @Headers("GATEWAY:2")
    @POST("app-supplier/goods-comment/page")
    suspend fun getEvaluationList(@Body requestBody: RequestBody): BaseApiResult<BaseRow<EvaluationInfoModel>?>

    @Headers("GATEWAY:2")
    @POST("back-supplier/goods-comment/reply")
    suspend fun sendEvaluationReplay(@Body requestBody: RequestBody): BaseApiResult<Any?>

    /**
     * The client id goes out in the query string of a GET, and only the result wrapper comes back.
     */
    @Headers("GATEWAY:3")
    @GET("SupplierLogin/updateClientId")
    suspend fun setClientId(@Query("clientId") clientId: String): BaseApiResult<Any?>

    /**
     * The farmer-talk list and comment list both post their paging in a body and decode non-null
     * BaseRow rows.
     */
    @Headers("GATEWAY:5")
    @POST("app-supplier/talk/list")
    suspend fun getFarmerSayList(@Body requestBody: RequestBody): BaseApiResult<BaseRow<FarmerSayInfoModel>>

    @Headers("GATEWAY:5")
    @POST("app-supplier/talk/comment/list")
    suspend fun getCommentList(@Body request: RequestBody): BaseApiResult<BaseRow<CommentBean>>

    /**
     * pid selects the banner list and is sent as a query parameter. The BaseRow may be null.
     */
    @GET("consumer/ad/list")
    @Headers("GATEWAY:4")
    suspend fun getADBannerList(@Query("pid") pid: String): BaseApiResult<BaseRow<HomeOperateBannerModel>?>

    @GET("app-supplier/store/logisticByNo")
    @Headers("GATEWAY:3")
    suspend fun getLogistic(@Query("logisticNo") logisticNo: String): BaseApiResult<LogisticBean?>

    /**
     * type is an Int query value. Both the list and its items are nullable, so each LogisticBean
     * must be null-checked.
     */
    @GET("common/getLogisticList")
    @Headers("GATEWAY:3")
    suspend fun getLogisticList(@Query("type") type: Int): BaseApiResult<List<LogisticBean?>?>

    /**
     * A new comment is returned as a nullable CommentBean, so the reply can be inserted into a
     * comment list directly.
     */
    @Headers("GATEWAY:5")
    @POST("app-supplier/talk/comment/add")
    suspend fun addComment(@Body request: RequestBody): BaseApiResult<CommentBean?>

    @GET("app-supplier/talk/comment/like")
    @Headers("GATEWAY:5")
    suspend fun commentLike(@Query("commentId") commentId: String): BaseApiResult<Any?>

    @GET("app-supplier/talk/detail")
    @Headers("GATEWAY:5")
    suspend fun getSayDetail(@Query("talkId") talkId: String): BaseApiResult<FarmerSayInfoModel?>

    /**
     * getTagGroupList and searchTagList post bodies and decode mutable lists directly, without
     * BaseRow paging.
     */
    @Headers("GATEWAY:2")
    @POST("app-supplier/supplier_tag/tagGroupList")
    suspend fun getTagGroupList(@Body requestBody: RequestBody): BaseApiResult<MutableList<TagGroupList>>

    @Headers("GATEWAY:2")
    @POST("app-supplier/supplier_tag/searchTagList")
    suspend fun searchTagList(@Body requestBody: RequestBody): BaseApiResult<MutableList<TagList>>

    @GET("app-supplier/talk/delete")
    @Headers("GATEWAY:5")
    suspend fun deleteFarmerSay(@Query("talkId") talkId: String): BaseApiResult<Any?>

    /**
     * apiShare and shareBlog both post a body and decode ShareBean, but they use different paths
     * and GATEWAY 4 versus 5.
     */
    @Headers("GATEWAY:4")
    @POST("app-supplier/share/share")
    suspend fun apiShare(@Body request: RequestBody): BaseApiResult<ShareBean?>

    @Headers("GATEWAY:5")
    @POST("app-supplier/talk/add")
    suspend fun addFarmerTalk(@Body addFarmerTalk: AddFarmerTalk): BaseApiResult<Any?>

    @Headers("GATEWAY:2")
    @GET("app-supplier/goodsmanage/trade-goods/detail")
    suspend fun getGoodsInfoByCategory(@Query("id") id: String, @Query("type") type: String = "2"): BaseApiResult<GoodsTag?>

    @Headers("GATEWAY:2")
    @GET("app-supplier/supplier_tag/getTagGroup")
    suspend fun getGroupTagList(): BaseApiResult<MutableList<TagGroupBean>?>

    /**
     * Only the result wrapper matters here, since the data is Any?.
     */
    @Headers("GATEWAY:2")
    @GET("app-supplier/product-goods/checkBeforeCategory")
    suspend fun checkBeforeCategory(@Query("goodsId") goodsId: String): BaseApiResult<Any?>

    /**
     * os is sent as a plain query string, and the AppVersionModel may be null.
     */
    @Headers("GATEWAY:4")
    @GET("app-supplier/version/detail")
    suspend fun appUpdate(@Query("os") os: String): BaseApiResult<AppVersionModel?>

    @Headers("GATEWAY:2")
    @GET("app-supplier/goodsmanage/trade-goods/copyGoods")
    suspend fun copyGoods(@Query("goodsId") goodsId: String): BaseApiResult<Any?>

    /**
     * This takes no input and returns a nullable STSAuth.
     */
    @Headers("GATEWAY:2")
    @GET("file/assume/role")
    suspend fun getSTSAuth(): BaseApiResult<STSAuth?>

    @Headers("GATEWAY:1")
    @POST("app-supplier/modify_receive/modify_receive_page")
    suspend fun getModifyApplyList(@Body param: RequestBody?): BaseApiResult<BaseRow<DeliveryModifyApplyBean>>

    @Headers("GATEWAY:1")
    @POST("app-supplier/modify_receive/modify_receive_review")
    suspend fun dealModifyApply(@Body param: RequestBody?): BaseApiResult<Any?>

    /**
     * Unlike the neighbouring calls, this posts a typed ModifyAddressBean through the converter
     * rather than a prebuilt body.
     */
    @Headers("GATEWAY:1")
    @POST("app-supplier/modify_receive/modify_receive")
    suspend fun modifyAddress(@Body param: ModifyAddressBean?): BaseApiResult<Any?>

    /**
     * verify and verifyTicket post to sibling verify-order paths with the same body form.
     * verifyCheck, further down, uses the prepare/check path.
     */
    @Headers("GATEWAY:1")
    @POST("app-supplier/verify-order/all")
    suspend fun verify(@Body param: RequestBody?): BaseApiResult<Any?>

    @Headers("GATEWAY:1")
    @POST("app-supplier/verify-order/ticket/verify")
    suspend fun verifyTicket(@Body param: RequestBody?): BaseApiResult<Any?>

    /**
     * A Boolean? reply leaves three states: true, false and absent. Callers must choose how to
     * treat null.
     */
    @Headers("GATEWAY:5")
    @POST("app-supplier/message/isShowRedHot")
    suspend fun isShowRedHot(): BaseApiResult<Boolean?>

    /**
     * Deleting an order is a GET keyed by orderId.
     */
    @Headers("GATEWAY:3")
    @GET("app-supplier/store/delete")
    suspend fun deleteOrder(@Query("orderId") orderId: String): BaseApiResult<Any?>

    /**
     * The saved address list takes no input. getAfterSaleAddressList returns the same AddressModel
     * list filtered by refundId.
     */
    @Headers("GATEWAY:1")
    @GET("app-supplier/refund-address/list")
    suspend fun getAddressList(): BaseApiResult<List<AddressModel>?>

    @Headers("GATEWAY:1")
    @GET("app-supplier/refund/refundAddress/list")
    suspend fun getAfterSaleAddressList(@Query("refundId") refundId: String): BaseApiResult<List<AddressModel>?>

    /**
     * Adding and updating an address post raw bodies, while deleteAddress sends only an id query
     * on a GET.
     */
    @Headers("GATEWAY:1")
    @POST("app-supplier/refund-address/add")
    suspend fun addMineAddress(@Body requestBody: RequestBody): BaseApiResult<Any>

    @Headers("GATEWAY:1")
    @POST("app-supplier/refund-address/update")
    suspend fun updateMineAddress(@Body requestBody: RequestBody): BaseApiResult<Any>

    @Headers("GATEWAY:1")
    @GET("app-supplier/refund-address/delete")
    suspend fun deleteAddress(@Query("id") id: String): BaseApiResult<Any>

    /**
     * refundSetting posts the new settings, and getRefundSetting reads them back as a non-null
     * RefundManageModel.
     */
    @Headers("GATEWAY:1")
    @POST("app-supplier/refund/update/refund-setting")
    suspend fun refundSetting(@Body requestBody: RequestBody): BaseApiResult<Any>

    @Headers("GATEWAY:1")
    @GET("app-supplier/refund/get/refund-setting")
    suspend fun getRefundSetting(): BaseApiResult<RefundManageModel>

    /**
     * This HashMap<String, Any> becomes query parameters, and a null value put into it makes
     * Retrofit throw IllegalArgumentException.
     */
    @Headers("GATEWAY:2")
    @GET("app-supplier/goodsmanage/trade-goods/page")
    suspend fun getStoreGoodsList(@QueryMap map: HashMap<String, Any>): BaseApiResult<BaseRow<GoodsBean>>

    @Headers("GATEWAY:2")
    @GET("app-supplier/pick/getGoodPickSku")
    suspend fun pluckGoodsSku(@QueryMap map: Map<String, @JvmSuppressWildcards Any>): BaseApiResult<PluckSkuDetailBean?>

    /**
     * This is the only method with GATEWAY 6, and its path is root-relative.
     */
    @Headers("GATEWAY:6")
    @POST("/goods/searchGoodsForMainPage")
    suspend fun searchGoodsList(@Body param: RequestBody?): BaseApiResult<GoodsDataBean?>

    @Headers("GATEWAY:1")
    @GET("distribution/goods/detail")
    suspend fun getDistributionGoodsDetail(@Query("goodsId") goodsId: String?): BaseApiResult<GoodsData?>

    /**
     * The /anchor/distribute_goods calls (remove, add, page, goods_in) are all root-relative with
     * GATEWAY 4. add returns a nullable String, and goods_in returns Boolean?.
     */
    @Headers("GATEWAY:4")
    @POST("/anchor/distribute_goods/remove")
    suspend fun removeRuralGoods(@Body requestBody: RequestBody?): BaseApiResult<Any?>

    /**
     * This decodes MineData, the same type loadMineInfo returns from the app-supplier path.
     */
    @GET("/Rurallive/userInfo")
    @Headers("GATEWAY:3")
    suspend fun loadRuralMineInfo(): BaseApiResult<MineData?>

    @Headers("GATEWAY:4")
    @POST("/anchor/distribute_goods/add")
    suspend fun ruralAddGoodsToStore(@Body requestBody: RequestBody): BaseApiResult<String?>

    @Headers("GATEWAY:3")
    @POST("/Rurallive/changeInfo")
    suspend fun ruralUpdateMineInfo(@Body param: RequestBody?): BaseApiResult<Any?>

    @Headers("GATEWAY:4")
    @POST("/anchor/distribute_goods/page")
    suspend fun searchRuralGoodsStore(@Body param: RequestBody?): BaseApiResult<GoodsStoreBean?>

    /**
     * The reply is Boolean?, so null must be handled apart from false.
     */
    @Headers("GATEWAY:4")
    @GET("/anchor/distribute_goods/goods_in")
    suspend fun ruralCheckGoodsAddStore(@QueryMap param: Map<String, String>): BaseApiResult<Boolean?>

    /**
     * This is a GET, so every map entry travels in the URL query string.
     */
    @Headers("GATEWAY:3")
    @GET("/Rurallive/reChangePass")
    suspend fun resetRuralPassword(@QueryMap param: Map<String, @JvmSuppressWildcards Any>): BaseApiResult<Any?>

    @Headers("GATEWAY:3")
    @GET("/Rurallive/changePass")
    suspend fun updateRuralPassword(@QueryMap param: Map<String, @JvmSuppressWildcards Any>): BaseApiResult<Any?>

    /**
     * The md5 argument goes out under the query name mobileMd5. The path has no leading slash,
     * unlike the other Rurallive calls.
     */
    @Headers("GATEWAY:3")
    @GET("Rurallive/isRuralliveLogin")
    suspend fun loginRouter(@Query("mobileMd5") md5: String): BaseApiResult<String?>

    /**
     * addEquity and editEquity post a typed EquityBean. deleteEquity posts a raw body, and
     * getEquityList reads EquityBean items back by skuId.
     */
    @Headers("GATEWAY:2")
    @POST("app-supplier/equity/addGoodEquity")
    suspend fun addEquity(@Body goodEquity: EquityBean): BaseApiResult<Any>

    @Headers("GATEWAY:2")
    @POST("app-supplier/equity/updateGoodEquity")
    suspend fun editEquity(@Body goodEquity: EquityBean): BaseApiResult<Any>

    @Headers("GATEWAY:2")
    @POST("app-supplier/equity/deleteGoodEquity")
    suspend fun deleteEquity(@Body body: RequestBody): BaseApiResult<Any>

    /**
     * The equity goods search returns paged EquityGoodsBean rows. addEquityGoods posts the chosen
     * goods in a raw body to toAudit.
     */
    @Headers("GATEWAY:2")
    @POST("app-supplier/equity/getGoodList")
    suspend fun searchEquityGoodsList(@Body body: RequestBody): BaseApiResult<BaseRow<EquityGoodsBean>>

    @Headers("GATEWAY:2")
    @POST("app-supplier/equity/toAudit")
    suspend fun addEquityGoods(@Body body: RequestBody): BaseApiResult<Any>

    @Headers("GATEWAY:2")
    @GET("app-supplier/equity/getGoodEquityList")
    suspend fun getEquityList(@Query("skuId") skuId: String): BaseApiResult<MutableList<EquityBean>>

    /**
     * Template add and edit post a TemplateBean, the same type that getFreightTemplateList and
     * getFreightTemplateDetail decode.
     */
    @Headers("GATEWAY:2")
    @POST("app-supplier/trade-template-mail/add")
    suspend fun addFreightTemplate(@Body body: TemplateBean): BaseApiResult<Any>

    @Headers("GATEWAY:2")
    @POST("app-supplier/trade-template-mail/edit")
    suspend fun editFreightTemplate(@Body body: TemplateBean): BaseApiResult<Any>

    /**
     * This uses the back-supplier prefix and decodes ExpressageInfoBean, unlike the app-supplier
     * list below. templateType is an Int query value.
     */
    @Headers("GATEWAY:2")
    @GET("back-supplier/trade-template-mail/list")
    suspend fun getFreightTemplate(@Query("templateType") templateType: Int): BaseApiResult<List<ExpressageInfoBean?>?>

    @Headers("GATEWAY:2")
    @GET("app-supplier/trade-template-mail/list")
    suspend fun getFreightTemplateList(@QueryMap map: HashMap<String, Any>): BaseApiResult<List<TemplateBean?>?>

    @Headers("GATEWAY:2")
    @GET("app-supplier/trade-template-mail/detail")
    suspend fun getFreightTemplateDetail(@QueryMap map: HashMap<String, Any>): BaseApiResult<TemplateBean?>

    @Headers("GATEWAY:2")
    @POST("app-supplier/trade-template-mail/remove")
    suspend fun deleteFreightTemplate(@Query("id") id: String): BaseApiResult<Any?>

    /**
     * This POST has no parameters, so its body is empty.
     */
    @Headers("GATEWAY:2")
    @POST("consumer/trade-goods-detail/goods/baseGuarantee")
    suspend fun getBaseGuarantee(): BaseApiResult<List<BasicGuaranteeBean>?>

    /**
     * The certificate list decodes into the nested AddGoodsBean.GoodsCertificates type.
     */
    @Headers("GATEWAY:2")
    @GET("back-supplier/goods/certificate-config/baseList")
    suspend fun getCertificateList(): BaseApiResult<List<AddGoodsBean.GoodsCertificates>?>

    /**
     * The create call uses the relative app-supplier path, while editHotelShops and delHotelShops
     * use root-relative /back-supplier paths. They resolve against different bases whenever the
     * base URL has a path.
     */
    @Headers("GATEWAY:2")
    @POST("app-supplier/trade-shop/save")
    suspend fun addNewHotelShops(@Body postBean: HotelShopsListBean): BaseApiResult<String>

    @Headers("GATEWAY:2")
    @POST("/back-supplier/trade-shop/edit")
    suspend fun editHotelShops(@Body postBean: HotelShopsListBean): BaseApiResult<String>

    @Headers("GATEWAY:2")
    @GET("app-supplier/trade-shop/list")
    suspend fun getHotelShops(): BaseApiResult<MutableList<HotelShopsListBean>?>

    @Headers("GATEWAY:2")
    @GET("/back-supplier/trade-shop/delete")
    suspend fun delHotelShops(@Query("id") shopsId: String): BaseApiResult<String>

    @Headers("GATEWAY:2")
    @GET("app-supplier/goodsmanage/trade-goods/not-product-page")
    suspend fun batchSyncGoodsList(@QueryMap map: HashMap<String, Any?>): BaseApiResult<BaseRow<GoodsBean>>

    @Headers("GATEWAY:2")
    @POST("app-supplier/goodsmanage/trade-goods/syncProduct")
    suspend fun syncProduct(@Body param: RequestBody?): BaseApiResult<Any?>

    /**
     * updateCategoryGoods, updateCategoryGoodsRecommendPool and syncToShop all post the
     * AddGoodsBean used for goods creation, and the path picks trade goods or product goods.
     */
    @Headers("GATEWAY:2")
    @POST("app-supplier/goodsmanage/trade-goods/updateCategory")
    suspend fun updateCategoryGoods(@Body body: AddGoodsBean): BaseApiResult<String>

    @Headers("GATEWAY:2")
    @POST("app-supplier/product-goods/updateCategory")
    suspend fun updateCategoryGoodsRecommendPool(@Body body: AddGoodsBean): BaseApiResult<String>

    @Headers("GATEWAY:2")
    @POST("app-supplier/product-goods/syncGoods")
    suspend fun syncToShop(@Body body: AddGoodsBean): BaseApiResult<String>

    /**
     * The supply-chain apply, cooperate and detail calls share the mallaccount prefix and GATEWAY
     * 3. auditStatus is an Int query value.
     */
    @Headers("GATEWAY:3")
    @POST("mallaccount/preferred-supplychain/sup/apply")
    suspend fun supplyChainApply(@Body param: RequestBody?): BaseApiResult<Any?>

    @Headers("GATEWAY:3")
    @GET("mallaccount/preferred-supplychain/audit-cooperate")
    suspend fun supplyProtocolCooperate(@Query("auditStatus") status: Int): BaseApiResult<Any?>

    @Headers("GATEWAY:3")
    @GET("mallaccount/preferred-supplychain/sup/detail")
    suspend fun supplyChainDetail(@Query("suppliersId") id: String?): BaseApiResult<SupplyChainDetailBean?>

    /**
     * Self-pickup templates reuse HotelShopsListBean as their body, the same model as hotel shops.
     */
    @Headers("GATEWAY:2")
    @POST("app-supplier/trade-template-self/add")
    suspend fun addSelfPickupTemplate(@Body body: HotelShopsListBean): BaseApiResult<Any>

    @Headers("GATEWAY:2")
    @POST("app-supplier/trade-template-self/edit")
    suspend fun editSelfPickupTemplate(@Body body: HotelShopsListBean): BaseApiResult<Any>

    @Headers("GATEWAY:2")
    @POST("app-supplier/trade-template-self/remove")
    suspend fun deleteSelfPickupTemplate(@Query("id") id: String): BaseApiResult<Any>

    /**
     * This uses the same path and header as getFreightTemplateList but decodes the reply as
     * HotelShopsListBean. Only the map entries tell the two requests apart, so the caller's values
     * must ask for a reply that fits this model.
     */
    @Headers("GATEWAY:2")
    @GET("app-supplier/trade-template-mail/list")
    suspend fun getSelfPickupFreightTemplateList(@QueryMap map: HashMap<String, Any>): BaseApiResult<List<HotelShopsListBean?>?>

    @Headers("GATEWAY:2")
    @GET("app-supplier/product-goods/page")
    suspend fun recommendPoolList(@QueryMap map: HashMap<String, Any?>): BaseApiResult<BaseRow<GoodsBean>>

    /**
     * Copying is a GET keyed by goodsId. Deletion posts its selection in a body.
     */
    @Headers("GATEWAY:2")
    @GET("app-supplier/product-goods/copyProduct")
    suspend fun poolGoodsCopy(@Query("goodsId") goodsId: String): BaseApiResult<Any>

    @Headers("GATEWAY:2")
    @POST("app-supplier/product-goods/removeProduct")
    suspend fun poolGoodsDelete(@Body body: RequestBody?): BaseApiResult<Any>

    /**
     * This decodes the same HotelShopsListBean type as getHotelShops, filtered by goodsId.
     */
    @Headers("GATEWAY:2")
    @GET("app-supplier/pick/getShopInfoByGoodId")
    suspend fun getPluckGoodsShops(@Query("goodsId") goodsId: String): BaseApiResult<List<HotelShopsListBean>?>

    // 指定团长-绑定团长指定客户信息
    @Headers("GATEWAY:3")
    @POST("app-supplier/supplier_user_shop/add")
    suspend fun relationShop(@Body postData: RequestBody): BaseApiResult<Any>

    // 常用包邮地区-查询区域下街道数据
    @Headers("GATEWAY:3")
    @GET("common/getChildRegion")
    suspend fun getStreetRegion(@Query("regionCode") regionCode:String):BaseApiResult<MutableList<AreaBean>?>

    /**
     * publish posts a caller-built body to the product-goods path, and only the wrapper is read.
     */
    @Headers("GATEWAY:2")
    @POST("app-supplier/product-goods/publish")
    suspend fun publish(@Body paramsBody: RequestBody): BaseApiResult<Any?>

    /**
     * editHotelPrice, closeDayHotel, openDayHotel and setHotelPrice all post an EditHotelBean. The
     * batch open and close calls post raw bodies instead.
     */
    @Headers("GATEWAY:2")
    @POST("app-supplier/goodsmanage/trade-goods/housePriceManage/edit")
    suspend fun editHotelPrice(@Body postBean: EditHotelBean): BaseApiResult<String>

    @Headers("GATEWAY:2")
    @POST("app-supplier/goodsmanage/trade-goods/housePriceManage/batchOpenHouse")
    suspend fun batchOpenHotel(@Body body:RequestBody): BaseApiResult<Any>

    @Headers("GATEWAY:2")
    @POST("app-supplier/goodsmanage/trade-goods/housePriceManage/batchCloseHouse")
    suspend fun batchCloseHotel(@Body body:RequestBody): BaseApiResult<Any>

    /**
     * This returns a non-null mutable list of ManageHotelPriceBean for one goodsId.
     */
    @Headers("GATEWAY:2")
    @GET("app-supplier/goodsmanage/trade-goods/housePriceManage/view")
    suspend fun showHotelPrice(@Query("goodsId") goodsId: String): BaseApiResult<MutableList<ManageHotelPriceBean>>

    @Headers("GATEWAY:2")
    @POST("app-supplier/goodsmanage/trade-goods/housePriceManage/closeHouse")
    suspend fun closeDayHotel(@Body postBean: EditHotelBean): BaseApiResult<String>

    @Headers("GATEWAY:2")
    @POST("app-supplier/goodsmanage/trade-goods/housePriceManage/openHouse")
    suspend fun openDayHotel(@Body postBean: EditHotelBean): BaseApiResult<String>

    @Headers("GATEWAY:2")
    @POST("app-supplier/goodsmanage/trade-goods/housePriceSetting/edit")
    suspend fun setHotelPrice(@Body postBean: EditHotelBean): BaseApiResult<String>

    /**
     * This GET to the audit path carries only goodsId, and only the wrapper is read.
     */
    @Headers("GATEWAY:2")
    @GET("app-supplier/goodsmanage/trade-goods/housePrice/audit")
    suspend fun addHomestayGoods(@Query("goodsId") goodsId: String): BaseApiResult<Any>

    /**
     * addWholeSaleSpecValue and editWholeSaleSpecValue return a ResultAddWholeSaleBean.
     * delWholeSaleValue and confirmWholeSaleGoods take that same bean back as their body, so the
     * reply of one call feeds the next.
     */
    @Headers("GATEWAY:2")
    @POST("app-supplier/wholeSale/add/wholesaleSpec")
    suspend fun addWholeSaleSpecValue(@Body specBean: AddWholeSaleSpecValueBean): BaseApiResult<ResultAddWholeSaleBean>

    /**
     * Spec values are deleted by specValueId on a GET. addSkuValue, further down, posts a body and
     * returns a nullable String.
     */
    @Headers("GATEWAY:2")
    @GET("app-supplier/spec/del_spec_value")
    suspend fun deleteSkuValue(@Query("specValueId") id: String): BaseApiResult<Any>

    @Headers("GATEWAY:2")
    @POST("app-supplier/wholeSale/delete/wholesaleSpec")
    suspend fun delWholeSaleValue(@Body body: ResultAddWholeSaleBean?): BaseApiResult<String>

    @Headers("GATEWAY:2")
    @GET("app-supplier/wholeSale/detail")
    suspend fun showWholeSaleValue(@Query("skuId") id: String): BaseApiResult<IntentionGoodsBean>

    @Headers("GATEWAY:2")
    @POST("app-supplier/wholeSale/edit/wholesaleSpec")
    suspend fun editWholeSaleSpecValue(@Body specBean: AddWholeSaleSpecValueBean): BaseApiResult<ResultAddWholeSaleBean>

    @Headers("GATEWAY:2")
    @POST("app-supplier/wholeSale/push/wholeSale")
    suspend fun confirmWholeSaleGoods(@Body specBean: ResultAddWholeSaleBean?): BaseApiResult<String>

    /**
     * Intention detail and paged list both decode IntentionInfoModel. The goods page,
     * addWholesaleGetGoods and showWholeSaleValue decode IntentionGoodsBean.
     */
    @Headers("GATEWAY:2")
    @GET("app-supplier/trade-intention/intentionInfo")
    suspend fun getIntentionInfo(@Query("intentionId") id: String): BaseApiResult<IntentionInfoModel>

    @Headers("GATEWAY:2")
    @GET("app-supplier/trade-intention/intentionPage")
    suspend fun getIntentionList(@QueryMap map: HashMap<String, Any>): BaseApiResult<BaseRow<IntentionInfoModel>>

    @Headers("GATEWAY:2")
    @GET("app-supplier/wholeSale/intention/goodsPage")
    suspend fun getIntentionGoodsList(@QueryMap map: HashMap<String,Any>): BaseApiResult<BaseRow<IntentionGoodsBean>>

    @Headers("GATEWAY:2")
    @GET("app-supplier/wholeSale/choose")
    suspend fun addWholesaleGetGoods(@Query("goodsId") id: String): BaseApiResult<IntentionGoodsBean>

    @Headers("GATEWAY:2")
    @POST("app-supplier/wholeSale/delete")
    suspend fun deleteIntentionGoods(@Body body: RequestBody?): BaseApiResult<Any>

    /**
     * Stock is added through a back-supplier path with a caller-built body.
     */
    @Headers("GATEWAY:2")
    @POST("back-supplier/goodsmanage/trade-goods/add-goods-stock")
    suspend fun addGoodsStock(@Body requestBody: RequestBody): BaseApiResult<Any?>

    @Headers("GATEWAY:2")
    @POST("app-supplier/spec/add_spec_value")
    suspend fun addSkuValue(@Body requestBody: RequestBody): BaseApiResult<String?>

    /**
     * receiveInfo is free text that Retrofit percent-encodes into the query. The reply is the
     * parsed DeliveryAddressBean, or null.
     */
    @GET("/app-supplier/modify_receive/receive_analyse")
    @Headers("GATEWAY:1")
    suspend fun analyseAddress(@Query("receiveInfo") receiveInfo: String): BaseApiResult<DeliveryAddressBean?>

    @GET("back-supplier/brand/detail")
    @Headers("GATEWAY:2")
    suspend fun brandDetail(@Query("id") id: String): BaseApiResult<GoodsBrandBean?>

    @GET("back-supplier/brand/delete")
    @Headers("GATEWAY:2")
    suspend fun deleteBrand(@Query("id") id: String): BaseApiResult<Any?>

    /**
     * The bank list takes no input and may be null.
     */
    @GET("common/getBankList")
    @Headers("GATEWAY:3")
    suspend fun getBankList(): BaseApiResult<List<BankInfoModel>?>

    /**
     * This posts the filter in a body and returns an unpaged nullable list of
     * CombinationGoodsBean.
     */
    @Headers("GATEWAY:2")
    @POST("back-supplier/goodsmanage/trade-goods/getSkuByCondition")
    suspend fun getCombinationGoods(@Body requestBody: RequestBody): BaseApiResult<List<CombinationGoodsBean>?>

    /**
     * The reasons arrive as plain strings, not objects, and the list may be null.
     */
    @GET("/app-supplier/modify_receive/modify_receive_refuse_list")
    @Headers("GATEWAY:1")
    suspend fun getModifyRefuseReasonList(): BaseApiResult<List<String>?>

    @GET("app-supplier/deliver/goodsList")
    @Headers("GATEWAY:1")
    suspend fun getOrderGoodsList(@Query("orderId") orderId: String): BaseApiResult<List<OrderGoodsBean>?>

    /**
     * Platform coupon search uses the back-supplier prefix with GATEWAY 1 and returns paged
     * PlatformCouponBean rows.
     */
    @Headers("GATEWAY:1")
    @POST("back-supplier/CouponController/search-coupon-package")
    suspend fun getPlatformCouponList(@Body requestBody: RequestBody): BaseApiResult<BaseRow<PlatformCouponBean>?>

    @Headers("GATEWAY:2")
    @POST("app-supplier/supplier_tag/getTagGroupList")
    suspend fun getPlatformTagList(@Body requestBody: RequestBody): BaseApiResult<BaseRow<TagList>?>

    /**
     * getSkuDetail (keyed by specId) and getSkuList both decode the nested AddGoodsBean.SpecInfo.
     */
    @GET("app-supplier/spec/detail")
    @Headers("GATEWAY:2")
    suspend fun getSkuDetail(@Query("specId") id: String): BaseApiResult<AddGoodsBean.SpecInfo?>

    @Headers("GATEWAY:2")
    @POST("app-supplier/spec/page")
    suspend fun getSkuList(@Body requestBody: RequestBody): BaseApiResult<BaseRow<AddGoodsBean.SpecInfo>?>

    /**
     * Tag search posts to a consumer path and returns an unpaged nullable list of TagModel.
     */
    @Headers("GATEWAY:2")
    @POST("consumer/tags/SearchTagList")
    suspend fun getTags(@Body requestBody: RequestBody): BaseApiResult<List<TagModel>?>

    @Headers("GATEWAY:5")
    @POST("app-supplier/trade-university/list")
    suspend fun getUniversityList(@Body requestBody: RequestBody): BaseApiResult<BaseRow<UniversityInfoModel>?>

    /**
     * The intervention detail is keyed by refundId. uploadProof, below, posts evidence in a raw
     * body.
     */
    @GET("app-supplier/refund-intervene/detail")
    @Headers("GATEWAY:1")
    suspend fun interventionDetail(@Query("refundId") refundId: String): BaseApiResult<InterveneInfo?>

    @GET("back-supplier/goodsmanage/supplychain/checkIsNBYXSupplier")
    @Headers("GATEWAY:2")
    suspend fun isNBYXSupplier(@Query("storeId") id: String): BaseApiResult<IsNBYXStore?>

    /**
     * loadMineDetailInfo, loadMineInfo and loadMineSimpleInfo are all GETs with no input that
     * decode BusinessInfoModel, MineData and MineInfoModel in turn.
     */
    @GET("app-supplier/mine/getSupplierInfo")
    @Headers("GATEWAY:3")
    suspend fun loadMineDetailInfo(): BaseApiResult<BusinessInfoModel?>

    @GET("app-supplier/mine/mine")
    @Headers("GATEWAY:3")
    suspend fun loadMineInfo(): BaseApiResult<MineData?>

    @GET("app-supplier/mine/getInfo")
    @Headers("GATEWAY:3")
    suspend fun loadMineSimpleInfo(): BaseApiResult<MineInfoModel?>

    /**
     * This POST has no parameters, so its body is empty.
     */
    @Headers("GATEWAY:3")
    @POST("app-supplier/setting/openLiveDistribution")
    suspend fun openDistribution(): BaseApiResult<Any?>

    /**
     * Both mobile and sendScene go out as query parameters, percent-encoded by Retrofit.
     */
    @GET("common/sendCode")
    @Headers("GATEWAY:3")
    suspend fun sendIdentityCode(@Query("mobile") mobile: String, @Query("sendScene") sendScene: String): BaseApiResult<Any?>

    @Headers("GATEWAY:5")
    @POST("consumer/share/share")
    suspend fun shareBlog(@Body request: RequestBody): BaseApiResult<ShareBean?>

    /**
     * The map becomes query parameters on a GET, so every updated field travels in the URL.
     */
    @GET("app-supplier/mine/update")
    @Headers("GATEWAY:3")
    suspend fun updateMineInfo(@QueryMap map: Map<String, String>): BaseApiResult<Any?>

    /**
     * The password change posts a caller-built body, and only the wrapper is read.
     */
    @Headers("GATEWAY:3")
    @POST("app-supplier/setting/setPassword")
    suspend fun updatePassword(@Body requestBody: RequestBody): BaseApiResult<Any?>

    @Headers("GATEWAY:1")
    @POST("app-supplier/refund-intervene/add/evidence")
    suspend fun uploadProof(@Body requestBody: RequestBody): BaseApiResult<Any?>

    @Headers("GATEWAY:1")
    @POST("app-supplier/verify-order/prepare/check")
    suspend fun verifyCheck(@Body requestBody: RequestBody): BaseApiResult<Any?>

    /**
     * verifyPhone posts its code in a body under the setting path. sendIdentityCode above puts
     * mobile and sendScene in the query string.
     */
    @Headers("GATEWAY:3")
    @POST("app-supplier/setting/codeVerification")
    suspend fun verifyPhone(@Body requestBody: RequestBody): BaseApiResult<Any?>

}
