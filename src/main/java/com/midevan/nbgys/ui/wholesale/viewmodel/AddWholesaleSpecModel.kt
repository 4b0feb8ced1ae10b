/*
 * ViewModel that runs the wholesale spec requests (fetch, add, edit, confirm, delete) as
 * coroutines in viewModelScope, so they are cancelled when the ViewModel is cleared. Each API call
 * is passed as a lambda to a helper or request function, which runs it. Results are exposed
 * through the lazily created LiveData fields for the screen to observe. Loading state goes through
 * showLoading into loadingStatus.
 */
package com.midevan.nbgys.ui.wholesale.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.common.FileUploadViewModel
import com.midevan.nbgys.ui.wholesale.data.AddWholeSaleSpecValueBean
import com.midevan.nbgys.ui.wholesale.data.IntentionGoodsBean
import com.midevan.nbgys.ui.wholesale.data.ResultAddWholeSaleBean

class AddWholesaleSpecModel(application: Application) : FileUploadViewModel(application) {

    /**
     * True on success, false on a refused or failed request.
     */
    val confirmResult by lazy {
        MutableLiveData<Boolean>()
    }
    override val loadingStatus: MutableLiveData<Boolean> = MutableLiveData()
    val goodsInfoBean by lazy {
        MutableLiveData<IntentionGoodsBean>()
    }
    val showGoodsSpec by lazy {
        MutableLiveData<IntentionGoodsBean>()
    }
    val addSpecValueResult by lazy {
        MutableLiveData<ResultAddWholeSaleBean>()
    }

    /**
     * Uses setValue, so callers must be on the main thread; LiveData throws on a background
     * thread.
     */
    override fun showLoading(isShow: Boolean) {
        loadingStatus.value = isShow
    }

    /**
     * 请求商品批发规格
     */
    fun getGoodsSpec(goodsId: String) {
        // Unlike the add, edit, confirm and delete calls, this launch passes no exceptionHandler.
        viewModelScope.launch { getGoodsSpecRequest(goodsId) }
    }

    /**
     * 添加批发规格
     */
    fun addWholeSaleSpec(dataBean: AddWholeSaleSpecValueBean) {
        // Posts the result data, or null on failure
        viewModelScope.launch(exceptionHandler) {
            // The trailing () invokes the object built by AddWholeSaleSpecLoading; without it the
            // helper is only constructed.
            AddWholeSaleSpecLoading(this@AddWholesaleSpecModel, { api.addWholeSaleSpecValue(dataBean) }, false, this@AddWholesaleSpecModel)()
        }

    }

    /**
     * 修改批发规格
     */
    fun editWholeSaleSpec(dataBean: AddWholeSaleSpecValueBean) {
        viewModelScope.launch(exceptionHandler) {
            editWholeSaleSpecLoading(this@AddWholesaleSpecModel, { api.editWholeSaleSpecValue(dataBean) }, false)
        }
    }

    /**
     * 确认规格
     */
    fun confirmWholeSale(goodsId: String) {
        viewModelScope.launch(exceptionHandler) {
            ConfirmWholeSaleLoading(this@AddWholesaleSpecModel, {
                // The request body carries only goodsId; the other ResultAddWholeSaleBean fields
                // keep their defaults.
                api.confirmWholeSaleGoods(
                    ResultAddWholeSaleBean(
                        goodsId = goodsId
                    )
                )
            }, false, this@AddWholesaleSpecModel)()
        }

    }
    val delSpecStatus  by lazy {
        MutableLiveData<Boolean>()
    }

    /**
     * @param specId
     * 请求规格明细数据
     */
    fun showWholeSaleValue(specId: String) {
        viewModelScope.launch { showWholeSaleValueRequest(specId) }
    }

    /**
     * 删除规格
     */
    fun delSpec(specId: String?, goodsId: String?) {
        // A null or empty id shows a toast and returns before any coroutine is launched, so no
        // delete request is sent.
        if (specId.isNullOrEmpty() || goodsId.isNullOrEmpty()) {
            ToastUtils.showShort("当前规格ID为null")
            return
        }

        viewModelScope.launch(exceptionHandler) {
            // Both ids are smart-cast to non-null after the check above; specId is passed first,
            // positionally.
            delSpecLoad(this@AddWholesaleSpecModel, { api.delWholeSaleValue(ResultAddWholeSaleBean(specId, goodsId)) }, false, this@AddWholesaleSpecModel)
        }

    }
}
