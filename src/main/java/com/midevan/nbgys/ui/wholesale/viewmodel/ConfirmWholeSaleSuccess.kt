/*
 * Finishes a completed confirm request: code 0 counts as success, and any other code shows the
 * server message.
 */
package com.midevan.nbgys.ui.wholesale.viewmodel

import com.midevan.common.retrofit.BaseApiResult
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.base.BaseLoadingViewModel

class ConfirmWholeSaleSuccess(
    private val model: BaseLoadingViewModel,
    private val isShowLoading: Boolean,
    private val result: BaseApiResult<*>,
    private val viewModel: AddWholesaleSpecModel

) {
    operator fun invoke() {
        // Passes isShowLoading through, so a true value leaves loading shown after success.
        model.showLoading(isShowLoading)
        if (result.code != 0) {
            ToastUtils.showShort(result.msg)
        }
        // For example, code 3 shows msg and sets false, while code 0 sets true without a toast.
        viewModel.confirmResult.value=result.code==0
    }
}
