/*
 * Calls api.getSkuList from an AddGoodsVM coroutine and hands the outcome to a caller-supplied
 * callback instead of a LiveData. A thrown error other than cancellation toasts any non-empty
 * handled message and calls back with null. A parsed response toasts its msg for non-zero codes,
 * logs out on 703, and then passes data?.records to the callback.
 */
package com.midevan.nbgys.ui.addgoods.mvvm

import com.blankj.utilcode.util.LogUtils
import com.midevan.common.retrofit.BaseApiResult
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.common.CommonHelper
import com.midevan.nbgys.entry.goods.AddGoodsBean
import com.midevan.nbgys.tools.http.BaseRow
import com.midevan.nbgys.tools.http.RetrofitUtils
import okhttp3.RequestBody
import java.util.concurrent.CancellationException

/**
 * 获取商品规格列表
 */
suspend fun AddGoodsVM.requestGetSkuList(requestBody: RequestBody, action: (List<AddGoodsBean.SpecInfo>?) -> Unit) {
    LogUtils.d("当前线程:  ${Thread.currentThread()}")
    val result: BaseApiResult<BaseRow<AddGoodsBean.SpecInfo>?> = try {
        api.getSkuList(requestBody)
    } catch (e: Throwable) {
        LogUtils.d("exception:  $e")
        // A cancelled coroutine gets no toast and no callback, and the function returns without
        // rethrowing the cancellation.
        if (e !is CancellationException) {
            RetrofitUtils.handleException(e).let {
                if (!it.isNullOrEmpty()) {
                    ToastUtils.showShort(it)
                }
            }
            action(null)
            LogUtils.d("viewModelScope.launch:error  $e")
        }
        return
    }
    result?.run {
        // Codes 8601 and 8602 are exempt from the toast; code 703 still toasts msg before the
        // logout below.
        if (code != 0 && code != 8601 && code != 8602) {
            ToastUtils.showShort(msg)
        }
        // 登录失效
        if (code == 703) {
            CommonHelper.logout()
        }
        val next = code == 0

        // The callback runs for every parsed response whatever its code; it receives null when
        // data is null.
        data?.records.let {
            action(it)
        }
    } ?: ToastUtils.showShort("数据解析异常")
}
