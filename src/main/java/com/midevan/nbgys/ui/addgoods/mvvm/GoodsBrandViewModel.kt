/*
 * Fetches, creates or updates, deletes and reads goods brands through the shared api, with each
 * call launched in viewModelScope and wrapped in runCatching. Every method handles the response
 * the same way. Any code other than 0, 8601 or 8602 shows the server message, code 703 also logs
 * the user out, and code 0 counts as success. The paged list goes out through brandListResult
 * along with page-state calls from BaseViewModel, while edit, delete and detail report back
 * through the caller's callback. The supplier id is read once, when the view model is created, and
 * is set on every brand that editBrand sends.
 */
package com.midevan.nbgys.ui.addgoods.mvvm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.base.BaseViewModel
import com.midevan.nbgys.common.CommonHelper
import com.midevan.nbgys.entry.goods.GoodsBrandBean
import com.midevan.nbgys.tools.http.HttpRequestBodyBuilder
import com.midevan.nbgys.tools.http.RetrofitUtils
import com.midevan.nbgys.tools.room.DBUserManager
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch

/**
 * 商品品牌管理
 **/
class GoodsBrandViewModel(app: Application) : BaseViewModel(app) {
    /**
     * 当前登录用户的供应商id
     */
    private var suppliersId: String? = DBUserManager.getUserInfo()?.suppliersId

    /**
     * 品牌列表
     */
    val brandListResult = MutableLiveData<List<GoodsBrandBean>>()

    /**
     * 获取品牌列表
     */
    fun getBrandList(
        currentPage: Int,
        brandType: Int?, // 品牌类型 -1-全部
        brandDomain: Int, // 品牌范围 -1-全部(3和4)
        name: String? = null,
        backendCategoryId: String?, //后台类目id
        pageSize: Int? = 10,
    ) {
        // Only the first page posts the page-level loading state, so requests for later pages run
        // without it.
        if (currentPage == 1) {
            this.postPageLoading()
        }
        // Example: brandType -1 and brandDomain -1 give brandType null and brandDomains [3, 4].
        // brandType 1 and brandDomain 3 give brandType 1 and brandDomains [3]. isShow is always
        // sent as the string "0".
        val requestBody = HttpRequestBodyBuilder()
            //后台类目id
            .params("backendCategoryId", backendCategoryId)
            .params("currentPage", currentPage)
            .params("isShow", "0")
            .params("pageSize", pageSize)
            .params("brandType", if (brandType == -1) null else brandType) // -1 表示全部，不传该参数
            .params(
                "brandDomains",
                if (brandDomain == -1) arrayListOf(3, 4) else arrayListOf(brandDomain)
            )// -1 表示全部，传 3 和 4
            .params("name", name)
            .build()

        //需要对方法中抛出的异常分开进行处理，此时就需要用到 runCatching 方法了
        viewModelScope.launch {
            LogUtils.d("当前线程:  ${Thread.currentThread()}")
            // An exception thrown by the suspend call ends up in onFailure instead of propagating
            // out of the launched coroutine.
            runCatching {
                api.getBrandList(requestBody)
            }.onSuccess { result ->
                result?.let {
                    // Codes 8601 and 8602 get no toast. Code 703 gets both the toast and the
                    // logout below.
                    if (result.code != 0 && result.code != 8601 && result.code != 8602) {
                        ToastUtils.showShort(result.msg)
                    }
                    if (result?.code == 703) {
                        CommonHelper.logout()
                    }
                    // Only code 0 publishes a list. Any other code, 703 included, puts the page
                    // into the error state.
                    if (it.code == 0) {
                        // A null data or null records becomes an empty list, so checkPageStatus
                        // sees an empty page and observers still receive a value.
                        val list = result.data?.records ?: mutableListOf<GoodsBrandBean>()
                        checkPageStatus(currentPage, list.isEmpty())
                        // Assigning value directly depends on viewModelScope dispatching on the
                        // main thread, because setValue from another thread throws.
                        brandListResult.value = list
                    } else {
                        postPageError()
                    }
                } ?: ToastUtils.showShort("数据解析异常")
            }.onFailure { e ->
                LogUtils.d("exception:  $e")
                // A cancelled coroutine, for example after the view model is cleared, is only
                // logged: there is no toast and no error state.
                if (e !is CancellationException) {
                    // handleException turns the throwable into a message. A null or empty message
                    // skips the toast, but the page still goes into the error state.
                    val errorMsg = RetrofitUtils.handleException(e)
                    if (!errorMsg.isNullOrEmpty()) {
                        ToastUtils.showShort(errorMsg)
                    }
                    postPageError()
                    LogUtils.d("viewModelScope.launch:error  $e")
                }
            }
        }
    }

    /**
     * 编辑品牌，没有id时新增
     */
    fun editBrand(brandModel: GoodsBrandBean, action: (isSuccess: Boolean) -> Unit) {
        //确保品牌都绑定当前用户的供应商id
        brandModel.suppliersId = suppliersId
        viewModelScope.launch {
            LogUtils.d("当前线程:  ${Thread.currentThread()}")
            runCatching {
                // The id picks the endpoint: a null or empty id calls addBrand, and any other id
                // calls editBrand. Both share the response handling below.
                if (brandModel.id.isNullOrEmpty()) {
                    api.addBrand(brandModel)
                } else {
                    api.editBrand(brandModel)
                }
            }.onSuccess { result ->
                result?.let {
                    if (result.code != 0 && result.code != 8601 && result.code != 8602) {
                        ToastUtils.showShort(result.msg)
                    }
                    if (result?.code == 703) {
                        CommonHelper.logout()
                    }
                    // The callback gets true only for code 0. It is not called when the response
                    // is null or when the coroutine is cancelled.
                    action(it.code == 0)
                } ?: ToastUtils.showShort("数据解析异常")
            }.onFailure { e ->
                LogUtils.d("exception:  $e")
                if (e !is CancellationException) {
                    val errorMsg = RetrofitUtils.handleException(e)
                    if (!errorMsg.isNullOrEmpty()) {
                        ToastUtils.showShort(errorMsg)
                    }
                    // Any failure other than cancellation reports false to the caller.
                    action.invoke(false)
                    LogUtils.d("viewModelScope.launch:error  $e")
                }
            }
        }
    }

    /**
     * 删除品牌
     */
    fun deleteBrand(id: String, action: (isSuccess: Boolean) -> Unit) {
        viewModelScope.launch {
            LogUtils.d("当前线程:  ${Thread.currentThread()}")
            runCatching {
                api.deleteBrand(id)
            }.onSuccess { result ->
                result?.let {
                    if (result.code != 0 && result.code != 8601 && result.code != 8602) {
                        ToastUtils.showShort(result.msg)
                    }
                    if (result?.code == 703) {
                        CommonHelper.logout()
                    }
                    // Same rule as editBrand: true only for code 0, with no call on a null
                    // response or on cancellation.
                    action(it.code == 0)
                } ?: ToastUtils.showShort("数据解析异常")
            }.onFailure { e ->
                LogUtils.d("exception:  $e")
                if (e !is CancellationException) {
                    val errorMsg = RetrofitUtils.handleException(e)
                    if (!errorMsg.isNullOrEmpty()) {
                        ToastUtils.showShort(errorMsg)
                    }
                    action.invoke(false)
                    LogUtils.d("viewModelScope.launch:error  $e")
                }
            }
        }
    }

    /**
     * Loads one brand by id and hands its data to action. On failure action receives null, and on
     * cancellation it is not called.
     */
    fun brandDetail(id: String, action: (brand: GoodsBrandBean?) -> Unit) {
        viewModelScope.launch {
            LogUtils.d("当前线程:  ${Thread.currentThread()}")
            runCatching {
                api.brandDetail(id)
            }.onSuccess { result ->
                result?.let {
                    if (result.code != 0 && result.code != 8601 && result.code != 8602) {
                        ToastUtils.showShort(result.msg)
                    }
                    if (result?.code == 703) {
                        CommonHelper.logout()
                    }
                    // data is passed on without checking the code, so the caller sees only a brand
                    // or null and cannot tell a server error from a missing brand.
                    action(it.data)
                } ?: ToastUtils.showShort("数据解析异常")
            }.onFailure { e ->
                LogUtils.d("exception:  $e")
                if (e !is CancellationException) {
                    val errorMsg = RetrofitUtils.handleException(e)
                    if (!errorMsg.isNullOrEmpty()) {
                        ToastUtils.showShort(errorMsg)
                    }
                    action.invoke(null)
                    LogUtils.d("viewModelScope.launch:error  $e")
                }
            }
        }
    }
}
