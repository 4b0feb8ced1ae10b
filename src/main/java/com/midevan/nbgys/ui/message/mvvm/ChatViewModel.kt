/*
 * Loads paged goods and order lists for the user's default store and hands each page to a
 * caller-supplied callback. Each method builds a request body with a page size of 10 and the store
 * id read from DBUserManager at call time. It then launches a coroutine in viewModelScope that
 * calls api and interprets the BaseApiResult code. Both methods share one result path: exceptions
 * become a toast through RetrofitUtils.handleException, a nonzero code shows the server message,
 * and code 703 also calls CommonHelper.logout. The callback gets data only when code is 0.
 */
package com.midevan.nbgys.ui.message.mvvm

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.midevan.common.retrofit.BaseApiResult
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.base.BaseViewModel
import com.midevan.nbgys.common.CommonHelper
import com.midevan.nbgys.entry.store.GoodsBean
import com.midevan.nbgys.entry.store.OrderBean
import com.midevan.nbgys.tools.http.BaseRow
import com.midevan.nbgys.tools.http.HttpRequestBodyBuilder
import com.midevan.nbgys.tools.http.RetrofitUtils
import com.midevan.nbgys.tools.room.DBUserManager
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch

/**
 * 描述: 消息页面
 */
class ChatViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Requests one page of goods with status "1", optionally filtered by name; result gets the
     * page, or null on failure or a nonzero code.
     */
    fun goodsList(currentPage: Int, goodsName: String? = null, result: (BaseRow<GoodsBean>?) -> Unit) {
        // If no user info is stored, storeId is passed as null to the builder.
        val createRequestBody = HttpRequestBodyBuilder().params("currentPage", currentPage).params("pageSize", 10)
                .params("storeId", DBUserManager.getUserInfo()?.defaultStoreId)
                .params("status", "1")
        // A null or empty name adds no goodsName filter at all.
        if (!goodsName.isNullOrEmpty()) {
            createRequestBody.params("goodsName", goodsName)
        }
        val body = createRequestBody.build()
        viewModelScope.launch(
                block = {
                    LogUtils.d("当前线程:  ${Thread.currentThread()}")
                    val apiResult: BaseApiResult<BaseRow<GoodsBean>>? = try {
                        api.storeGoodsList(body)
                    } catch (e: Throwable) {
                        LogUtils.d("exception:  $e")
                        // On cancellation result is never invoked, so the caller gets no callback.
                        if (e is CancellationException) {//协程如果被取消，会抛出一个CancellationException 异常，这里把该异常过滤掉
                            //这里不能做其他处理，否则会导致协程不能正常取消
                        } else {
                            val errorMsg = RetrofitUtils.handleException(e)
                            if (!errorMsg.isNullOrEmpty()) {
                                ToastUtils.showShort(errorMsg)
                            }
                            // Called after the toast, so the UI can clear loading state with null.
                            result.invoke(null)
                            LogUtils.d("viewModelScope.launch:error  $e")
                        }
                        // Leaves the coroutine on both the cancellation and error paths, so
                        // apiResult below is only reached after a completed call.
                        return@launch
                    }
                    if (apiResult != null) {
                        if (apiResult.code != 0) {
                            // Codes 8601 and 8602 skip the toast. For example, code 8601 shows
                            // nothing, does not log out and ends in result(null).
                            if (apiResult.code != 8601 && apiResult.code != 8602) {
                                ToastUtils.showShort(apiResult.msg)
                            }
                        }
                        // Code 703 first shows its message through the check above, then logs out,
                        // then still calls result(null).
                        if (apiResult.code == 703) {
                            //用户登录信息失效
                            CommonHelper.logout()
                        }
                        result.invoke(if(apiResult.code == 0) apiResult.data else null)
                    } else {
                        // This branch only shows a toast and does not invoke result.
                        ToastUtils.showShort("数据解析异常")
                    }
                },
        )
    }



    /**
     * Same flow as goodsList, for orders with supplierOrderStatus "0", optionally narrowed by
     * userId and userImIdentify; both filters may be sent together.
     */
    fun orderList(currentPage: Int,userImIdentify: String? = null, userId: String? = null, result: (BaseRow<OrderBean>?) -> Unit) {
        val createRequestBody = HttpRequestBodyBuilder().params("currentPage", currentPage).params("pageSize", 10)
                .params("storeId", DBUserManager.getUserInfo()?.defaultStoreId)
                .params("supplierOrderStatus", "0")
        if (!userId.isNullOrEmpty()) {
            createRequestBody.params("userId", userId)
        }

        if(!userImIdentify.isNullOrEmpty()){
            createRequestBody.params("userImIdentify",userImIdentify)
        }
        val body = createRequestBody.build()
        viewModelScope.launch(
                block = {
                    LogUtils.d("当前线程:  ${Thread.currentThread()}")
                    val apiResult: BaseApiResult<BaseRow<OrderBean>>? = try {
                        api.orderList(body)
                    } catch (e: Throwable) {
                        LogUtils.d("exception:  $e")
                        if (e is CancellationException) {//协程如果被取消，会抛出一个CancellationException 异常，这里把该异常过滤掉
                            //这里不能做其他处理，否则会导致协程不能正常取消
                        } else {
                            val errorMsg = RetrofitUtils.handleException(e)
                            if (!errorMsg.isNullOrEmpty()) {
                                ToastUtils.showShort(errorMsg)
                            }
                            // As in goodsList, network and parse failures reach the callback as
                            // null, while cancellation does not.
                            result.invoke(null)
                            LogUtils.d("viewModelScope.launch:error  $e")
                        }
                        return@launch
                    }
                    if (apiResult != null) {
                        if (apiResult.code != 0) {
                            if (apiResult.code != 8601 && apiResult.code != 8602) {
                                ToastUtils.showShort(apiResult.msg)
                            }
                        }
                        if (apiResult.code == 703) {
                            //用户登录信息失效
                            CommonHelper.logout()
                        }
                        result.invoke(if(apiResult.code == 0) apiResult.data else null)
                    } else {
                        // As in goodsList, a null apiResult leaves the callback uncalled.
                        ToastUtils.showShort("数据解析异常")
                    }
                },
        )
    }




}
