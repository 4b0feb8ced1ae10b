/*
 * Sends one promotion goods request, chosen by action type, through the view model's api and
 * reports the outcome to a callback. runCatching captures thrown exceptions, so only parsed
 * responses reach the code checks, and the callback gets true only for code 0.
 */
package com.midevan.nbgys.ui.prom.mvvm

import com.blankj.utilcode.util.LogUtils
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.common.CommonHelper
import com.midevan.nbgys.tools.http.RetrofitUtils
import com.midevan.nbgys.ui.prom.data.PromSignUpGoodsBean
import java.util.concurrent.CancellationException

suspend fun PromViewModel.promSignUpGoodsRequest(
    promActionType: Int,
    bean: PromSignUpGoodsBean, action: (Boolean) -> Unit
) {
    LogUtils.d("当前线程:  ${Thread.currentThread()}")
    val userFlow = runCatching {
        // Types 0, 1 and 2 pick fixed calls; any other value, such as 3 or -1, falls through to
        // the re-sign-up call.
        when (promActionType) {
            0 -> {
                // 商品报名
                api.promSignUpGoods(bean)
            }

            1 -> {
                // 新增库存
                api.promAddGoodsStock(bean)
            }

            2 -> {
                // 修改商品
                api.promEditGoods(bean)
            }

            else -> {
                // 重新报名
                api.promReSignUp(bean)
            }
        }
    }
    userFlow.onSuccess {
        it?.let {
            // Codes 0, 8601 and 8602 show no toast, and a 703 also logs the user out.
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
        // runCatching also catches coroutine cancellation, so this check keeps a cancelled call
        // from toasting or calling action(false).
        if (it !is CancellationException) {
            val notice = RetrofitUtils.handleException(it)
            if (!notice.isNullOrEmpty()) {
                ToastUtils.showShort(notice)
            }
            action(false)
            LogUtils.d("viewModelScope.launch:error  $it")
        }
    }
}
