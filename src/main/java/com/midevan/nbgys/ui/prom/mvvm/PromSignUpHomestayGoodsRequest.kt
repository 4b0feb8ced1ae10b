/*
 * Submits a homestay listing for a promotion, choosing first sign-up or re-sign-up by whether a
 * promotion goods id is present, and hands the result to a callback. Response and error handling
 * match the goods request: a message toast except for codes 0, 8601 and 8602, logout on 703, and
 * true only for code 0.
 */
package com.midevan.nbgys.ui.prom.mvvm

import com.blankj.utilcode.util.LogUtils
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.common.CommonHelper
import com.midevan.nbgys.tools.http.RetrofitUtils
import java.util.concurrent.CancellationException
import okhttp3.RequestBody

/**
 *  营销活动提交报名房源
 */
suspend fun PromViewModel.promSignUpHomestayGoodsRequest(
    promGoodsId: String?,
    body: RequestBody,
    action: (Boolean) -> Unit
) {
    LogUtils.d("当前线程:  ${Thread.currentThread()}")
    val userFlow = runCatching {
        // A null or empty id both count as absent, so either sends a fresh sign-up.
        if (promGoodsId.isNullOrEmpty()) {
            // 房源报名
            api.promSignUpHomestay(body)
        } else {
            // 房源重新报名
            api.promReSignUpHomestay(body)
        }
    }
    userFlow.onSuccess {
        it?.let {
            if (it.code != 0 &&
                it.code != 8601 &&
                it.code != 8602
            ) {
                ToastUtils.showShort(it.msg)
            }
            if (it.code == 703) {
                CommonHelper.logout()
            }
            action(it.code == 0)
        } ?: run {
            ToastUtils.showShort("数据解析异常")
        }
    }.onFailure {
        LogUtils.d("exception:  $it")
        if (it !is CancellationException) {
            val notice = RetrofitUtils.handleException(it)
            if (!notice.isNullOrEmpty()) {
                ToastUtils.showShort(notice)
            }
            // Any exception other than cancellation reports false, after showing a non-empty
            // message from handleException.
            action(false)
            LogUtils.d("viewModelScope.launch:error  $it")
        }
    }
}
