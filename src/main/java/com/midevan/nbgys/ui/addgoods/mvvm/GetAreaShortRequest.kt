/*
 * Loads area entries into areaList. A code of "0" fetches the province list, and any other code
 * fetches the areas under that region. On a server error code it shows the message, and code 703
 * also logs the user out. The received data is still stored in both of those cases.
 */
package com.midevan.nbgys.ui.addgoods.mvvm

import com.blankj.utilcode.util.LogUtils
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.common.CommonHelper
import com.midevan.nbgys.tools.http.RetrofitUtils
import java.util.concurrent.CancellationException

suspend fun AddGoodsVM.getAreaShortRequest(
    regionCode: String
) {
    LogUtils.d("当前线程:  ${Thread.currentThread()}")
    runCatching {
        if (regionCode == "0") {
            api.getProvinceShortInfoList()
        } else {
            api.getAreaShortInfoList(regionCode)
        }
    }.onSuccess {
        // If the response is null, only a toast is shown and areaList keeps its old value.
        it?.let {
            if (it.code != 0
                && it.code != 8601
                && it.code != 8602
            ) {
                ToastUtils.showShort(it.msg)
            }
            if (it.code == 703) {
                CommonHelper.logout()
            }
            // LiveData.setValue requires the main thread, so callers must run this on a
            // main-thread context.
            areaList.value = it.data
        } ?: run {
            ToastUtils.showShort("数据解析异常")
        }
    }.onFailure {
        LogUtils.d("exception:  $it")
        // Coroutine cancellation arrives as this exception type and passes silently without
        // touching areaList. Other failures show the handled message, if it is not empty, and
        // clear the list.
        if (it !is CancellationException) {
            RetrofitUtils.handleException(it)
                ?.takeIf(String::isNotEmpty)
                ?.let {
                    ToastUtils.showShort(it)
                }
            areaList.value = null
            LogUtils.d("viewModelScope.launch:error  $it")
        }
    }
}
