/*
 * Requests up to 100 child categories of one parent and publishes them through categoryList,
 * toggling loadingStatus around the call. The request runs on the IO dispatcher, and both the
 * success and failure paths switch back to Main to clear the loading flag and set the LiveData,
 * since setValue must run on the main thread.
 */
package com.midevan.nbgys.ui.addgoods.mvvm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.base.BaseLoadingViewModel
import com.midevan.nbgys.entry.goods.CategoryBean
import com.midevan.nbgys.tools.http.RetrofitUtils
import com.midevan.nbgys.tools.utils.ext.isFreeGoods
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CategoryVM(app: Application) : BaseLoadingViewModel(app) {
    val categoryList: MutableLiveData<List<CategoryBean>> by lazy { MutableLiveData() }
    override val loadingStatus: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * @param parentId 上级分类 id
     * @param goodsType 商品类型：免费商品时 isNotSellGoodsType 传 1，否则传 0
     */
    fun getCategoryListTop(parentId: String, goodsType: Int = 0) {
        val model = HashMap<String, String>()
        model["currentPage"] = "1"
        // Only the first page of 100 is requested, so children beyond the hundredth are never
        // loaded.
        model["pageSize"] = "100"
        model["isBackendList"] = "0"
        model["parentId"] = parentId
        model["isNotSellGoodsType"] = if (goodsType.isFreeGoods()) "1" else "0"
        viewModelScope.launch(context = exceptionHandler) {
            showLoading(true)
            withContext(Dispatchers.IO) {
                runCatching {
                    api.getCategory(model)
                }.onSuccess {
                    withContext(Dispatchers.Main) {
                        showLoading(false)
                        // A non-zero code only shows a toast; the records are still set, possibly
                        // as null.
                        if (it.code != 0) ToastUtils.showShort(it.msg)
                        categoryList.value = it?.data?.records
                    }
                }.onFailure {
                    withContext(Dispatchers.Main) {
                        showLoading(false)
                        LogUtils.d("exception:  ${it}")
                        // Cancellation skips the toast and keeps the previous list; loading was
                        // already cleared just above.
                        if (it is CancellationException) return@withContext
                        ToastUtils.showShort(RetrofitUtils.handleException(it))
                        // Observers receive null as the failure signal.
                        categoryList.value = null
                        LogUtils.d("viewModelScope.launch:error  $it")
                    }

                }
            }
        }
    }

    /**
     * setValue needs the main thread; viewModelScope launches on Main, so the first showLoading
     * call already runs there.
     */
    override fun showLoading(isShow: Boolean) {
        loadingStatus.setValue(isShow)
    }
}
