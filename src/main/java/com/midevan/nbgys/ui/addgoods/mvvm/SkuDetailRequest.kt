/*
 * Loads SKU detail for id through the view model's api and passes the SpecInfo to the action
 * callback instead of storing it in a view-model field. Failures other than cancellation toast a
 * message and call action with null.
 */
package com.midevan.nbgys.ui.addgoods.mvvm

import com.blankj.utilcode.util.LogUtils
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.common.CommonHelper
import com.midevan.nbgys.entry.goods.AddGoodsBean
import com.midevan.nbgys.tools.http.RetrofitUtils
import java.util.concurrent.CancellationException

internal class SkuDetailRequest(
    private val vm: AddGoodsVM,
    private val id: String,
    private val action: (data: AddGoodsBean.SpecInfo?) -> Unit
) {
    suspend fun invokeSuspend() {
        LogUtils.d("当前线程:  ${Thread.currentThread()}")
        vm.apply {
            kotlin.runCatching {
                api.getSkuDetail(id)
            }.onSuccess {
                it?.let {
                    // 8601 / 8602 不提示
                    if (it.code != 0 && it.code != 8601 && it.code != 8602) it.msg.apply {
                        ToastUtils.showShort(
                            this
                        )
                    }
                    if (it.code == 703) CommonHelper.logout()
                    // action receives data whatever the code, so error responses usually pass
                    // null.
                    action(it.data)
                } ?: "数据解析异常".apply { ToastUtils.showShort(this) }
            }.onFailure {
                LogUtils.d("exception:  $it")
                when (it) {
                    is CancellationException -> {
                        //ignore
                    }
                    else -> {
                        RetrofitUtils.handleException(it).apply {
                            // The toast is skipped when handleException yields null or an empty
                            // string, but action(null) still follows.
                            if (!this.isNullOrEmpty()) ToastUtils.showShort(this)
                        }
                        action(null)
                        LogUtils.d("viewModelScope.launch:error  ${it}")
                    }

                }

            }
        }
    }
}
