/*
 * Copies a goods item through api.poolGoodsCopy when isRecommendPool is true, or api.copyGoods
 * otherwise, and then shows a toast naming the list where the copy can be found.
 */
package com.midevan.nbgys.ui.store.mvvm

import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.tools.http.transformHttpResponse

/**
 * 复制商品
 * @param isRecommendPool Boolean
 * @param goodsId String
 */
suspend fun StoreViewModel.copyGoods(isRecommendPool: Boolean, goodsId: String) {
    if (!isRecommendPool) {
        val wrapper = api.copyGoods(goodsId)
        // No exception is caught here, so the toast follows only a normal return.
        transformHttpResponse(wrapper)
        ToastUtils.showShort("复制成功，请前往\"下架-未提审\"列表查看。")
    } else {
        val wrapper = api.poolGoodsCopy(goodsId)
        transformHttpResponse(wrapper)
        ToastUtils.showShort("复制成功，请前往\"未发布\"列表查看。")
    }

}
