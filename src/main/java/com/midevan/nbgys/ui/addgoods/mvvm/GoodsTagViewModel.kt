/*
 * Loads, creates, deletes and searches goods tags. Each public method launches a coroutine in
 * viewModelScope and awaits an api call inside runCatching, then checks the response code. Codes
 * other than 0, 8601 and 8602 show the server message, and 703 also logs the user out. List
 * results go to the LiveData fields the UI observes, while addTag and deleteTag report back
 * through the caller's lambda. addTag and searchTagList both send suppliersId, and customTagGroup,
 * when set, is put in front of every group list that loads with code 0.
 */
package com.midevan.nbgys.ui.addgoods.mvvm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.base.BaseViewModel
import com.midevan.nbgys.common.CommonHelper
import com.midevan.nbgys.entry.goods.TagGroupBean
import com.midevan.nbgys.entry.goods.TagGroupList
import com.midevan.nbgys.entry.goods.TagList
import com.midevan.nbgys.tools.http.BaseRow
import com.midevan.nbgys.tools.http.HttpRequestBodyBuilder
import com.midevan.nbgys.tools.http.RetrofitUtils
import com.midevan.nbgys.tools.room.DBUserManager
import com.midevan.nbgys.ui.addgoods.data.IDAddBean
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

class GoodsTagViewModel(app: Application) : BaseViewModel(app) {
    /**
     * Holds data.data of the last getTagList response, or null after a failed request; it is set
     * for every non-null response whatever its code.
     */
    val customTagListResult = MutableLiveData<BaseRow<TagList>?>()
    val tagGroupList = MutableLiveData<List<TagGroupList>?>()
    val platformGroupTagList = MutableLiveData<List<TagGroupBean>?>()
    val platformTagResult = MutableLiveData<BaseRow<TagList>?>()
    val searchTagResult = MutableLiveData<List<TagList>?>()
    /**
     * Read once when the ViewModel is built; a null user info leaves it null, and addTag sends it
     * as suppliersId while searchTagList sends it as supplierId.
     */
    private var suppliersId: String? = DBUserManager.getUserInfo()?.suppliersId

    // Prepended to the group list returned by the server
    private var customTagGroup: TagGroupList? = null

    /**
     * 自定义标签
     *
     * @param backendCategoryId 分类id
     * @param goodsIdList 商品id集合
     */
    fun getTagList(
        backendCategoryId: String? = null,
        goodsIdList: List<String>? = null,
        page: Int,
        belongType: String? = "2"
    ) {
        // Paged request with a fixed pageSize of 10; page is sent as currentPage unchanged, so the
        // caller decides where numbering starts, and belongType falls back to "2" when omitted.
        val build = HttpRequestBodyBuilder()
            .params("backendCategoryId", backendCategoryId)
            .params("belongType", belongType)
            .params("currentPage", page)
            .params("pageSize", 10).build()

        // viewModelScope dispatches on the main thread, which lets the callbacks below assign
        // LiveData.value directly.
        viewModelScope.launch {
            LogUtils.d("当前线程:  ${Thread.currentThread()}")
            // runCatching also catches the CancellationException thrown when viewModelScope is
            // cancelled, which is why onFailure filters it out before showing any error.
            runCatching {
                api.getTagList(build)
            }.onSuccess { data ->
                if (data != null) {
                    // For example, code 703 shows msg and then logs out, while 8601 shows nothing
                    // but its data is still posted below.
                    if (data.code != 0 && data.code != 8601 && data.code != 8602) {
                        ToastUtils.showShort(data.msg)
                    }
                    if (data.code == 703) {
                        CommonHelper.logout()
                    }
                    // Posted for any non-null response, so on an error code the observer gets
                    // whatever data the server sent, possibly null.
                    customTagListResult.value = data.data
                } else {
                    // A null response posts nothing, so observers keep their previous value and
                    // get no update.
                    ToastUtils.showShort("数据解析异常")
                }
            }.onFailure {
                LogUtils.d("exception:  $it")
                // 接口错误
                if (it is CancellationException) return@onFailure
                // handleException turns the throwable into a message; a null or empty message
                // skips the toast, but null is still posted below.
                RetrofitUtils.handleException(it).takeIf { msg -> !msg.isNullOrEmpty() }
                    ?.let { errorMsg -> ToastUtils.showShort(errorMsg) }
                customTagListResult.value = null
                LogUtils.d("viewModelScope.launch:error  $it")
            }
        }
    }


    /**
     * 获取自定义标签分组
     *
     */
    fun getTagGroupList(
        backendCategoryId: String?,
        goodsIdList: List<String>?
    ) {
        val build = HttpRequestBodyBuilder()
            .params("backendCategoryId", backendCategoryId)
            .params("goodsIdList", goodsIdList)
            .build()

        viewModelScope.launch {
            LogUtils.d("当前线程:  ${Thread.currentThread()}")
            runCatching {
                api.getTagGroupList(build)
            }.onSuccess { data ->
                if (data != null) {
                    if (data.code != 0 && data.code != 8601 && data.code != 8602) {
                        ToastUtils.showShort(data.msg)
                    }
                    if (data.code == 703) {
                        CommonHelper.logout()
                    }
                    // Only code 0 builds the list; any other code, including 8601 and 8602, goes
                    // to postPageError instead.
                    if (data.code == 0) {
                        // With customTagGroup set and server data [A, B], the posted list is
                        // [custom, A, B]; with null data it is just [custom], and with no
                        // customTagGroup an empty list.
                        val list = data.data ?: mutableListOf()
                        val temp = mutableListOf<TagGroupList>()
                        this@GoodsTagViewModel.customTagGroup?.let { temp.add(it) }
                        temp.addAll(list)
                        tagGroupList.value = temp
                    } else {
                        postPageError()
                    }
                } else {
                    ToastUtils.showShort("数据解析异常")
                }
            }.onFailure {
                LogUtils.d("exception:  $it")
                if (it is CancellationException) return@onFailure
                RetrofitUtils.handleException(it).takeIf { msg -> !msg.isNullOrEmpty() }
                    ?.let { errorMsg -> ToastUtils.showShort(errorMsg) }
                // A network or parse failure ends in the same page-error call as a non-zero code,
                // but a cancelled request skips it.
                postPageError()
                LogUtils.d("viewModelScope.launch:error  $it")
            }
        }
    }

    /**
     * 新增自定义标签
     */
    fun addTag(name: String, categoryId: String, action: (Boolean, String?) -> Unit) {
        // The single categoryId is wrapped in a one-element list because backendCategoryVoList is
        // sent as a list.
        val categoryList = mutableListOf(IDAddBean(categoryId))
        val build = HttpRequestBodyBuilder()
            .params("name", name)
            .params("suppliersId", suppliersId)
            .params("backendCategoryVoList", categoryList)
            .build()

        viewModelScope.launch {
            LogUtils.d("当前线程:  ${Thread.currentThread()}")
            runCatching {
                api.addTag(build)
            }.onSuccess { data ->
                if (data != null) {
                    if (data.code != 0 && data.code != 8601 && data.code != 8602) {
                        ToastUtils.showShort(data.msg)
                    }
                    if (data.code == 703) {
                        CommonHelper.logout()
                    }
                    // The callback gets true only for code 0, along with data.data; a null
                    // response never invokes it, so the caller gets no answer in that case.
                    action.invoke(data.code == 0, data.data)
                } else {
                    ToastUtils.showShort("数据解析异常")
                }
            }.onFailure {
                LogUtils.d("exception:  $it")
                if (it is CancellationException) return@onFailure
                RetrofitUtils.handleException(it).takeIf { msg -> !msg.isNullOrEmpty() }
                    ?.let { errorMsg -> ToastUtils.showShort(errorMsg) }
                // Failure reports (false, null); cancellation returns earlier, so a cancelled
                // request also leaves the callback uncalled.
                action.invoke(false, null)
                LogUtils.d("viewModelScope.launch:error  $it")
            }
        }
    }



    /**
     * 删除标签
     */
    fun deleteTag(id: String, action: (Boolean) -> Unit) {
        // The id goes straight to api.deleteTag, with no request body builder.
        viewModelScope.launch {
            LogUtils.d("当前线程:  ${Thread.currentThread()}")
            runCatching {
                api.deleteTag(id)
            }.onSuccess { data ->
                if (data != null) {
                    if (data.code != 0 && data.code != 8601 && data.code != 8602) {
                        ToastUtils.showShort(data.msg)
                    }
                    if (data.code == 703) {
                        CommonHelper.logout()
                    }
                    // true only for code 0, so callers also see false for 8601 and 8602 even
                    // though no toast was shown for them.
                    action.invoke(data.code == 0)
                } else {
                    ToastUtils.showShort("数据解析异常")
                }
            }.onFailure {
                LogUtils.d("exception:  $it")
                if (it is CancellationException) return@onFailure
                RetrofitUtils.handleException(it).takeIf { msg -> !msg.isNullOrEmpty() }
                    ?.let { errorMsg -> ToastUtils.showShort(errorMsg) }
                action.invoke(false)
                LogUtils.d("viewModelScope.launch:error  $it")
            }
        }
    }

    /**
     * 获取平台分组
     */
    fun getGroupTag() {
        // Takes no parameters; the platform group list is fetched and posted to
        // platformGroupTagList as returned.
        viewModelScope.launch {
            LogUtils.d("当前线程:  ${Thread.currentThread()}")
            runCatching {
                api.getGroupTagList()
            }.onSuccess { data ->
                if (data != null) {
                    if (data.code != 0 && data.code != 8601 && data.code != 8602) {
                        ToastUtils.showShort(data.msg)
                    }
                    if (data.code == 703) {
                        CommonHelper.logout()
                    }
                    // Set for any non-null response regardless of code, like the other list
                    // results.
                    platformGroupTagList.value = data.data
                } else {
                    ToastUtils.showShort("数据解析异常")
                }
            }.onFailure {
                LogUtils.d("exception:  $it")
                if (it is CancellationException) return@onFailure
                RetrofitUtils.handleException(it).takeIf { msg -> !msg.isNullOrEmpty() }
                    ?.let { errorMsg -> ToastUtils.showShort(errorMsg) }
                platformGroupTagList.value = null
                LogUtils.d("viewModelScope.launch:error  $it")
            }
        }
    }

    /**
     * 平台标签
     * @param backendCategoryId 分类id
     * @param goodsIdList 商品id集合
     * @param currentPage 页码
     */
    fun getPlatformTagList(
        backendCategoryId: String?,
        goodsIdList: List<String>?,
        tagGroupId: String?,
        currentPage: Int
    ) {
        // Same paging as getTagList with pageSize 10, but this body also carries goodsIdList.
        val build = HttpRequestBodyBuilder()
            .params("backendCategoryId", backendCategoryId)
            .params("goodsIdList", goodsIdList)
            .params("currentPage", currentPage)
            .params("pageSize", 10)
        // tagGroupId is handed to the builder only when non-null, unlike the other params, which
        // are passed even when null.
        tagGroupId?.let {
            build.params("tagGroupId", it)
        }
        // build() runs after the optional tagGroupId step so that step happens before the body is
        // built.
        val requestBody = build.build()

        viewModelScope.launch {
            LogUtils.d("当前线程:  ${Thread.currentThread()}")
            runCatching {
                api.getPlatformTagList(requestBody)
            }.onSuccess { data ->
                if (data != null) {
                    if (data.code != 0 && data.code != 8601 && data.code != 8602) {
                        ToastUtils.showShort(data.msg)
                    }
                    if (data.code == 703) {
                        CommonHelper.logout()
                    }
                    // Set for every non-null response whatever its code, mirroring
                    // customTagListResult.
                    platformTagResult.value = data.data
                } else {
                    ToastUtils.showShort("数据解析异常")
                }
            }.onFailure {
                LogUtils.d("exception:  $it")
                // 接口错误
                if (it is CancellationException) return@onFailure
                RetrofitUtils.handleException(it).takeIf { msg -> !msg.isNullOrEmpty() }
                    ?.let { errorMsg -> ToastUtils.showShort(errorMsg) }
                // Failure posts null, which an observer can tell apart from a null response that
                // posts nothing.
                platformTagResult.value = null
                LogUtils.d("viewModelScope.launch:error  $it")
            }
        }
    }

    /**
     * 搜索标签
     */
    fun searchTagList(backendCategoryId: String?, goodsIdList: List<String>?, tagName: String) {
        // Search sends no page fields; it sends tagName together with suppliersId under the key
        // supplierId.
        val build = HttpRequestBodyBuilder()
            .params("backendCategoryId", backendCategoryId)
            .params("goodsIdList", goodsIdList)
            .params("tagName", tagName)
            .params("supplierId", suppliersId)
            .build()

        viewModelScope.launch {
            LogUtils.d("当前线程:  ${Thread.currentThread()}")
            runCatching {
                api.searchTagList(build)
            }.onSuccess { data ->
                if (data != null) {
                    if (data.code != 0 && data.code != 8601 && data.code != 8602) {
                        ToastUtils.showShort(data.msg)
                    }
                    if (data.code == 703) {
                        CommonHelper.logout()
                    }
                    // The whole result list is posted at once, replacing any earlier search
                    // result.
                    searchTagResult.value = data.data
                } else {
                    ToastUtils.showShort("数据解析异常")
                }
            }.onFailure {
                LogUtils.d("exception:  $it")
                // 接口错误
                if (it is CancellationException) return@onFailure
                RetrofitUtils.handleException(it).takeIf { msg -> !msg.isNullOrEmpty() }
                    ?.let { errorMsg -> ToastUtils.showShort(errorMsg) }
                // Failure clears the search result to null, except for a cancelled request, which
                // posts nothing.
                searchTagResult.value = null
                LogUtils.d("viewModelScope.launch:error  $it")
            }
        }
    }
}
