/*
 * Manages shop addresses and self-pickup addresses through `api`: it lists them, deletes them, and
 * adds or edits them. Each call runs in `viewModelScope`. A list result is published to
 * `shopsList`, while delete, add and edit results go to a callback. `getShops` and `delHotelShops`
 * show the loading flag through `showLoading` around their request. `updateData` picks a private
 * add or edit path by address kind, and those paths show no loading flag.
 */
package com.midevan.nbgys.ui.shop.mvvm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.base.BaseLoadingViewModel
import com.midevan.nbgys.common.CommonHelper
import com.midevan.nbgys.entry.hotel.HotelShopsListBean
import com.midevan.nbgys.tools.http.RetrofitUtils
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShopVM(app: Application) : BaseLoadingViewModel(app) {
    /**
     * Observers can receive null. It is set to null after a failed request that was not cancelled.
     */
    val shopsList by lazy { MutableLiveData<List<HotelShopsListBean>>() }

    /**
     * This is written only by `showLoading`, and its setter must run on the main thread.
     */
    override val loadingStatus: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val addShopsState by lazy { MutableLiveData<Boolean>() }

    override fun showLoading(isShow: Boolean) {
        // Every call site is either on `viewModelScope`'s main dispatcher or inside
        // `withContext(Dispatchers.Main)`, because a LiveData value set from an IO thread would
        // throw.
        loadingStatus.value = isShow
    }

    /**
     * 获取门店列表
     */
    fun getShops(goodsId: String? = null) {
        viewModelScope.launch(exceptionHandler) {
            showLoading(true)
            withContext(Dispatchers.IO) {
                runCatching {
                    // A null `goodsId` lists all hotel shops. A given id lists only the shops tied
                    // to that goods.
                    if (goodsId == null) api.getHotelShops() else api.getPluckGoodsShops(goodsId)
                }.onSuccess { result ->
                    withContext(Dispatchers.Main) {
                        showLoading(false)
                        if (result.code != 0) {
                            ToastUtils.showShort(result.msg)
                        }
                        // This runs even when the code is nonzero. For example, code 3 shows `msg`
                        // in a toast and still publishes `result.data`.
                        shopsList.value = result.data
                    }
                }.onFailure { e ->
                    withContext(Dispatchers.Main) {
                        showLoading(false)
                        LogUtils.d("exception:  $e")
                        //协程被取消异常，无需toast
                        if (e is CancellationException) return@withContext
                        //处理异常
                        ToastUtils.showShort(RetrofitUtils.handleException(e))
                        // This clears any list shown before, so the screen does not keep stale
                        // shops after an error.
                        shopsList.value = null
                        LogUtils.d("viewModelScope.launch:error  $e")
                    }
                }
            }
        }
    }

    /**
     * 删除云店门店
     */
    fun delHotelShops(shopsId: String, isSelfPickAddress: Boolean, action: (success: Boolean) -> Unit) {
        viewModelScope.launch(exceptionHandler) {
            showLoading(true)
            withContext(Dispatchers.IO) {
                runCatching {
                    // The same id is sent to the self-pickup delete endpoint or to the shop delete
                    // endpoint, depending on `isSelfPickAddress`.
                    if (isSelfPickAddress) api.deleteSelfPickupTemplate(shopsId) else api.delHotelShops(shopsId)
                }.onSuccess { result ->
                    withContext(Dispatchers.Main) {
                        showLoading(false)
                        if (result.code != 0) {
                            ToastUtils.showShort(result.msg)
                        }
                        // The callback gets true only for code 0. Any other code shows `msg` in a
                        // toast and passes false.
                        action.invoke(result.code == 0)
                    }
                }.onFailure { e ->
                    withContext(Dispatchers.Main) {
                        showLoading(false)
                        LogUtils.d("exception:  $e")
                        //协程被取消异常，无需toast
                        if (e is CancellationException) return@withContext
                        //处理异常
                        ToastUtils.showShort(RetrofitUtils.handleException(e))
                        // A cancelled request returns earlier, so in that case the callback is
                        // never called.
                        action.invoke(false)
                        LogUtils.d("viewModelScope.launch:error  $e")
                    }
                }
            }
        }
    }

    /***
     * 更新地址信息的方法
     */
    fun updateData(
        isSelfPickAddress: Boolean,
        isAdd: Boolean,
        postBean: HotelShopsListBean,
        action: (success: Boolean) -> Unit
    ) {
        // Self-pickup addresses and shop addresses use separate endpoints, but both paths accept
        // the same bean and callback.
        if (isSelfPickAddress) {
            editOrAddSelfPickupTemplate(isAdd, postBean, action)
        } else {
            editOrAddShop(isAdd, postBean, action)
        }
    }


    /***
     * 添加发货地址
     */
    private fun editOrAddShop(isAdd: Boolean, postBean: HotelShopsListBean, action: (success: Boolean) -> Unit) {
        // This has no `exceptionHandler` and no loading flag. The log line shows which thread the
        // coroutine started on.
        viewModelScope.launch {
            LogUtils.d("当前线程:  ${Thread.currentThread()}")
            runCatching {
                // `isAdd` chooses between creating a new shop and editing an existing one with the
                // same bean.
                if (isAdd) api.addNewHotelShops(postBean) else api.editHotelShops(postBean)
            }.onSuccess {
                // A null result shows a parse-error toast and does not call `action`.
                it?.let { result ->
                    if (result.code != 0 && result.code != 8601 && result.code != 8602) {
                        ToastUtils.showShort(result.msg)
                    }
                    // Code 703 shows its message, logs the user out, and then reports false.
                    if (result.code == 703) {
                        CommonHelper.logout()
                    }

                    action.invoke(result.code == 0)
                } ?: ToastUtils.showShort("数据解析异常")
            }.onFailure { e ->
                LogUtils.d("exception:  $e")
                //协程被取消异常，无需toast
                if (e is CancellationException) return@launch
                //处理异常
                RetrofitUtils.handleException(e)?.let {
                    // `handleException` may return null or an empty string. Only non-empty text is
                    // shown.
                    if (it.isNotEmpty()) {
                        ToastUtils.showShort(it)

                    }
                }
                // The callback is reached on any non-cancellation failure, whether or not a toast
                // was shown.
                action.invoke(false)
                LogUtils.d("viewModelScope.launch:error  $e")
            }
        }
    }

    /***
     * 添加自提地址
     */
    private fun editOrAddSelfPickupTemplate(
        isAdd: Boolean,
        template: HotelShopsListBean,
        action: (success: Boolean) -> Unit
    ) {
        viewModelScope.launch {
            LogUtils.d("当前线程:  ${Thread.currentThread()}")
            runCatching {
                // This works like `editOrAddShop`, with the same code handling, but calls the
                // self-pickup template endpoints.
                if (isAdd) api.addSelfPickupTemplate(template) else api.editSelfPickupTemplate(template)
            }.onSuccess {
                it?.let { result ->
                    if (result.code != 0 && result.code != 8601 && result.code != 8602) {
                        ToastUtils.showShort(result.msg)
                    }
                    // Code 703 triggers logout here just as it does for shops.
                    if (result.code == 703) {
                        CommonHelper.logout()
                    }

                    action.invoke(result.code == 0)
                } ?: ToastUtils.showShort("数据解析异常")
            }.onFailure { e ->
                LogUtils.d("exception:  $e")
                //协程被取消异常，无需toast
                if (e is CancellationException) return@launch
                //处理异常
                RetrofitUtils.handleException(e)?.let {
                    if (it.isNotEmpty()) {
                        ToastUtils.showShort(it)

                    }
                }
                // A cancelled request returns before this line and leaves the callback uncalled.
                action.invoke(false)
                LogUtils.d("viewModelScope.launch:error  $e")
            }
        }
    }


}
