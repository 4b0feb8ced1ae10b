/*
 * Calls the add-attribute endpoint once per run with the given request body and reports the
 * outcome to the callback as a success flag plus the returned data string. Response codes other
 * than 0, 8601 and 8602 toast the server message, and code 703 also logs the user out. A null
 * response or a cancellation ends without calling the callback.
 */
package com.midevan.nbgys.ui.addgoods.mvvm

import com.blankj.utilcode.util.LogUtils
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.common.CommonHelper
import com.midevan.nbgys.tools.http.RetrofitUtils
import okhttp3.RequestBody
import java.util.concurrent.CancellationException

class AddAttributeRequest (
  private val vm: AddGoodsVM,
  private val requestBody: RequestBody,
  private val action: (isSuccess: Boolean?, addAttributeId: String?) -> Unit
) {

  suspend fun run() {
    LogUtils.d("当前线程:  ${Thread.currentThread()}")
    kotlin.runCatching { vm.api.addAttribute(requestBody) }
      .onSuccess {
        if (it != null) {
          if (it.code != 0 && it.code != 8601 && it.code != 8602) {
            ToastUtils.showShort(it.msg)
          }
          if (it.code == 703) {
            CommonHelper.logout()
          }

          action(it.code == 0, it.data)
        } else {
          ToastUtils.showShort("数据解析异常")
        }
      }
      .onFailure {
        LogUtils.d("exception:  $it")
        // A cancelled coroutine is caught by runCatching and then ignored here, so it produces no
        // toast and no callback.
        if (it !is CancellationException) {
          RetrofitUtils.handleException(it)?.let { str ->
            if (str.isNotEmpty()) {
              ToastUtils.showShort(str)
            }
          }

          action(false, null)
          LogUtils.d("viewModelScope.launch:error  $it")
        }
      }
  }

}
