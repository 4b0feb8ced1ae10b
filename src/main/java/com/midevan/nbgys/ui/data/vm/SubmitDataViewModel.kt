/*
 * Loads a report record from the api into observable state and sends edits back, choosing create
 * or update by its id. After a submit returns code 0, it reloads the record, so observers of
 * dataDetail see the server's copy. Other codes and thrown errors are shown as toasts instead.
 */
package com.midevan.nbgys.ui.data.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.base.BaseViewModel
import com.midevan.nbgys.common.CommonHelper
import com.midevan.nbgys.tools.http.RetrofitUtils
import com.midevan.nbgys.tools.http.transformHttpResponseNotNull
import com.midevan.nbgys.ui.data.data.MaMaDetailModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch

class SubmitDataViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Set only by getDataDetail_2, so it holds the record from the latest successful load.
     */
    val dataDetail by lazy { MutableLiveData<MaMaDetailModel>() }

    /**
     * 查询妈妈详情
     */
    fun getDataDetail_2() {
        scopeLaunch {
            dataDetail.value = transformHttpResponseNotNull(api.getDataDetail())
        }
    }


    /**
     * 提交数据
     * @param data 提交数据
     */
    fun submitData(
        data: MaMaDetailModel
    ) {
        viewModelScope.launch {

            LogUtils.d("当前线程:  ${Thread.currentThread()}")

            runCatching {

                // 没有 id（或 id 为 0）时新增，否则更新
                if (data.id == null || data.id == 0) api.submitData(data)
                else api.updateSubmitData(data)

            }.onSuccess {
                it?.run {
                    // Codes 8601 and 8602 give no toast; every other nonzero code shows the server
                    // message.
                    if (code != 0 && code != 8601 && code != 8602) {
                        ToastUtils.showShort(msg)
                    }
                    // Code 703 logs the user out after its message toast.
                    if (code == 703) {
                        CommonHelper.logout()
                    }
                    if (code == 0) {
                        // Reloads the record so dataDetail matches what was just saved.
                        getDataDetail_2()
                    }
                } ?: ToastUtils.showShort("数据解析异常")
            }.onFailure {
                it?.run {
                    LogUtils.d("exception:  $it")
                    if (it is CancellationException) {
                        // 协程被取消，这种异常不需要处理
                    } else {
                        // Only a non-empty message from handleException is shown; a null or empty
                        // one stays silent.
                        RetrofitUtils.handleException(it)?.takeIf { message -> message.isNotEmpty() }?.let {
                            ToastUtils.showShort(it)
                        }
                        LogUtils.d("viewModelScope.launch:error  $it")
                    }
                }
            }

        }

    }


}
