/*
 * Picks the api endpoint on the view model that sends goodsBean, checking the flags in a fixed
 * order. Sync to shop wins over a category update, which wins over adding, and anything left over
 * is an edit.
 */
package com.midevan.nbgys.ui.addgoods.mvvm

import com.midevan.common.retrofit.BaseApiResult
import com.midevan.nbgys.entry.goods.AddGoodsBean

internal suspend fun addNewGoodsRequest(
    vm: AddGoodsVM,
    goodsBean: AddGoodsBean,
    isSyncToShop: Boolean,
    isUpdateCategory: Boolean,
    isRecommendPool: Boolean,
    isAddGoods: Boolean
): BaseApiResult<String> {
    val api = vm.api
    // isRecommendPool only changes the category-update and add branches. Example: isUpdateCategory
    // and isAddGoods both true with isRecommendPool false call updateCategoryGoods, and isAddGoods
    // is ignored.
    return when {
        isSyncToShop -> api.syncToShop(goodsBean)
        isUpdateCategory -> {
            if (isRecommendPool) {
                api.updateCategoryGoodsRecommendPool(goodsBean)
            } else {
                api.updateCategoryGoods(goodsBean)
            }
        }
        isAddGoods -> {
            if (isRecommendPool) {
                api.addNewRecommendPoolGoods(goodsBean)
            } else {
                api.addNewGoods(goodsBean)
            }
        }
        else -> api.editNewGoods(goodsBean)
    }
}
