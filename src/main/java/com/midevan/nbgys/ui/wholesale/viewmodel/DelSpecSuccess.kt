/*
 * Handles a finished deletion response: toasts the message on a nonzero code and publishes
 * success.
 */
package com.midevan.nbgys.ui.wholesale.viewmodel

import com.midevan.common.retrofit.BaseApiResult
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.base.BaseLoadingViewModel

@Suppress("DEPRECATION")
internal fun delSpecSuccess(
    model: BaseLoadingViewModel,
    isShowLoading: Boolean,
    result: BaseApiResult<*>,
    specModel: AddWholesaleSpecModel,
) {
    // Passes the caller's flag through, unlike the failure path, which always passes false.
    model.showLoading(isShowLoading)
    @Suppress("DEPRECATION")    if (result.code != 0) {
        ToastUtils.showShort(result.msg)
    }
    // For example, code 0 gives true with no toast, and code 5 toasts msg and gives false.
    specModel.delSpecStatus.value = result.code == 0
}
