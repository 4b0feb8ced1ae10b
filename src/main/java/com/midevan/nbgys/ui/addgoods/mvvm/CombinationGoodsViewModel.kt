/*
 * Loads combination goods for the current user and publishes them through goodsListResult.
 * getGoodsList builds a request body for the first page of up to 100 items and calls the API
 * inside viewModelScope. It then routes the response or failure to toasts, a logout and the
 * LiveData value.
 */
package com.midevan.nbgys.ui.addgoods.mvvm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.base.BaseViewModel
import com.midevan.nbgys.common.CommonHelper
import com.midevan.nbgys.tools.http.HttpRequestBodyBuilder
import com.midevan.nbgys.tools.http.RetrofitUtils
import com.midevan.nbgys.tools.room.DBUserManager
import com.midevan.nbgys.ui.addgoods.data.CombinationGoodsBean
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import java.util.concurrent.CancellationException

class CombinationGoodsViewModel(application: Application) : BaseViewModel(application) {


    /**
     * Read once at construction; the !! throws if there is no stored user or its defaultStoreId is
     * null.
     */
    var storeId: String = DBUserManager.getUserInfo()?.defaultStoreId!!
    val goodsListResult = MutableLiveData<List<CombinationGoodsBean>?>()

    fun getGoodsList() {
        val postData: RequestBody = HttpRequestBodyBuilder()
            .params("currentPage", 1)
            .params("pageSize", 100)
            .build()
        viewModelScope.launch {
            LogUtils.d("当前线程:  " + Thread.currentThread())
            kotlin.runCatching {
                api.getCombinationGoods(postData)
            }.onSuccess { it ->
                it?.let {
                    // Any code other than 0, 8601 and 8602 shows the server message, so 703 both
                    // toasts and logs out; data is still posted whatever the code.
                    if (it.code !=0&&it.code !=8601&&it.code !=8602) {
                        ToastUtils.showShort(it.msg)
                    }
                    if (it.code == 703) {
                        CommonHelper.logout()
                    }
                    goodsListResult.value = it.data
                } ?: ToastUtils.showShort("数据解析异常")
            }
                .onFailure { throwable ->
                    LogUtils.d("exception:  " + throwable)
                    // Cancellation, such as the scope being cleared, is ignored, so
                    // goodsListResult keeps its last value.
                    if (throwable is CancellationException) {
                    } else {
                        val exception = RetrofitUtils.handleException(throwable)
                        if (!exception.isNullOrEmpty()) {
                            ToastUtils.showShort(exception)
                        }
                        // Null tells observers the load failed.
                        goodsListResult.value = null
                      LogUtils.d("viewModelScope.launch:error  "+throwable)
                    }
                }
        }
    }
}
