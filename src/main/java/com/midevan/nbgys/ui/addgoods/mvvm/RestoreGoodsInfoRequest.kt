/*
 * Runs a goods restore request in the given scope and passes its outcome to code on
 * Dispatchers.Main. On success, restoreGoodsInfoRequest copies the goods into the view model's
 * LiveData. On failure, handleRestoreGoodsError gets the exception.
 */
package com.midevan.nbgys.ui.addgoods.mvvm

import com.midevan.common.retrofit.BaseApiResult
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.base.BaseLoadingViewModel
import com.midevan.nbgys.entry.goods.GoodsInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AddGoodsVM.performRestoreRequest(
    scope: CoroutineScope,
    model: BaseLoadingViewModel,
    request: suspend CoroutineScope.() -> BaseApiResult<*>,
    isShowLoading: Boolean
) {
    // runCatching catches any Throwable from request, cancellation included.
    val tempResult = runCatching {
        scope.request()
    }
    // 提取请求结果并处理主线程逻辑
    tempResult.onSuccess { result ->
        withContext(Dispatchers.Main) { restoreGoodsInfoRequest(model, isShowLoading, result, this@performRestoreRequest) }
    }
    tempResult.exceptionOrNull()?.let { error ->
        withContext(Dispatchers.Main) { handleRestoreGoodsError(model, error) }
    }
}

internal fun restoreGoodsInfoRequest(
    model: BaseLoadingViewModel,
    isShowLoading: Boolean,
    result: BaseApiResult<*>,
    it: AddGoodsVM
) {
    model.showLoading(isShowLoading)
    if (result.code != 0) ToastUtils.showShort(result.msg)
    // data is cast without a check, so a payload that is not a GoodsInfo throws
    // ClassCastException. A null payload posts null and leaves the spec list, SKU list and
    // isSupplyChainGoods as they were.
    it.goodsInfoBean.value = result.data as GoodsInfo?
    val goodsInfo = result.data as GoodsInfo?
    goodsInfo?.let { goods ->
        it.originSpecList.value = goods.tradeSpecDtos
        it.originSkuList.value = goods.tradeGoodsSkuDtos
        // A null tradeGoodsDto or a null flag gives false.
        it.isSupplyChainGoods = goods.tradeGoodsDto?.isSupplyChainGoods == true
    }
}
