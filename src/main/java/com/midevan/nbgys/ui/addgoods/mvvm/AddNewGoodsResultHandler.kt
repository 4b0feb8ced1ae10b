/*
 * Turns the result of an add-goods call into UI state on AddGoodsVM. It first passes isShowLoading
 * to the loading model and toasts the message of any non-zero code. It then picks one outcome by
 * flag priority: sync-to-shop first, then category update or recommend pool, then preview, then
 * category.
 */
package com.midevan.nbgys.ui.addgoods.mvvm

import com.midevan.common.retrofit.BaseApiResult
import com.midevan.common.retrofit.BaseRequestBody
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.base.BaseLoadingViewModel

class AddNewGoodsResultHandler(
    private val model: BaseLoadingViewModel,
    private val isShowLoading: Boolean,
    private val result: BaseApiResult<String>,
    private val isSyncToShop: Boolean,
    private val vm: AddGoodsVM,
    private val isUpdateCategory: Boolean,
    private val isRecommendPool: Boolean,
    private val isPreview: Boolean,
    private val category: String,
) {
    fun handle() {
        model.showLoading(isShowLoading)
        if (result.code != 0) {
            ToastUtils.showShort(result.msg)
        }
        val goodsSuccess = result.code == 0
        if (isSyncToShop) {
            if (goodsSuccess) {
                ToastUtils.showShort("操作成功，请前往\"店铺商品管理-下架-审核中\"列表查看")
                vm.finishLiveData.value = goodsSuccess
            }
        } else if (isUpdateCategory || isRecommendPool) {
            if (goodsSuccess) {
                ToastUtils.showShort("操作成功")
                vm.finishLiveData.value = goodsSuccess
            }
        } else if (isPreview) {
            // The preview id is set from result.data whatever the code.
            vm.previewGoodsId.value = result.data
        } else {
            // Category "2" posts the returned data string even when the code is non-zero. Other
            // categories post a success flag together with the server message.
            if (category == "2") {
                vm.addHotelStatus.value = result.data
            } else {
                vm.addGoodsStatus.value = BaseRequestBody(goodsSuccess, result.msg)
            }
        }
    }
}
