/*
 * Loads rural goods pages, area lists and a store's goods from the backend, and publishes results
 * through LiveData fields that the UI observes. Every request follows one shape: build the body,
 * launch in viewModelScope, wrap the suspend api call in runCatching, toast any server code other
 * than 0, 8601 or 8602, log out on 703, then post a result. getGoodsData and searchGoodsStore both
 * write mainGoodsData, so whichever response arrives last decides what the list shows.
 * checkGoodsIsAddStore either only reports whether goods are in the store, or chains into the
 * private add request when they are not. Methods that read the stored user's userId force-unwrap
 * getUserInfo, so they need a logged-in user.
 */
package com.midevan.nbgys.rural.mvvm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.base.BaseViewModel
import com.midevan.nbgys.common.CommonHelper
import com.midevan.nbgys.entry.AreaDialogBean
import com.midevan.nbgys.rural.entry.GoodsDataBean
import com.midevan.nbgys.rural.entry.GoodsStoreBean
import com.midevan.nbgys.rural.entry.RemoveAddGoodsState
import com.midevan.nbgys.rural.entry.formatRuralGoodsData
import com.midevan.nbgys.tools.http.HttpRequestBodyBuilder
import com.midevan.nbgys.tools.http.RetrofitUtils
import com.midevan.nbgys.tools.room.DBUserManager
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

/**
 * viewModelScope runs on the main dispatcher, so each LiveData here is written with .value on the
 * main thread, and every pending request is cancelled when the ViewModel is cleared.
 */
class RuralVM(application: Application) : BaseViewModel(application) {

    //主要商品数据
    val mainGoodsData: MutableLiveData<List<GoodsDataBean.RuralGoods>> by lazy { MutableLiveData() }
    //添加商品到门店状态
    val addGoodsState : MutableLiveData<Boolean> by lazy { MutableLiveData() }
    //删除商品状态
    val removeGoodsState : MutableLiveData<RemoveAddGoodsState> by lazy { MutableLiveData() }
    //商品是否在门店
    val goodsIsAddStore : MutableLiveData<Boolean> by lazy { MutableLiveData() }
    //地区选择数据
    val areaList = MutableLiveData<List<AreaDialogBean>>()


    /**
     * 获取商品list数据
     * searchType 搜索类型，1-商品名称 2-商品编码
     */
    fun getGoodsData(currentPage: Int, sortType: String = "", province: String?, cityCode: String?, districtCode: String?, searchKey: String? = null, searchType: Int) {

        // Page size is fixed at 10 and the page number goes out as startPage. isDistribute and
        // searchSource are always sent as constants. The province and the city and district codes
        // may be null and are passed as given.
        val params = HttpRequestBodyBuilder()
            .params("sortType", sortType)
            .params("isDistribute", "1")
            .params("searchSource", "2")
            .params("pageSize", 10)
            .params("startPage", currentPage)
            .params("provinceForAnchor", province)
            .params("cityCode", cityCode)
            .params("districtCode", districtCode)

        // A null or empty key sends neither field. Otherwise searchType 1 sends it as searchKey
        // and any other value sends it as goodsId; for example, searchType 2 with key "A100" sends
        // goodsId=A100.
        if (!searchKey.isNullOrEmpty()) {
            params.params(if (searchType == 1) "searchKey" else "goodsId", searchKey)
        }
        // The body is built before the launch, so the coroutine only uses this snapshot of the
        // parameters.
        val requestBody = params.build()

        viewModelScope.launch {
            run {
                LogUtils.d("当前线程:  ${Thread.currentThread()}")
                // runCatching turns any exception from the request or its parsing, cancellation
                // included, into onFailure instead of crashing the coroutine.
                runCatching { api.searchGoodsList(param = requestBody) }.onSuccess {
                    // A null response only shows the parse-error toast and leaves mainGoodsData
                    // unchanged.
                    it?.let { result ->
                        //除0、8601、8602外的状态码提示错误信息
                        if (result.code != 0 && result.code != 8601 && result.code != 8602) {
                            ToastUtils.showShort(result.msg)
                        }
                        // Code 703 is not in the excluded set, so it is toasted first and then
                        // triggers logout, and the list is still posted below.
                        if (result.code == 703) {
                            CommonHelper.logout()
                        }

                        // This is posted for any response code. A null data or searchResult
                        // becomes a formatted empty list, so a code such as 500 still clears the
                        // list.
                        mainGoodsData.value = formatRuralGoodsData(result.data?.searchResult ?: arrayListOf())
                    } ?: let { ToastUtils.showShort("数据解析异常") }
                }.onFailure {
                    LogUtils.d("exception:  $it")
                    // Cancellation from a cleared ViewModel skips the toast and the LiveData
                    // write, so nothing is shown for a screen that is gone.
                    if (it !is CancellationException) {
                        //viewModelScope 协程存在取消异常，不需要处理
                        val msg = RetrofitUtils.handleException(it)
                        if (!msg.isNullOrEmpty()) {
                            ToastUtils.showShort(msg)
                        }

                        // Failures post an empty formatted list, so observers still get a value
                        // and can end their loading state.
                        mainGoodsData.value = formatRuralGoodsData(arrayListOf())
                        LogUtils.d("viewModelScope.launch:error  $it")
                    }
                }
            }

        }

    }

    /**
     * 获取地区列表
     */
    fun getArea(regionCode: String) {

        viewModelScope.launch {
            run {
                LogUtils.d("当前线程:  ${Thread.currentThread()}")
                // The region code is passed straight to the api as an argument, not in a built
                // body.
                runCatching { api.getAreaInfoList(regionCode = regionCode) }.onSuccess {
                    it?.let { result ->
                        //除0、8601、8602外的状态码提示错误信息
                        if (result.code != 0 && result.code != 8601 && result.code != 8602) {
                            ToastUtils.showShort(result.msg)
                        }
                        if (result.code == 703) {
                            CommonHelper.logout()
                        }

                        // The result may be null, and it is posted for any response code.
                        areaList.value = result.data
                    } ?: let { ToastUtils.showShort("数据解析异常") }
                }.onFailure {
                    LogUtils.d("exception:  $it")
                    if (it !is CancellationException) {
                        //viewModelScope 协程存在取消异常，不需要处理
                        val msg = RetrofitUtils.handleException(it)
                        if (!msg.isNullOrEmpty()) {
                            ToastUtils.showShort(msg)
                        }

                        // Failure posts null, so observers of areaList must handle a null list.
                        areaList.value = null
                        LogUtils.d("viewModelScope.launch:error  $it")
                    }
                }
            }

        }

    }


    /**
     * 搜索门店商品
     */
    fun searchGoodsStore(currentPage: Int) {

        // Unlike getGoodsData, the page number goes out under the key currentPage, with the user's
        // id and channelId 0.
        val params = HttpRequestBodyBuilder()
            .params("pageSize", 10)
            .params("currentPage", currentPage)
            .params("userId", DBUserManager.getUserInfo()!!.userId)
            .params("channelId", 0)

        val requestBody = params.build()

        viewModelScope.launch {
            run {
                LogUtils.d("当前线程:  ${Thread.currentThread()}")
                runCatching { api.searchRuralGoodsStore(param = requestBody) }.onSuccess {
                    it?.let { result ->
                        //除0、8601、8602外的状态码提示错误信息
                        if (result.code != 0 && result.code != 8601 && result.code != 8602) {
                            ToastUtils.showShort(result.msg)
                        }
                        if (result.code == 703) {
                            CommonHelper.logout()
                        }

                        // Any data that is not a GoodsStoreBean, null included, gives an empty
                        // list, and so do null records.
                        mainGoodsData.value = if (result.data is GoodsStoreBean) {
                            formatRuralGoodsData((result.data as GoodsStoreBean).records ?: arrayListOf())
                        } else {
                            formatRuralGoodsData(arrayListOf())
                        }

                    } ?: let { ToastUtils.showShort("数据解析异常") }
                }.onFailure {
                    LogUtils.d("exception:  $it")
                    if (it !is CancellationException) {
                        //viewModelScope 协程存在取消异常，不需要处理
                        val msg = RetrofitUtils.handleException(it)
                        if (!msg.isNullOrEmpty()) {
                            ToastUtils.showShort(msg)
                        }

                        mainGoodsData.value = formatRuralGoodsData(arrayListOf())
                        LogUtils.d("viewModelScope.launch:error  $it")
                    }
                }
            }

        }

    }


    /**
     * 移除店铺商品
     */
    fun removeRuralGoods(id: String?) {

        // The item is identified by its id together with the current user's id and channelId 0.
        val params = HttpRequestBodyBuilder()
            .params("id", id)
            .params("userId", DBUserManager.getUserInfo()!!.userId)
            .params("channelId", 0)

        val requestBody = params.build()

        viewModelScope.launch {
            run {
                LogUtils.d("当前线程:  ${Thread.currentThread()}")
                runCatching { api.removeRuralGoods(requestBody = requestBody) }.onSuccess {
                    it?.let { result ->
                        //除0、8601、8602外的状态码提示错误信息
                        if (result.code != 0 && result.code != 8601 && result.code != 8602) {
                            ToastUtils.showShort(result.msg)
                        }
                        if (result.code == 703) {
                            CommonHelper.logout()
                        }

                        // This second toast comes from the blankj ToastUtils, not the common one
                        // used by the generic code check.
                        if (result.code == 0) {
                            com.blankj.utilcode.util.ToastUtils.showShort("删除成功")
                        } else {
                            com.blankj.utilcode.util.ToastUtils.showShort(result.msg)
                        }

                        // The id is carried back so the observer can find the item that was
                        // removed. Success means code 0 and nothing else.
                        removeGoodsState.value = RemoveAddGoodsState(id, result.code == 0)

                    } ?: let { ToastUtils.showShort("数据解析异常") }
                }.onFailure {
                    LogUtils.d("exception:  $it")
                    if (it !is CancellationException) {
                        //viewModelScope 协程存在取消异常，不需要处理
                        val msg = RetrofitUtils.handleException(it)
                        if (!msg.isNullOrEmpty()) {
                            ToastUtils.showShort(msg)
                        }
                        com.blankj.utilcode.util.ToastUtils.showShort(null)
                        // On failure the same id is posted with false, so the UI can restore or
                        // keep that item.
                        removeGoodsState.value = RemoveAddGoodsState(id, false)
                        LogUtils.d("viewModelScope.launch:error  $it")
                    }
                }
            }

        }

    }


    /**
     * 添加商品到门店
     */
    private fun addRuralGoodsToStore(goodsId: String?) {

        // Private: it is only reached from checkGoodsIsAddStore when the goods are not yet in the
        // store. It posts no LiveData and reports only through toasts.
        val params = HttpRequestBodyBuilder()
            .params("goodsId", goodsId)
            .params("userId", DBUserManager.getUserInfo()!!.userId)
            .params("channelId", 0)

        val requestBody = params.build()

        viewModelScope.launch {
            run {
                LogUtils.d("当前线程:  ${Thread.currentThread()}")
                runCatching { api.ruralAddGoodsToStore(requestBody = requestBody) }.onSuccess {
                    it?.let { result ->
                        //除0、8601、8602外的状态码提示错误信息
                        if (result.code != 0 && result.code != 8601 && result.code != 8602) {
                            ToastUtils.showShort(result.msg)
                        }
                        if (result.code == 703) {
                            CommonHelper.logout()
                        }

                        // A long toast confirms success, and any other code shows the server
                        // message.
                        if (result.code == 0) {
                            com.blankj.utilcode.util.ToastUtils.showLong("添加成功")
                        } else {
                            com.blankj.utilcode.util.ToastUtils.showLong(result.msg)
                        }

                    } ?: let { ToastUtils.showShort("数据解析异常") }
                }.onFailure {
                    LogUtils.d("exception:  $it")
                    if (it !is CancellationException) {
                        //viewModelScope 协程存在取消异常，不需要处理
                        val msg = RetrofitUtils.handleException(it)
                        if (!msg.isNullOrEmpty()) {
                            ToastUtils.showShort(msg)
                        }

                        com.blankj.utilcode.util.ToastUtils.showLong(null)

                        LogUtils.d("viewModelScope.launch:error  $it")
                    }
                }
            }

        }

    }


    /**
     * 判断商品是否在门店
     * isOnlyCheck 仅检测
     */
    fun checkGoodsIsAddStore(goodsId: String?, isOnlyCheck: Boolean = false) {

        // A plain map is used here instead of the body builder. channelId is the string "0", and
        // the map is cast to Map<String, String> for the api call.
        val params = HashMap<String, Any?>()
        params["goodsId"] = goodsId
        params["userId"] = DBUserManager.getUserInfo()!!.userId
        params["channelId"] = "0"

        viewModelScope.launch {
            run {
                LogUtils.d("当前线程:  ${Thread.currentThread()}")
                runCatching { api.ruralCheckGoodsAddStore(param = params as Map<String, String>) }.onSuccess {
                    it?.let { result ->
                        //除0、8601、8602外的状态码提示错误信息
                        if (result.code != 0 && result.code != 8601 && result.code != 8602) {
                            ToastUtils.showShort(result.msg)
                        }
                        if (result.code == 703) {
                            CommonHelper.logout()
                        }

                        // Only code 0 has an effect here. With any other code nothing is posted
                        // and no add is attempted.
                        if (result.code == 0) {
                            // When not only checking: true data shows "already added", while false
                            // or null data calls addRuralGoodsToStore with the same goodsId. For
                            // example, goodsId "G1" with data false leads to an add request for
                            // G1.
                            if (!isOnlyCheck) {
                                if (result.data == true) {
                                    com.blankj.utilcode.util.ToastUtils.showShort("商品已添加")
                                } else {
                                    addRuralGoodsToStore(goodsId)
                                }
                            } else {
                                // Null data counts as false, so the observer always gets a
                                // Boolean.
                                goodsIsAddStore.value = result.data == true
                            }
                        }

                    } ?: let { ToastUtils.showShort("数据解析异常") }
                }.onFailure {
                    LogUtils.d("exception:  $it")
                    // Failure posts nothing to goodsIsAddStore and starts no add request.
                    if (it !is CancellationException) {
                        //viewModelScope 协程存在取消异常，不需要处理
                        val msg = RetrofitUtils.handleException(it)
                        if (!msg.isNullOrEmpty()) {
                            ToastUtils.showShort(msg)
                        }
                        LogUtils.d("viewModelScope.launch:error  $it")
                    }
                }
            }

        }

    }

}
