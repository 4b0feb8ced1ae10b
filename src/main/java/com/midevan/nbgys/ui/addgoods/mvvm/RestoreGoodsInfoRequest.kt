package com.midevan.nbgys.ui.addgoods.mvvm

import com.midevan.common.retrofit.BaseApiResult
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.base.BaseLoadingViewModel
import com.midevan.nbgys.entry.goods.GoodsInfo

internal fun restoreGoodsInfoRequest(
    model: BaseLoadingViewModel,
    isShowLoading: Boolean,
    result: BaseApiResult<*>,
    it: AddGoodsVM
) {
    model.showLoading(isShowLoading)
    if (result.code != 0) ToastUtils.showShort(result.msg)
    // Written even on a non-zero code; data that is not a GoodsInfo throws ClassCastException.
    it.goodsInfoBean.value = result.data as GoodsInfo?
    val goodsInfo = result.data as GoodsInfo?
    goodsInfo?.let { goods ->
        it.originSpecList.value = goods.tradeSpecDtos
        // Null data leaves the origin spec and SKU lists unchanged.
        it.originSkuList.value = goods.tradeGoodsSkuDtos
        it.supplyChainGoods = goods.tradeGoodsDto?.isSupplyChainGoods() == true
    }
}
