/*
 * Publishes a wholesale edit response. It toasts msg on a nonzero code and sets addSpecValueResult
 * from data.
 */
package com.midevan.nbgys.ui.wholesale.viewmodel

import com.midevan.common.retrofit.BaseApiResult
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.base.BaseLoadingViewModel
import com.midevan.nbgys.ui.wholesale.data.ResultAddWholeSaleBean

internal fun editWholeSaleSuccess(
    model: BaseLoadingViewModel,
    isShowLoading: Boolean,
    result: BaseApiResult<*>,
    specModel: AddWholesaleSpecModel,
) {
    model.showLoading(isShowLoading)
    @Suppress("DEPRECATION")    if (result.code != 0) {
        ToastUtils.showShort(result.msg)
    }
    // Runs for every code. Null data gives null, and data of another type throws
    // ClassCastException.
    specModel.addSpecValueResult.value = result.data as ResultAddWholeSaleBean?
}
