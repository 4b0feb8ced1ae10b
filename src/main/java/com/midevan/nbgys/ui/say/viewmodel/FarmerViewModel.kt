/*
 * Drives the farmer-talk screens by building request bodies, calling `api` inside `scopeLaunch`
 * and handing the outcome to either a LiveData field or a `(Boolean)`/`(CommentBean?)` callback.
 * The goods, topic and talk lists each keep their own page counter. A refresh resets that counter
 * to 1, and only a successful response moves it forward, so a failed request is retried at the
 * same page. The `farmerTalk` draft is shared state: the screen fills it in before calling
 * `addFarmerTalk`, which sends it as-is.
 */
package com.midevan.nbgys.ui.say.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.midevan.nbgys.base.BaseViewModel
import com.midevan.nbgys.entry.comment.CommentBean
import com.midevan.nbgys.entry.comment.TagModel
import com.midevan.nbgys.entry.store.GoodsBean
import com.midevan.nbgys.tools.http.BaseRow
import com.midevan.nbgys.tools.http.HttpRequestBodyBuilder
import com.midevan.nbgys.tools.http.transformHttpResponse
import com.midevan.nbgys.tools.http.transformHttpResponseNotNull
import com.midevan.nbgys.ui.say.data.AddFarmerTalk
import com.midevan.nbgys.ui.say.data.FarmerSayInfoModel
import com.midevan.nbgys.ui.say.data.SupplierInfoModel
import com.midevan.nbgys.ui.say.data.TopicInfoModel
import kotlinx.coroutines.launch

class FarmerViewModel(application: Application) : BaseViewModel(application) {

    /**
     * 门店养殖动态
     */
    val farmerTalk: AddFarmerTalk by lazy { AddFarmerTalk() }

    /**
     * 发布养殖动态
     */
    fun addFarmerTalk(result: (Boolean) -> Unit) {
        // Sends the shared `farmerTalk` object as it stands, so every field must be set on it
        // before this call. The response value is discarded; `true` is reported only after
        // `transformHttpResponse` returns without throwing.
        scopeLaunch(
            {
                val data = api.addFarmerTalk(farmerTalk)
                data.transformHttpResponse()
                result.invoke(true)

            },
            { result.invoke(false) }
        )
    }


    //! 添加商品
    private val storeId: String by lazy { StoreIdProvider() ?: "" }
    /**
     * Each load replaces this value with one page's records rather than appending them, so the
     * caller merges pages itself.
     */
    val goodsListData by lazy { MutableLiveData<List<GoodsBean>>() }
    val selectedGoodsIds by lazy { MutableLiveData<List<String>>() }
    /**
     * Next page to request. For example, a refresh loads page 1 and leaves 2 here; the following
     * call with `refresh = false` loads page 2 and leaves 3.
     */
    var goodsPageNum = 1

    fun loadGoodsList(refresh: Boolean = true, goodsName: String? = null, result: (Boolean) -> Unit) {
        if (refresh) goodsPageNum = 1
        val body = HttpRequestBodyBuilder()
            .params("currentPage", goodsPageNum)
            .params("pageSize", 10)
            .params("storeId", storeId)
            .params("status", 1)
            .params("goodsName", goodsName)
            .params("goodsTypes", arrayListOf("0", "1"))
            .build()
        scopeLaunch(
            {
                val data = api.storeGoodsList(body)
                goodsListData.value = data.transformHttpResponseNotNull().records
                // The counter is bumped only after the records are published; a failure skips this
                // line, so the same page is requested again next time.
                goodsPageNum += 1
                result.invoke(true)
            },
            { result.invoke(false) }
        )
    }


    //! 话题选择
    val topicListData by lazy { MutableLiveData<List<TopicInfoModel>>() }
    /**
     * Selected topics held for the screen; nothing in this class reads or writes them.
     */
    val selectedTopicInfo by lazy { MutableLiveData<List<TopicInfoModel>>() }
    var topicPageNum = 1


    /**
     * Shares `topicListData` with the no-argument `loadTopicList`, so whichever response arrives
     * last is the one observers see.
     */
    fun loadTopicList(refresh: Boolean = true, topicName: String? = null, result: (Boolean) -> Unit) {
        if (refresh) topicPageNum = 1
        val body = HttpRequestBodyBuilder()
            .params("currentPage", topicPageNum)
            .params("pageSize", 10)
            .params("topicStatus", 1)
            .params("topicName", topicName)
            .build()
        scopeLaunch(
            {
                val data = api.getTopicList(body)
                topicListData.value = data.transformHttpResponseNotNull().records
                // Incremented only on success, matching the goods paging above.
                topicPageNum += 1
                result.invoke(true)
            },
            { result.invoke(false) }
        )

    }

    //! 养殖动态
    private val sayFarmerListData by lazy { MutableLiveData<List<FarmerSayInfoModel>>() }
    private var sayFarmerPageNum = 1
    /**
     * Reports page state through `checkPageStatus` and `postPageError` rather than a callback.
     */
    fun loadSayFarmerList(refresh: Boolean = true, topicId: String? = null) {
        if (refresh) sayFarmerPageNum = 1
        scopeLaunch(
            {
                val httpBody =
                    HttpRequestBodyBuilder().params(
                        "currentPage",
                        sayFarmerPageNum
                    ).params("pageSize", 10)
                // `topicId` is added only when it is non-null, so a null id requests talks without
                // a topic filter.
                topicId?.let {
                    httpBody.params("topicId", it)
                }
                val body = httpBody.build()
                val data = api.getFarmerSayList(body)
                val list = data.transformHttpResponseNotNull()
                sayFarmerListData.value = list.records
                // Receives the page number before the increment, so a first page (1) that comes
                // back empty can be told apart from a later empty page.
                checkPageStatus(sayFarmerPageNum, list.records.isEmpty())
                sayFarmerPageNum += 1
            },
            { postPageError() }
        )
    }

    /**
     * A suspend variant with no shared counter or LiveData: the caller chooses the page and size.
     * Since nothing here catches, any exception from the request or transform reaches the caller.
     */
    suspend fun loadSayFarmerList(pageNum: Int, pageSize: Int, topicId: String? = null): List<FarmerSayInfoModel> {
        val httpBody = HttpRequestBodyBuilder()
            .params("currentPage", pageNum)
            .params("pageSize", pageSize)
        topicId?.let {
            httpBody.params("topicId", it)
        }
        val body = httpBody.build()
        val data = api.getFarmerSayList(body)
        return data.transformHttpResponseNotNull().records
    }

    //! 话题标签选择
    fun loadTopicList() {
        // Always requests page 1 and leaves `topicPageNum` unchanged, so it does not disturb the
        // paged topic loader's position.
        val body = HttpRequestBodyBuilder()
            .params("currentPage", 1)
            .params("pageSize", 10)
            .params("topicStatus", 1)
            .build()
        // The failure block is empty, so on error `topicListData` keeps its previous value.
        scopeLaunch(
            {
                val data = api.getTopicList(body)
                topicListData.value = data.transformHttpResponseNotNull().records
            },
            { }
        )
    }


    //! 获取标签列表
    val tagList by lazy { MutableLiveData<List<TagModel>>() }
    fun loadTagList() {
        // Only the success block is passed here, unlike most loaders in this class.
        scopeLaunch(
            {
                val body = HttpRequestBodyBuilder()
                    .params("tag_scene", 10)
                    .params("tag_type", 4)
                    .build()
                tagList.value = api.getTags(body).transformHttpResponseNotNull()
            }
        )
    }


    //! 删除畜牧说动态
    fun deleteFarmerSay(talkId: String, result: (Boolean) -> Unit) {
        scopeLaunch(
            {
                val data = api.deleteFarmerSay(talkId)
                data.transformHttpResponse()
                result.invoke(true)
            },
            { result.invoke(false) }
        )
    }

    //! 评论/回复
    fun addComment(talkId: String, content: String, parentCommentId: String?, targetUserId: String?, result: (CommentBean?) -> Unit) {
        // `parentCommentId` and `targetUserId` are passed even when null; they separate a reply
        // from a top-level comment.
        val body = HttpRequestBodyBuilder()
            .params("talkId", talkId)
            .params("parentCommentId", parentCommentId)
            .params("content", content)
            .params("targetUserId", targetUserId)
            .build()
        // result gets the transformed comment, or null on failure.
        scopeLaunch(
            {
                val data = api.addComment(body)
                result.invoke(data.transformHttpResponseNotNull())
            },
            { result.invoke(null) }
        )
    }

    //! 获取评论列表

    val commentListResult = MutableLiveData<BaseRow<CommentBean>>()
    /**
     * No page counter is kept; the caller passes `currentPage`, which defaults to 1.
     */
    fun getCommentList(talkId: String, parentCommentId: String?, level: Int, currentPage: Int = 1) {
        val body = HttpRequestBodyBuilder()
            .params("talkId", talkId)
            .params("parentCommentId", parentCommentId)
            .params("level", level)
            .params("currentPage", currentPage)
            .params("pageSize", 10)
            .build()

        scopeLaunch(
            {
                val data = api.getCommentList(body)
                // On failure the value becomes null, so observers must treat null as an error
                // rather than an empty page.
                commentListResult.value = data.transformHttpResponseNotNull()
            },
            { commentListResult.value = null }
        )
    }

    //! 点赞 or 取消点赞
    fun commentLike(commentId: String?, result: (Boolean) -> Unit) {
        // result is called with true after transformHttpResponse returns, and with false on failure.
        scopeLaunch(
            {
                // A null `commentId` is sent as an empty string via `orEmpty`.
                val data = api.commentLike(commentId.orEmpty())
                data.transformHttpResponse()
                result.invoke(true)
            },
            { result.invoke(false) }
        )
    }

    /**
     * 供应商地址信息
     */
    val supplierAddressInfoResult = MutableLiveData<SupplierInfoModel>()
    fun getSupplierInfo() {
        // Launches `requestSupplierInfo` directly in `viewModelScope`, without the failure block
        // the other loaders pass to `scopeLaunch`.
        viewModelScope.launch { requestSupplierInfo() }
    }

    /**
     * 获取养殖动态详情
     */
    val farmerSayDetailResult by lazy { MutableLiveData<FarmerSayInfoModel>() }
    fun getSayDetail(talkId: String) {
        // No failure block is passed, so on error `farmerSayDetailResult` keeps whatever detail it
        // held before.
        scopeLaunch(
            {
                val data = api.getSayDetail(talkId)
                farmerSayDetailResult.value = data.transformHttpResponseNotNull()
            }
        )
    }
}
