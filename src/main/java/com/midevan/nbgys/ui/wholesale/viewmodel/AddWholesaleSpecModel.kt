package com.midevan.nbgys.ui.wholesale.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.common.FileUploadViewModel
import com.midevan.nbgys.ui.wholesale.data.AddWholeSaleSpecValueBean
import com.midevan.nbgys.ui.wholesale.data.IntentionGoodsBean
import com.midevan.nbgys.ui.wholesale.data.ResultAddWholeSaleBean

class AddWholesaleSpecModel(application: Application) : FileUploadViewModel(application) {

    /**
     * Only ever posted true, on success.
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

    override fun showLoading(isShow: Boolean) {
        // Setting value must happen on the main thread, because LiveData throws otherwise.
        loadingStatus.value = isShow
    }

    /**
     * 请求商品批发规格
     */
    fun getGoodsSpec(goodsId: String) {
        // This success callback receives the bean itself, whereas httpLoadingRequest callbacks
        // unwrap it?.data.
        request({ api.getWholeSaleGoodsSpec(goodsId) }, success = {
            goodsInfoBean.value = it
        })
    }

    /**
     * 添加批发规格
     */
    fun addWholeSaleSpec(dataBean: AddWholeSaleSpecValueBean) {
        // Loading and failure toasts are handled by httpLoadingRequest
        httpLoadingRequest({ api.addWholeSaleSpecValue(dataBean) }, success = {
            addSpecValueResult.value = it?.data
        }, error = {
            addSpecValueResult.value = null
        })

    }

    /**
     * 修改批发规格
     */
    fun editWholeSaleSpec(dataBean: AddWholeSaleSpecValueBean) {
        // Unlike addWholeSaleSpec there is no error handler, so a failed edit leaves
        // addSpecValueResult unposted rather than set to null.
        httpLoadingRequest({ api.editWholeSaleSpecValue(dataBean) }, success = {
            addSpecValueResult.value = it?.data
        })
    }

    /**
     * 确认规格
     */
    fun confirmWholeSale(goodsId: String) {
        httpLoadingRequest({
            api.confirmWholeSaleGoods(
                ResultAddWholeSaleBean(
                    goodsId = goodsId
                )
            )
        }, success = {
            confirmResult.value = true
        })

    }
    val delSpecStatus  by lazy {
        MutableLiveData<Boolean>()
    }

    /**
     * @param specId
     * 请求规格明细数据
     */
    fun showWholeSaleValue(specId: String) {
        request({ api.showWholeSaleSpecValue(specId) }, success = {
            showGoodsSpec.value = it
        })
    }

    /**
     * 删除规格
     */
    fun delSpec(specId: String?, goodsId: String?) {
        // Both ids must be non-empty. Otherwise a toast is shown, no request is sent, and
        // delSpecStatus is not posted.
        if (specId.isNullOrEmpty() || goodsId.isNullOrEmpty()) {
            ToastUtils.showShort("当前规格ID为null")
            return
        }

        // The arguments are positional, so specId must come before goodsId.
        httpLoadingRequest({ api.delWholeSaleValue(ResultAddWholeSaleBean(specId, goodsId)) }, success = {
            delSpecStatus.value = true
        })

    }
}
