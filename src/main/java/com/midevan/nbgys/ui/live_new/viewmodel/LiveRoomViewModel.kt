/*
 * Holds the state of one live room, identified by liveId, which must be assigned before any
 * request runs. endLive and getFinishLiveInfo report through callbacks, while room counts reach
 * observers through liveRoomCountInfoResult. startTask keeps a private IO scope whose loop
 * triggers liveInfo at a fixed interval; cancelTask tears that scope down, and onCleared calls it
 * so the loop ends with the ViewModel. Responses with codes 0, 8601 and 8602 show no toast, and
 * any other code toasts its message.
 */
package com.midevan.nbgys.ui.live_new.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.base.BaseViewModel
import com.midevan.nbgys.common.CommonHelper
import com.midevan.nbgys.entry.live.LiveRoomCountInfoBean
import com.midevan.nbgys.tools.http.RetrofitUtils
import com.midevan.nbgys.tools.http.transformHttpResponseNotNull
import com.midevan.nbgys.ui.live_new.room.data.FinishLiveInfo
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class LiveRoomViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Reading this before it is assigned throws, so set it before calling startTask or endLive.
     */
    lateinit var liveId: String
    val liveRoomCountInfoResult = MutableLiveData<LiveRoomCountInfoBean?>()
    var isShowRecommendGoods = MutableLiveData<Boolean>()

    fun endLive(result: (Boolean) -> Unit) {
        viewModelScope.launch {
            LogUtils.d("当前线程:  ${Thread.currentThread()}")
            runCatching {
                api.endLive(liveId)
            }.onSuccess {
                it?.let {
                    // For example, code 703 toasts its message, then triggers logout below, and
                    // the callback receives false.
                    if (it.code != 0 &&
                        it.code != 8601 &&
                        it.code != 8602
                    ) {
                        ToastUtils.showShort(it.msg)
                    }
                    if (it.code == 703) {
                        CommonHelper.logout()
                    }
                    result.invoke(it.code == 0)
                    return@onSuccess
                } ?: run {
                    ToastUtils.showShort("数据解析异常")
                }
            }.onFailure {
                LogUtils.d("exception:  $it")
                // Cancellation, such as when the ViewModel is cleared, exits without a toast or a
                // callback.
                if (it is CancellationException) return@onFailure
                val msg = RetrofitUtils.handleException(it)
                if (!msg.isNullOrEmpty()) {
                    ToastUtils.showShort(msg)
                }
                result.invoke(false)
                LogUtils.d("viewModelScope.launch:error  $it")
            }
        }
    }

    private fun liveInfo() {
        viewModelScope.launch {
            LogUtils.d("当前线程:  ${Thread.currentThread()}")
            runCatching {
                api.getLiveInfo(liveId)
            }.onSuccess {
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
                    // This is set for every non-null response, whatever its code.
                    liveRoomCountInfoResult.value = it.data
                    return@onSuccess
                } ?: run {
                    ToastUtils.showShort("数据解析异常")
                }
            }.onFailure {
                LogUtils.d("exception:  $it")
                if (it is CancellationException) return@onFailure
                val msg = RetrofitUtils.handleException(it)
                if (!msg.isNullOrEmpty()) {
                    ToastUtils.showShort(msg)
                }
                // On failure, observers receive null.
                liveRoomCountInfoResult.value = null
                LogUtils.d("viewModelScope.launch:error  $it")
            }
        }
    }
    /**
     * This is non-null only while a polling loop runs, and it is replaced on each startTask.
     */
    private var scope: CoroutineScope?=null
    // Polls the live room info every 5 seconds until cancelled
    fun startTask(){
        // Cancelling first keeps at most one polling loop alive if startTask is called repeatedly.
        cancelTask()
        scope =  CoroutineScope(Dispatchers.IO).apply {
            launch {
                while (isActive){
                    // liveInfo launches into viewModelScope and returns at once, so requests are
                    // not awaited; cancelling this scope stops new polls but not a request already
                    // started.
                    liveInfo()
                    delay(5000)
                }
            }
        }
    }
    fun cancelTask(){
        scope?.cancel()
        scope=null
    }

    override fun onCleared() {
        cancelTask()
        super.onCleared()
    }

    /**
     * The parameter shadows the liveId property, so this call does not read the lateinit field.
     */
    fun getFinishLiveInfo(liveId: String, result: (info: FinishLiveInfo) -> Unit) {
        scopeLaunch {
            val finishLiveInfo = transformHttpResponseNotNull(api.getFinishLiveInfo(liveId))
            result.invoke(finishLiveInfo)
        }
    }
}
