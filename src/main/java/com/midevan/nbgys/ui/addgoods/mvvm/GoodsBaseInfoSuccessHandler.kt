/*
 * Applies a returned base-info result on the main thread. It sets the loading indicator to
 * isShowLoading and toasts the server msg for any nonzero code. It stores result.data in
 * goodsPropertyBean whatever the code.
 */
package com.midevan.nbgys.ui.addgoods.mvvm

import com.midevan.common.retrofit.BaseApiResult
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.base.BaseLoadingViewModel
import com.midevan.nbgys.entry.goods.GoodsTag

/**
 * 基本信息
 * onSuccess 处理器
 */
internal class GoodsBaseInfoSuccessHandler(
    private val model: BaseLoadingViewModel,
    private val isShowLoading: Boolean,
    private val result: BaseApiResult<GoodsTag?>,
    private val vm:AddGoodsVM
) {

    fun invokeSuspend() {
        model.showLoading(isShowLoading)

        if (result.code != 0) {
            ToastUtils.showShort(result.msg)
        }

        when (result.code) {
        }
        vm.goodsPropertyBean.value = result.data

    }
}
