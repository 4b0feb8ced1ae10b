/*
 * Backs the screens that create or edit a live broadcast. It holds the broadcast fields being
 * submitted, the chosen goods and their counts, and calls the server through the inherited api and
 * scopeLaunch. In create mode (isCreateLiveStatus true), chosen goods stay in two local caches and
 * go out as one id list when createOrEditLive runs. In edit mode, goods changes collect in
 * editChangedLiveGoodsListCache and are sent as separate add and delete requests by
 * addOrDelGoodsListWhenEditLive. Callers set isCreateLiveStatus, and currentLiveId for editing,
 * before loading anything, because the request methods read both. After a create or edit returns,
 * liveStyle is stored locally, encrypted and Base64-encoded, under a key built from the live id.
 */
package com.midevan.nbgys.ui.live_new.viewmodel

import android.app.Application
import android.util.Base64
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.midevan.common.utils.SecureUtils
import com.midevan.nbgys.app.AnChuApp
import com.midevan.nbgys.base.BaseViewModel
import com.midevan.nbgys.entry.comment.TagModel
import com.midevan.nbgys.entry.live.LiveStyle
import com.midevan.nbgys.tools.http.HttpRequestBodyBuilder
import com.midevan.nbgys.tools.http.transformHttpResponse
import com.midevan.nbgys.tools.http.transformHttpResponseNotNull
import com.midevan.nbgys.tools.room.DBSettingManager
import com.midevan.nbgys.tools.room.DBUserManager
import com.midevan.nbgys.tools.utils.ext.getSplitImageUrl
import com.midevan.nbgys.ui.live_new.data.DelGoodsBean
import com.midevan.nbgys.ui.live_new.data.LiveCreateInfoModel
import com.midevan.nbgys.ui.live_new.data.LiveGoodsInfoModel

/**
 * Holds one create-or-edit session: the fields below persist across calls, so selections and
 * counts carry over between pages of the goods screens.
 */
class LiveManageViewModel(application: Application) : BaseViewModel(application) {
    //是否是创建状态
    var isCreateLiveStatus = true

    //当前直播id 仅编辑直播时才有
    var currentLiveId = ""

    //创建/编辑直播的基本信息参数对象
    val submitLiveInfo: LiveCreateInfoModel by lazy { LiveCreateInfoModel() }

    //存放创建直播已选商品的列表(该列表数据延迟传递给服务端)
    val createLiveGoodsListCache: MutableList<LiveGoodsInfoModel> by lazy { mutableListOf() }

    //存放创建直播已选商品的列表(该列表数据延迟传递给服务端) 分销商品
    val createLiveDistributionGoodsListCache: MutableList<LiveGoodsInfoModel> by lazy {
        mutableListOf()
    }

    //直播间效果配置信息 存放本地时先加密再转化为base64
    val liveStyle = LiveStyle()

    //接口获取的直播基本信息配置对象
    val preLiveInfo: MutableLiveData<LiveCreateInfoModel> by lazy {
        // Set only by getPreLiveDetail with the whole server model, while submitLiveInfo receives
        // just a few copied fields.
        MutableLiveData<LiveCreateInfoModel>()
    }

    //直播已选普通商品的数量
    val selGoodsNum: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

    //直播已选分销商品的数量
    val selDistributionGoodsNum: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

    //直播全部已选商品的数量(普通+分销)
    val totalGoodsCount: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

    //用户编辑直播时，变更了选择状态的直播商品数据临时缓存列表(关闭页面时才真正提交修改)
    internal val editChangedLiveGoodsListCache: MutableList<LiveGoodsInfoModel> by lazy {
        // Holds at most one entry per goods id, because addChangedGoodsWhenEditLive skips ids
        // already present; it is cleared after addOrDelGoodsListWhenEditLive finishes its
        // requests.
        mutableListOf()
    }

    //刷新选择直播商品列表
    var refreshChooseLiveGoodsDataAction: () -> Unit = {}

    //推荐商品界面 求查看已添加数据
    var refreshRecommendGoodsDataAction: (Int) -> Unit = {}

    //全部标签列表
    val tagList: MutableLiveData<List<TagModel>> by lazy { MutableLiveData<List<TagModel>>() }

    /**
     * 编辑直播时回显直播数据
     */
    fun getPreLiveDetail(result: (Boolean) -> Unit = {}) {
        // result(true) is called only after the fields are copied, and the second block passed to
        // scopeLaunch calls result(false); other fields of the model reach the UI only through
        // preLiveInfo.
        scopeLaunch(
            {
                val model =
                    transformHttpResponseNotNull(api.getPreLiveDetail(currentLiveId))
                submitLiveInfo.title = model.title
                submitLiveInfo.id = model.id
                submitLiveInfo.shareImageId = model.shareImageId
                submitLiveInfo.coverImageId = model.coverImageId
                submitLiveInfo.liveEndTime = model.liveEndTime
                submitLiveInfo.liveStartTime = model.liveStartTime
                submitLiveInfo.openRecording = model.openRecording
                preLiveInfo.value = model
                result(true)
            }, { result(false) }
        )
        // Runs right after launching, not after the detail arrives; with no argument in edit mode
        // it requests both goods counts.
        loadAddedGoodsNum()
    }

    /**
     * 加载已添加的商品数量
     * 标识当前请求类型 为null时 默认请求两次数据
     */
    fun loadAddedGoodsNum(isDistribution: Boolean? = null) {
        // In create mode the counts are the cache sizes, no request is made and the argument is
        // ignored.
        if (isCreateLiveStatus) {
            selGoodsNum.value = createLiveGoodsListCache.size
            selDistributionGoodsNum.value = createLiveDistributionGoodsListCache.size
        } else {
            scopeLaunch {
                val map = HashMap<String, Any>()
                // Only total is read from the response, so a single page is requested.
                map["currentPage"] = 1
                map["pageSize"] = 15
                map["liveActivityId"] = currentLiveId
                // With null, this call re-enters the method for distribution and then normal
                // goods, each launching its own request, so the two counts may arrive in either
                // order.
                if (isDistribution == null) {
                    loadAddedGoodsNum(true)
                    loadAddedGoodsNum(false)
                } else {
                    map["isDistributionGoods"] = isDistribution
                    //由于此接口无法判断当前请求参数值属于普通商品还是分销商品 需要手动赋值
                    val data =
                        if (!isDistribution) selGoodsNum else selDistributionGoodsNum
                    data.value = transformHttpResponseNotNull(
                        api.getAddedLiveGoodsList(map)
                    ).total
                    // Recomputed after each single-kind response, with a count not yet loaded
                    // taken as 0. If normal goods return 4 first, total is 4, then 4 + 2 = 6 once
                    // distribution reports 2.
                    totalGoodsCount.value =
                        (selDistributionGoodsNum.value ?: 0) + (selGoodsNum.value ?: 0)
                }
            }
        }
    }

    /**
     * 获取直播添加商品的列表
     * @param pageNum 页码
     * @param pageSize 每页条数
     */
    suspend fun getLiveGoodsList(
        pageNum: Int,
        pageSize: Int,
        isDistribution: Boolean,
    ): MutableList<LiveGoodsInfoModel> {
        // When appType is not -1, or distribution goods are asked for, the list comes from
        // getRuralGoodsList; otherwise it comes from the live goods endpoint. pageNum and pageSize
        // pass through as currentPage and pageSize in both cases.
        val list: MutableList<LiveGoodsInfoModel> =
            if (AnChuApp.app.appType != -1 || isDistribution) {
                getRuralGoodsList(pageNum, pageSize)
            } else {
                val map = HashMap<String, Any>()
                map["currentPage"] = pageNum
                map["pageSize"] = pageSize
                //编辑直播时需要返回已选中的商品信息
                if (!isCreateLiveStatus) {
                    map["liveActivityId"] = currentLiveId
                }
                transformHttpResponseNotNull(
                    api.getLiveGoodsList(map)
                ).records
            }
        //创建直播时 适配已选的直播商品
        if (isCreateLiveStatus) {
            // In create mode, each returned item is marked selected if its id is in either create
            // cache, whichever kind was asked for. Items not found keep the isSelected they came
            // with.
            list.forEach {
                createLiveGoodsListCache.find { m -> m.id == it.id }?.let { _ ->
                    it.isSelected = true
                }
                createLiveDistributionGoodsListCache.find { m -> m.id == it.id }
                    ?.let { _ ->
                        it.isSelected = true
                    }
            }
        }
        return list
    }

    /**
     * 获取商家商品列表
     */
    private suspend fun getRuralGoodsList(pageNum: Int, pageSize: Int): MutableList<LiveGoodsInfoModel> {
        // userId is read with !!, so this throws if no user info is stored.
        val builder = HttpRequestBodyBuilder()
            .params("pageSize", pageSize)
            .params("currentPage", pageNum)
            .params("userId", DBUserManager.getUserInfo()!!.userId)
       // In edit mode the live id goes with the request, and the response's isChoose then fills
       // isSelected below.
       if (!isCreateLiveStatus) builder.params("liveActivityId", currentLiveId)
        val body = builder.build()
        // A null records value becomes an empty list.
        val list = transformHttpResponseNotNull(api.searchRuralGoodsStore(body)).records
            ?: mutableListOf()
        val newList:MutableList<LiveGoodsInfoModel> = mutableListOf()
        list.forEach {
            // The goods id becomes empty when missing, the cover is taken from imageUrls, price
            // maps to sellPrice, only isChoose == true counts as selected, and every item is
            // flagged as distribution goods.
            val goodsInfoModel = LiveGoodsInfoModel(
                id = it.goodsId ?: "",
                imageUrls = it.imageUrls,
                coverImgUrl = it.imageUrls.getSplitImageUrl(),
                name = it.name,
                sellPrice = it.price,
                isSelected = it.isChoose == true,
                salesSum = it.salesSum,
                shareNum = it.shareNum,
                commissionValue = it.commissionValue,
                promGoodsId = it.promGoodsId,
                promGroupingId = it.promGroupingId,
                lowPromPrice = it.lowPromPrice,
                promId = it.promId,
                promType = it.promType,
                secKillStatus = it.secKillStatus,
                isDistributionGoods = true
            )
            newList.add(goodsInfoModel)
        }
        return newList
    }


    /**
     * 获取已选商品列表 isDistribution为null时普通+分销商品均获取
     */
    suspend fun getLiveAddedGoodsList(
        pageNum: Int,
        pageSize: Int,
        isDistribution: Boolean? = null,
    ): MutableList<LiveGoodsInfoModel> {
        val map = HashMap<String, Any>()
        map["currentPage"] = pageNum
        map["pageSize"] = pageSize
        //编辑直播时才传直播id
        if (!isCreateLiveStatus) {
            map["liveActivityId"] = currentLiveId
        }
        // The filter key is left out, rather than sent as null, to request both kinds.
        isDistribution?.let {
            map["isDistributionGoods"] = it
        }
        // Returns the records page as given; unlike getLiveGoodsList, it does not mark items
        // against the create caches.
        return transformHttpResponseNotNull(
            api.getAddedLiveGoodsList(map)
        ).records
    }

    /**
     * 将编辑时选择状态变化的数据存储起来 关闭编辑界面时统一发送整合过的新数据
     */
    fun addChangedGoodsWhenEditLive(data: LiveGoodsInfoModel) {
        // Only the first report of a goods id is kept, so later toggles of the same goods do not
        // replace the cached entry.
        if (
            editChangedLiveGoodsListCache.find {
                it.id == data.id
            } == null
        ) {
            editChangedLiveGoodsListCache.add(data)
        }
    }

    /**
     * 编辑状态下更新直播商品
     *
     * 从目标列表中提取出选择状态发生变化的数据
     * 新选中的 添加
     * 取消选中的 删除
     */
    fun addOrDelGoodsListWhenEditLive(targetList: MutableList<LiveGoodsInfoModel>, success: () -> Unit) {
        //缓存集合无数据 直接关闭界面
        if (editChangedLiveGoodsListCache.isEmpty()) {
            success.invoke()
            return
        }
        scopeLaunch {
            //添加的商品
            val addList = mutableListOf<String>()
            //删除的商品
            val delList = mutableListOf<DelGoodsBean>()
            // Only goods that also appear in the cache are considered, and only when the cached
            // isSelected differs from the current one. Now selected means an add by id; now
            // unselected means a delete with id, promGoodsId and promGroupingId. Example: cached
            // false and current true gives an add, while cached true and current true gives
            // nothing.
            targetList.forEach {
                //过滤未改变选择状态的数据
                val filter =
                    editChangedLiveGoodsListCache.find { m -> m.id == it.id }
                filter?.let { m ->
                    if (m.isSelected != it.isSelected) {
                        if (it.isSelected) {
                            addList.add(it.id)
                        } else {
                            delList.add(DelGoodsBean(it.id, it.promGoodsId, it.promGroupingId))
                        }
                    }
                }
            }
            //添加
            if (addList.isNotEmpty()) {
                // All added ids go in one request, sent before any delete request.
                val addBody =
                    HttpRequestBodyBuilder().params("liveActivityId", currentLiveId).params(
                        "goodsIdList", addList
                    )
                        .build()
                transformHttpResponse(
                    api.addLiveGoods(addBody)
                )
            }
            //移除
            if (delList.isNotEmpty()) {
                val delBody = HttpRequestBodyBuilder().params("liveActivityId", currentLiveId).params(
                    "promList", delList
                )
                    .build()
                // The delete request carries the three ids of each goods in promList.
                transformHttpResponse(
                    api.deleteLiveGoods(delBody)
                )
            }
            //提交完本地缓存记得清空
            editChangedLiveGoodsListCache.clear()
            // Runs after both requests have passed through transformHttpResponse.
            success.invoke()
        }
    }

    /**
     * 编辑直播时，删除商品 需要传递三个主键参数
     */
    fun delGoodsListWhenEditLive(targetList: MutableList<LiveGoodsInfoModel>,success: () -> Unit) {
        // Every goods in targetList is deleted regardless of isSelected, and the edit cache is not
        // touched; an empty targetList still sends a request with an empty promList.
        scopeLaunch {
            val delList: MutableList<DelGoodsBean> = mutableListOf()
            targetList.forEach {
                delList.add(DelGoodsBean(it.id, it.promGoodsId, it.promGroupingId))
            }
            val delBody = HttpRequestBodyBuilder().params("liveActivityId", currentLiveId).params(
                "promList", delList
            )
                .build()
            transformHttpResponse(
                api.deleteLiveGoods(delBody)
            )
            success.invoke()
        }
    }

    /**
     * 创建直播时 添加或移除直播商品
     */
    fun addOrDelGoodsWhenCreateLive(data: LiveGoodsInfoModel,isDistribution: Boolean) {
        // Lookup is by id in the cache for the given kind only, so the same id can sit in both
        // caches.
        val target = if (isDistribution) {
            createLiveDistributionGoodsListCache.find { it.id == data.id }
        } else {
            createLiveGoodsListCache.find { it.id == data.id }
        }
        // Selecting adds only if absent and unselecting removes only if present, so repeated calls
        // with the same state change nothing.
        if (data.isSelected) {
            if (target == null) {
                if (isDistribution) {
                    createLiveDistributionGoodsListCache.add(data)
                } else {
                    createLiveGoodsListCache.add(data)
                }
            }
        } else {
            if (target != null) {
                if (isDistribution) {
                    createLiveDistributionGoodsListCache.remove(target)
                } else {
                    createLiveGoodsListCache.remove(target)
                }
            }
        }
        // Counts are refreshed here only in create mode; edit mode gets them from
        // loadAddedGoodsNum.
        if (isCreateLiveStatus) {
            selGoodsNum.value = createLiveGoodsListCache.size
            selDistributionGoodsNum.value = createLiveDistributionGoodsListCache.size
        }
    }

    /**
     * 创建Or编辑直播
     */
    fun createOrEditLive(success:(String) -> Unit) {
        if (isCreateLiveStatus) {
            scopeLaunch {
                // Normal goods ids come first, then distribution ids, each in cache order, all in
                // one goodsIdList.
                val idList = ArrayList<String>()
                createLiveGoodsListCache.forEach {
                    idList.add(it.id)
                }
                createLiveDistributionGoodsListCache.forEach {
                    idList.add(it.id)
                }
                submitLiveInfo.goodsIdList = idList
                // The create response is the new live id, which is used to store the style and is
                // passed to success.
                val res = transformHttpResponseNotNull(api.createLive(submitLiveInfo))
                saveLiveEffectData(res)
                success.invoke(res)
            }
        } else {
            scopeLaunch {
                // Edit sends submitLiveInfo as it stands and reuses currentLiveId for the style
                // and the callback.
                transformHttpResponse(api.editLive(submitLiveInfo))
                saveLiveEffectData(currentLiveId)
                success.invoke(currentLiveId)
            }
        }
    }

    /**
     * 保存特效属性配置
     */
    private fun saveLiveEffectData(liveId: String){
        // Set before serializing, so the stored JSON carries the id.
        liveStyle.liveId = liveId
        val json = Gson().toJson(liveStyle)
        // The JSON bytes are DES-encrypted through SecureUtils, then Base64-encoded with NO_WRAP
        // so the stored value has no line breaks.
        val base64 = SecureUtils.encryptDES(json.toByteArray(),"DES_KEY_PLACEHOLDER").run{
            Base64.encode(this,Base64.NO_WRAP)
        }
        // The key ends with the live id, so each live has its own entry, and saving again for the
        // same id writes to the same key.
        DBSettingManager.put(String.format("LIVE_EFFECT_KEY_%s", liveId), base64)
    }

    /**
     * 获取直播标签
     */
    fun getLiveTags() {
        scopeLaunch {
            // tag_scene is sent as 10, and the whole response list is set on tagList.
            val body = HttpRequestBodyBuilder().params("tag_scene",10).build()
            tagList.value =
                transformHttpResponseNotNull(api.getTags(body))
        }
    }
}
