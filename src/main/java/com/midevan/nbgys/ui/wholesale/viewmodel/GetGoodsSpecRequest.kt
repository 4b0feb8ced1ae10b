/*
 * Fetches goods info for a goods id through the model's api. It toasts the server message for any
 * code other than 0, 8601 and 8602, and logs out on 703. It writes goodsInfoBean only when the
 * code is 0, toasts a parse error on a null response, and turns thrown errors into a toast.
 */
package com.midevan.nbgys.ui.wholesale.viewmodel

import com.blankj.utilcode.util.LogUtils
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.common.CommonHelper
import com.midevan.nbgys.tools.http.RetrofitUtils
import java.util.concurrent.CancellationException

/**
 * 获取商品信息
 */
internal suspend fun AddWholesaleSpecModel.getGoodsSpecRequest(goodsId: String){
    LogUtils.d("当前线程:  ${Thread.currentThread()}")
    runCatching {
        api.addWholesaleGetGoods(goodsId)
    }.onSuccess {
        if (it != null) {
            //不处理通用的错误
            if (it.code != 0 && it.code != 8601 && it.code != 8602) {
                ToastUtils.showShort(it.msg)
            }
            //处理自定义处理的错误
            if (it.code == 703){
                CommonHelper.logout()
            }

            //数据
            if (it.code == 0) {
                // Any other code, such as 703, leaves the previous goodsInfoBean value untouched.
                goodsInfoBean.value = it.data
            }
        } else {
            ToastUtils.showShort("数据解析异常")
        }
    }.onFailure {
        LogUtils.d("exception:  $it")
        // A cancelled request returns without a toast.
        if (it is CancellationException) {
            return@onFailure
        }
        val message = RetrofitUtils.handleException(it)
        if (!message.isNullOrEmpty()) {
            ToastUtils.showShort(message)
        }
        LogUtils.d("viewModelScope.launch:error  $it")
    }
}
