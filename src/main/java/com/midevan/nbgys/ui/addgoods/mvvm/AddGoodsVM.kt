/*
 * Backs the add and edit goods screens. It exposes LiveData fields that views observe, launches
 * each server call through scopeLaunch, and handles file and image uploads. It also builds the
 * spec and SKU lists that a save submits. Spec values in localSpecList expand into SKUs in
 * getLocalSkuList, which copies saved prices and stock from originSkuList by matching specKey.
 * getDealSpecData and getDealSkuData turn localSpecList and goodsSpecPriceStock into the save
 * payloads. When editing, originSkuList must be filled before these helpers run, or saved values
 * are not restored and removed SKUs are not resubmitted.
 */
package com.midevan.nbgys.ui.addgoods.mvvm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.midevan.common.retrofit.BaseRequestBody
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.app.AnChuApp
import com.midevan.nbgys.common.FileUploadViewModel
import com.midevan.nbgys.entry.AreaDialogBean
import com.midevan.nbgys.entry.goods.AddGoodsBean
import com.midevan.nbgys.entry.goods.AttributeBean
import com.midevan.nbgys.entry.goods.ExpressageInfoBean
import com.midevan.nbgys.entry.goods.GoodsInfo
import com.midevan.nbgys.entry.goods.GoodsTag
import com.midevan.nbgys.entry.goods.PluckOneDaySetBean
import com.midevan.nbgys.entry.goods.PluckSkuBean
import com.midevan.nbgys.entry.goods.PluckSkuDetailBean
import com.midevan.nbgys.entry.goods.UploadBean
import com.midevan.nbgys.entry.hotel.EditHotelBean
import com.midevan.nbgys.entry.hotel.ReShowManageHotelBean
import com.midevan.nbgys.tools.http.BaseRow
import com.midevan.nbgys.tools.http.HttpRequestBodyBuilder
import com.midevan.nbgys.tools.room.entity.GoodsSpec
import com.midevan.nbgys.tools.room.entity.SetGoodsPriceBean
import com.midevan.nbgys.ui.addgoods.data.BasicGuaranteeBean
import com.midevan.nbgys.ui.addgoods.data.EquityBean
import com.midevan.nbgys.ui.addgoods.data.EquityGoodsBean
import com.midevan.nbgys.ui.addgoods.data.IDAddBean
import com.midevan.nbgys.ui.addgoods.data.LocalSpecBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import com.midevan.nbgys.ui.addgoods.mvvm.restoreHtmlDetail as restoreHtmlNodes

/**
 * Fetch methods return nothing: results reach observers through the LiveData fields below or
 * through the callback the caller passes. The SKU and spec helpers instead read and return the
 * current LiveData values synchronously.
 */
class AddGoodsVM(app: Application) : FileUploadViewModel(app) {

    //规格
    val specValue by lazy { MutableLiveData<MutableList<GoodsSpec>>() }

    //状态
    val status by lazy { MutableLiveData<Boolean>() }

    //上传视频状态
    val uploadVideoStatus by lazy { MutableLiveData<String>() }

    //图片上传结果
    val uploadRichImgResult by lazy { MutableLiveData<UploadBean.Result>() }

    //解析html模拟dom树
    val resolveHtmlResult by lazy(ResolveHtmlResultInit)

    //商品属性
    val goodsPropertyBean by lazy { MutableLiveData<GoodsTag>() }

    //商品基础信息
    val goodsInfoBean by lazy { MutableLiveData<GoodsInfo>() }

    //加载状态
    override val loadingStatus = MutableLiveData<Boolean>()

    override fun showLoading(isShow: Boolean) {
        // LiveData.setValue must run on the main thread, so showLoading is only for main-thread
        // callers; background code uses postValue instead.
        loadingStatus.value = isShow
    }

    //运费模板
    val freightTemplateList by lazy(FreightTemplateListFactory)

    //商品上下架状态
    val addGoodsStatus by lazy { MutableLiveData<BaseRequestBody>() }

    //特产商品上下架状态
    val addHotelStatus by lazy { MutableLiveData<String>() }

    //保存商品后  在预览的时候需要使用到商品id
    val previewGoodsId by lazy { MutableLiveData<String>() }

    //判断 首页首页重新编辑商品	详情预览编辑商品	是否完成
    val finishLiveData by lazy { MutableLiveData<Boolean>() }

    //单规格或多规格的规格值列表
    val localSpecList by lazy(LocalSpecListInitializer)

    //单规格或者多多规格的 sku列表
    val goodsSpecPriceStock by lazy(GoodsSpecPriceStockInitializer)

    //原始的选中sku列表（编辑的时候复原用）
    val originSkuList by lazy(OriginSkuListInitializer)

    //原始的规格列表子规格（编辑的时候复原用）
    val originSpecList by lazy(OriginSpecListInitializer)

    //民宿商品默认价格
    val hotelPriceBean by lazy { MutableLiveData<ReShowManageHotelBean>() }

    //民宿商品编辑默认价格   是否关闭库存
    val editPriceStatus by lazy { MutableLiveData<Boolean>() }

    //民宿商品设置关房满房
    val setStatus by lazy { MutableLiveData<EditHotelBean>() }

    //民宿商品规格
    val goodsSpec by lazy { MutableLiveData<GoodsInfo>() }

    //基础保障
    val guarantees by lazy(GuaranteesInitializer)

    //匹配他品商品
    val searchGoods by lazy { MutableLiveData<BaseRow<EquityGoodsBean>>() }

    //他品商品的sku
    val equityListResult by lazy { MutableLiveData<MutableList<EquityBean>>() }

    //薅羊毛setStatus
    val pluckUpdateResult by lazy { MutableLiveData<Boolean>() }

    //薅羊毛sku
    val pluckSkuResult by lazy { MutableLiveData<PluckSkuDetailBean>() }

    //重置sop的结果
    val pluckResetShopResult by lazy { MutableLiveData<Boolean>() }

    //获取商品详情 ----> 属性
    fun getGoodsBaseInfo(categoryId: String?) {
        // A null category ends the call silently: no request, no toast and no loading change.
        categoryId ?: return
        scopeLaunch { GoodsBaseInfoLoader(this@AddGoodsVM, { api.getGoodsInfoByCategory(categoryId) }, false, this@AddGoodsVM).invokeSuspend() }
    }

    //获取商品详情--->回显商品详情
    fun restoreGoodsInfo(goodsId: String?) {
        // A null id is reported to the user by toast and sends no request.
        if (goodsId == null) {
            ToastUtils.showShort("商品ID为null")
            return
        }
        scopeLaunch { loadRestoreGoods(this@AddGoodsVM, { api.getGoodsInfoByEdit(goodsId) }, false) }
    }

    //运费模板
    fun getFreightTemplate(type: Int) {
        scopeLaunch { getFreightTemplateRequest(this@AddGoodsVM, { api.getFreightTemplate(type) }, true) }
    }

    //上下架操作
    fun addNewGoods(
        goodsBean: AddGoodsBean,
        isAddGoods: Boolean = false,
        category : String = "2",
        isPreview: Boolean,
        //编辑商品is true
        isUpdateCategory: Boolean,
        //推荐池操作 isTrue
        isRecommendPool: Boolean,
        //同步到猫店
        isSyncToShop: Boolean
    ) {
        scopeLaunch {
            // The same flags go both to addNewGoodsRequest, which builds the request, and to
            // httpLoadingRequest, which handles the result; both need matching values for one
            // save.
            httpLoadingRequest(this@AddGoodsVM, { addNewGoodsRequest(this@AddGoodsVM, goodsBean, isSyncToShop, isUpdateCategory, isRecommendPool, isAddGoods) },
                false, isSyncToShop, this@AddGoodsVM, isUpdateCategory, isRecommendPool, isPreview, category)
        }
    }

    //上传视频
    fun uploadVideo(videoFilePath: String?) {
        LogUtils.d("上传视频:  $videoFilePath")
        if (videoFilePath.isNullOrEmpty() || videoFilePath.startsWith("https://") || videoFilePath.startsWith("http://")) {
            uploadVideoStatus.value = videoFilePath ?: ""
            return
        }
        if (videoFilePath.isNotEmpty()) {
            val videoFile = File(videoFilePath)
            // A missing local file only shows a toast; uploadVideoStatus is not set, so observers
            // receive no value for this attempt.
            if (!videoFile.exists()) {
                ToastUtils.showShort("视频文件不存在")
                return
            }

            // The success callback publishes the returned URL and ignores its second argument.
            uploadVideoFile(
                true,
                AnChuApp.app.applicationContext,
                videoFile,
                { url, _ ->
                    uploadVideoStatus.value = url
                },
                {
                    // "error" is a sentinel value in the same field as URLs, so observers must
                    // compare against it before using the value as a link; loading is also cleared
                    // here.
                    uploadVideoStatus.value = "error"
                    loadingStatus.value = false
                    ToastUtils.showShort("上传失败")
                })
        }
    }

    //上传基础图或详情图
    fun uploadBaseOrDetailImg(newList: List<String>) {
        // One map is shared by the upload and by the error handler, so results added before a
        // failure stay in the same object.
        val tempImageMap = mutableMapOf<String, String?>()
        // 只上传本地图片，网络地址不再上传
        val originalList = newList.filter { !it.startsWith("https") && !it.startsWith("http") }
        // -2 means nothing local to upload (empty map).
        if (originalList.isEmpty()) {
            // postValue lets the empty result be posted whatever thread the caller is on.
            uploadRichImgResult.postValue(UploadBean.Result(-2, tempImageMap))
            return
        }
        loadingStatus.value = true
        // The error handler receives the same filtered list and map as the upload, so it can tell
        // which files were pending.
        scopeLaunch({ uploadBaseOrDetailImg(originalList, tempImageMap) }, UploadBaseOrDetailImgErrorHandler(originalList, this, tempImageMap))
    }

    //解析html
    fun restoreHtmlDetail(htmlDetail: String?) {
        // Null or empty HTML returns before loading is shown, so no spinner needs clearing.
        if (htmlDetail.isNullOrEmpty()) {
            return
        }
        // The import alias restoreHtmlNodes is needed because an unqualified restoreHtmlDetail
        // inside this class would resolve to this member and call itself.
        scopeLaunch {
            loadingStatus.value = true
            // Parsing runs on the IO dispatcher. Loading is turned on with setValue on the
            // launching context, then cleared with postValue because the code is off the main
            // thread by then.
            withContext(Dispatchers.IO) {
                restoreHtmlNodes(htmlDetail)
                // This runs only after restoreHtmlNodes returns normally.
                loadingStatus.postValue(false)
            }
        }
    }

    //获取本地生产sku
    fun getLocalSkuList(): List<SetGoodsPriceBean> {
        // Builds a fresh SKU list from the current specs; nothing is cached between calls.
        val skuList = mutableListOf<SetGoodsPriceBean>()
        val specList = localSpecList.value
        if (!specList.isNullOrEmpty()) {
            // With exactly one spec, each value becomes one SKU whose specKey is the value id and
            // which keeps that value's assemblySkuList.
            if (specList.size == 1) {
                specList[0].specValue?.forEach {
                    val setGoodsPriceBean = SetGoodsPriceBean()
                    setGoodsPriceBean.specLocalValue = it.name.toString()
                    setGoodsPriceBean.specValue = it.name
                    setGoodsPriceBean.assemblySkuList = it.assemblySkuList
                    setGoodsPriceBean.specKey = it.id
                    skuList.add(setGoodsPriceBean)
                }
            } else {
                // With two or more specs, only the first two are combined, as a cross product. For
                // example, values Red(1) and Blue(2) with S(5) give keys "1-5" and "2-5", values
                // "Red-S" and "Blue-S", and display text "Red | S". A spec whose value list is
                // null contributes no SKUs.
                specList[0].specValue?.forEach {
                    specList[1].specValue?.forEach { childSpec ->
                        val setGoodsPriceBean = SetGoodsPriceBean()
                        setGoodsPriceBean.specLocalValue = "${it.name} | ${childSpec.name}"
                        setGoodsPriceBean.specValue = "${it.name}-${childSpec.name}"
                        setGoodsPriceBean.specKey = "${it.id}-${childSpec.id}"
                        skuList.add(setGoodsPriceBean)
                    }
                }
            }
        }

        //被选中的集合
        originSkuList.value?.let {
            // Each generated SKU that matches a saved one by specKey takes the saved id, images,
            // prices, stock and supply fields; unmatched SKUs keep their defaults.
            skuList.forEach { bean ->
                val item = it.find { goods ->
                    goods.specKey == bean.specKey
                }
                if (item != null) {
                    // The saved id must be a non-null numeric string: toInt() throws on other
                    // text, and !! throws on null.
                    bean.id = item.id?.toInt()!!
                    bean.imageIds = item.imageIds
                    // photoPath receives imageIds, so both fields hold the same value after a
                    // restore.
                    bean.photoPath = item.imageIds
                    bean.sellPrice = item.sellPrice
                    bean.marketPrice = item.marketPrice
                    bean.num = item.stockQuantity
                    bean.num_yujing = item.stockQuantityWarning
                    // String templating turns a null minBuy into the text "null".
                    bean.minBuy = "${item.minBuy}"
                    bean.skuNo = item.skuNo
                    bean.supplyPrice = item.supplyPrice
                    bean.supplyPercent  = item.supplyPercent
                    bean.supplyType  = item.supplyType
                }
            }
        }
        return skuList
    }

    //处理规格数据去掉子规格
    fun getDealSpecData(goodsId: String? = null): MutableList<AddGoodsBean.SpecInfo> {
        // Returns one SpecInfo per local spec, tagged with goodsId when one is given.
        val specList = mutableListOf<AddGoodsBean.SpecInfo>()
        localSpecList.value?.let {
            // assemblySkuList is cleared on the spec value objects held in localSpecList itself.
            // toMutableList copies only the list, not its elements, so a later getLocalSkuList
            // call with a single spec will copy null lists.
            it.forEach { specBean ->
                specBean.specValue?.forEach { specValueBean ->
                    specValueBean.assemblySkuList = null
                }
                val specInfo = AddGoodsBean.SpecInfo(specBean.id,  specBean.specName, belongType = specBean.belongType, tradeSpecValueDtos = specBean.specValue?.toMutableList(), goodsId = goodsId)
                specList.add(specInfo)
            }
        }
        return specList
    }

    //处理Sku数据
    fun getDealSkuData(goodsId: String? = null, isEditOnSaleStatus : Boolean): MutableList<AddGoodsBean.SpecMergeInfo> {
        // Maps every current SKU in goodsSpecPriceStock to a submit entry.
        val skuList = mutableListOf<AddGoodsBean.SpecMergeInfo>()
        goodsSpecPriceStock.value?.forEach {
            // minBuy defaults to 1 when null, and non-numeric text throws. An id of 0 gives a null
            // specKey, which marks an entry with no saved id. isPreview is 1 only when the SKU has
            // a non-empty assemblySkuList.
            skuList.add(
                AddGoodsBean.SpecMergeInfo(
                    imageIds = it.imageIds,
                    marketPrice = it.marketPrice,
                    minBuy = it.minBuy?.toInt() ?: 1,
                    sellPrice = it.sellPrice,
                    specValue = it.specValue,
                    stockQuantity = it.num,
                    stockQuantityWarning = it.num_yujing ?: "0",
                    specKey = if (it.id.toString() == "0") null else it.id.toString(),
                    goodsId = goodsId,
                    assemblySkuList = it.assemblySkuList?.toMutableList(),
                    skuNo = it.skuNo,
                    isPreview = if (it.assemblySkuList.isNullOrEmpty()) 0 else 1,
                    supplyPrice = it.supplyPrice,
                    supplyPercent  = it.supplyPercent,
                    supplyType  = it.supplyType
                )
            )
        }
        // Without a goods id only the current SKUs are returned, and originSkuList is ignored.
        if (goodsId.isNullOrEmpty()) {
            return skuList
        }

        //原有sku中已不在当前列表里的也一并提交
        originSkuList.value?.forEach {
            // Ids are compared as strings, so saved id "9" matches current id 9. For example,
            // saved ids ["7","9"] against current ids [7, 0] append only the saved "9".
            val bean = goodsSpecPriceStock.value?.find { bean -> bean.id.toString() == it.id }
            if (bean == null) {
                // An appended saved SKU keeps its own minBuy and id, and onLine is "0" when
                // isEditOnSaleStatus is true, otherwise "1".
                skuList.add(
                    AddGoodsBean.SpecMergeInfo(
                        imageIds = it.imageIds,
                        marketPrice = it.marketPrice,
                        minBuy = it.minBuy,
                        sellPrice = it.sellPrice,
                        specValue = it.specValue,
                        stockQuantity = it.stockQuantity,
                        stockQuantityWarning = it.stockQuantityWarning ?: "0",
                        specKey = it.id,
                        goodsId = goodsId,
                        onLine =  if (isEditOnSaleStatus) "0" else "1" ,
                        assemblySkuList = it.assemblySkuList,
                        supplyPrice = it.supplyPrice,
                        supplyPercent  = it.supplyPercent,
                        supplyType  = it.supplyType
                    )
                )
            }
        }
        return skuList
    }

    //民宿设置商品默认价格
    fun setHotelPrice(
        editBean: EditHotelBean,
        action: (Boolean) -> Unit
    ) {
        // The success toast is shown before the caller's action runs, and the action gets the same
        // flag on failure too.
        scopeLaunch { HotelPriceRequest(this@AddGoodsVM, editBean) { if (it) ToastUtils.showShort("设置成功"); action.invoke(it) }.run() }
    }

    //展示商品默认价格
    fun showHotelPrice(goodsId: String) {
        scopeLaunch { showHotelPriceWithLoading(false, { api.showHotelPrice(goodsId) }, this@AddGoodsVM) }
    }

    //编辑商品默认价格
    fun editHotel(editBean: EditHotelBean , isAllSet :Boolean = false) {
        // Unlike the other calls, this one goes straight to request instead of through
        // scopeLaunch.
        request(this, { api.editHotelPrice(editBean) }, false, isAllSet, this, editBean)
    }

    //关房  isClosed  true正常 false关闭
    fun setStatusHotel(editBean: EditHotelBean, isClosed: Boolean , isAllSet :Boolean = false) {
        scopeLaunch { SetStatusHttpLoader(this@AddGoodsVM, { setStatusHotelRequest(isClosed, editBean) }, false, isAllSet, this@AddGoodsVM, editBean, isClosed).run() }
    }

    //获取规格信息
    fun getGoodsSpec(goodsId: String) {
        scopeLaunch { GoodsSpecRequest(this@AddGoodsVM, goodsId).invokeSuspend() }
    }

    //添加新属性  isSave 是否保存模板
    fun addAttribute(categoryId: String, name: String, isSave: Boolean, action: (Boolean, String) -> Unit) {
        // The new attribute is linked to exactly one category, wrapped in a list because the body
        // field backendCategoryVoList is a list.
        val categoryList = mutableListOf(
            IDAddBean(
                id = categoryId,
            )
        )
        val builder = HttpRequestBodyBuilder()
            .params("name", name)
            .params("backendCategoryVoList", categoryList)
        // isCommon=1 is sent only when saving as a template; otherwise the field is left out
        // entirely.
        if (isSave) {
            builder.params("isCommon", 1)
        }
        val bodyAdd = builder.build()
        // A null success flag counts as false and a null id becomes "", so the callback never gets
        // nulls.
        scopeLaunch { AddAttributeRequest(this@AddGoodsVM, bodyAdd) { isSuccess, id -> action.invoke(isSuccess == true, id ?: "") }.run() }
    }

    //删除商品属性
    fun deleteAttribute(id: String, action: (Boolean) -> Unit) {
        scopeLaunch { deleteAttributeRequest(id, action) }
    }

    //获取商品属性列表
    fun getAttributeList(categoryId: String, action: (MutableList<AttributeBean>) -> Unit) {
        val requestBody = HttpRequestBodyBuilder()
            .params("belongType", 2)
            .params("categoryId", categoryId)
            .build()
        // The result is cast to a nullable List<AttributeBean>, and null becomes an empty list, so
        // the callback always gets a mutable list.
        scopeLaunch { getAttributeListRequest(requestBody) { action.invoke((it as List<AttributeBean>?)?.toMutableList() ?: mutableListOf()) } }
    }


    //获取规格列表
    fun getSkuList(categoryId: String, action: (MutableList<AddGoodsBean.SpecInfo>) -> Unit) {
        val requestBuilder = HttpRequestBodyBuilder()
        // An empty category leaves backendCategoryId out of the body instead of sending "".
        if (categoryId.isNotEmpty()) {
            requestBuilder.params("backendCategoryId", categoryId)
        }
        val requestBody = requestBuilder.build()
        // A null result reaches the callback as an empty list.
        scopeLaunch { requestGetSkuList(requestBody) { action.invoke(it?.toMutableList() ?: mutableListOf()) } }
    }

    //查看规格详情
    fun getSkuDetail(id: String, action: (AddGoodsBean.SpecInfo) -> Unit) {
        // Failure hands the callback a SpecInfo with an empty value list, so callers never receive null.
        scopeLaunch { SkuDetailRequest(this@AddGoodsVM, id) { action.invoke(it ?: AddGoodsBean.SpecInfo(tradeSpecValueDtos = mutableListOf())) }.invokeSuspend() }
    }

    //添加规格值
    fun addSkuValue(specId: String, name: String, action: (Boolean, String) -> Unit) {
        val requestBody = HttpRequestBodyBuilder()
            .params("name", name)
            .params("specId", specId)
            .build()
        // A null id reaches the callback as "".
        scopeLaunch { addSkuValueRequest(requestBody) { isSuccess, id -> action.invoke(isSuccess, id ?: "") } }
    }

    //删除规格值
    fun deleteSkuValue(id: String, action: (Boolean) -> Unit) {
        scopeLaunch { deleteSkuValueRequest(id, action) }
    }

    //基础保障
    fun getBaseGuarantee() {
        scopeLaunch { getBaseGuaranteeRequest() }
    }

    //搜索商品信息（匹配其它商品）
    fun searchEquityGoods(currentPage: Int, searchType: String? = null, keywords: String? = null) {
        val requestBody: RequestBody = HttpRequestBodyBuilder()
            .params("currentPage", currentPage)
            .params("pageSize", 10)
            .params(if (searchType == "1") "goodName" else "storeName", keywords)
            .build()
        // This resolves to the searchEquityGoods overload taking a RequestBody, not back to this
        // method, whose first parameter is an Int.
        scopeLaunch { searchEquityGoods(requestBody) }
    }

    //商品的其它规格
    fun getEquityList(skuId: String) {
        scopeLaunch { getEquityListRequest(skuId) }
    }

    //编辑 基础保障（添加其它品）
    fun editEquity(item: EquityBean, isAdd : Boolean, action: (Boolean) -> Unit) {
        scopeLaunch { editEquityRequest(isAdd, item, action) }
    }

    //删除基础保障（删除其它品）
    fun deleteEquity(equityId: String?, action: (Boolean) -> Unit) {
        // equityId is passed to the builder even when null.
        val requestBody = HttpRequestBodyBuilder()
            .params("equityId", equityId)
            .build()
        scopeLaunch { deleteEquityRequest(requestBody, action) }
    }

    //设置基础保障（设置其它品）
    fun addEquityGoods(goodsId: String, action: (Boolean) -> Unit) {
        val requestBody = HttpRequestBodyBuilder()
            .params("goodId", goodsId)
            .build()
        scopeLaunch { AddEquityGoodsRequest(this@AddGoodsVM, requestBody, action).run() }
    }


    //薅羊毛 添加sku
    fun addPluckSku(data: PluckSkuBean, isAdd : Boolean, action: (Boolean) -> Unit) {
        scopeLaunch { addPluckSkuRequest(isAdd, data, action) }
    }

    //薅羊毛 sku操作（上下架，sop补贴）
    fun pluckSkuSaleStatus(goodsId: String, operaType: Int, shopIds: List<String>, dateOneList: List<String>) {
        // shopIds and dateOneList are added to the body as lists, unlike pluckGoodsSku, which
        // joins shop ids into a string.
        val requestBody = HttpRequestBodyBuilder()
            .params("goodsId", goodsId)
            .params("operaType", operaType)
            .params("shopIds", shopIds)
            .params("dateOneList", dateOneList)
            .build()

        scopeLaunch { pluckSkuSaleStatusRequest(requestBody) }
    }

    //薅羊毛 sku价格 库存
    fun pluckSkuPriceStock(goodsId: String, sellPrice: String?, stockQuantity: String?, shopIds: List<String>, dateOneList: List<String>) {
        // sellPrice and stockQuantity are added even when null.
        val requestBody = HttpRequestBodyBuilder()
            .params("goodsId", goodsId)
            .params("sellPrice", sellPrice)
            .params("stockQuantity", stockQuantity)
            .params("shopIds", shopIds)
            .params("dateOneList", dateOneList)
            .build()

        scopeLaunch { pluckSkuPriceStockRequest(requestBody) }
    }

    //薅羊毛 sku详情
    fun pluckGoodsSku(goodsId: String, shopIds: List<String>? = null, dateOne: String? = null) {
        // A plain map is used here instead of HttpRequestBodyBuilder. Shop ids are joined with
        // commas, so ["3","8"] becomes "3,8".
        val requestBody = HashMap<String, Any>()
        requestBody["goodsId"] = goodsId
        // A null or empty shop list, and likewise an empty date, leaves its key out of the map.
        if (!shopIds.isNullOrEmpty()) {
            requestBody["shopIds"] = shopIds.joinToString(",")
        }
        if (!dateOne.isNullOrEmpty()) {
            requestBody["dateOne"] = dateOne
        }
        scopeLaunch { requestPluckGoodsSku(requestBody) }
    }

    //薅羊毛sku全部同步
    fun pluckOneDaySet(data : PluckOneDaySetBean) {
        scopeLaunch { requestPluckOneDaySet(data) }
    }


    //重置sop
    fun pluckResetShop(goodsId: String, shopIds: List<String>? = null) {
        // The same map shape as pluckGoodsSku, without a date: shopIds are joined with commas and
        // left out when null or empty.
        val requestBody = HashMap<String, Any>()
        requestBody["goodsId"] = goodsId
        if (!shopIds.isNullOrEmpty()) {
            requestBody["shopIds"] = shopIds.joinToString(",")
        }
        scopeLaunch { pluckResetShopRequest(requestBody) }
    }

    //优选民宿 商品添加
    fun addHomestayGoods(goodsId: String, action: (Boolean) -> Unit) {
        scopeLaunch { AddHomestayGoodsRequest(this@AddGoodsVM, goodsId, action).run() }
    }

    //省市区
    val areaList = MutableLiveData<MutableList<AreaDialogBean>>()

    //根据省市区id获取地址code
    fun getAreaShort(regionCode: String) {
        scopeLaunch { getAreaShortRequest(regionCode) }
    }

    //资质证书列表
    fun getCertificateList(action: (MutableList<AddGoodsBean.GoodsCertificates>) -> Unit) {
        // The type argument is GoodsCertificates, and a null result reaches the callback as an
        // empty list.
        scopeLaunch { getCertificateListRequest<AddGoodsBean.GoodsCertificates> { action.invoke(it?.toMutableList() ?: mutableListOf()) } }
    }

    //是否是供应链服务商
    var isSupplyChainGoods: Boolean = false

    //类目id 关联关系使用
    var categoryId: String? = null

}
