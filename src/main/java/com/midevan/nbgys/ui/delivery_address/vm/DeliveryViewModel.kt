/*
 * Backs the delivery-address screens: it loads refusal reasons, reviews and submits address-change
 * requests, parses free-text addresses and loads area lists through the inherited api. Most
 * methods launch a coroutine in viewModelScope, wrap the api call in runCatching and apply the
 * same response rules. A code other than 0, 8601 or 8602 shows the server message, and 703 also
 * logs out. The result then goes to a callback or to one of the two LiveData fields.
 * getModifyApplyList alone is a suspend function and leaves errors to its caller.
 */
package com.midevan.nbgys.ui.delivery_address.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.base.BaseViewModel
import com.midevan.nbgys.common.CommonHelper
import com.midevan.nbgys.entry.AreaDialogBean
import com.midevan.nbgys.tools.http.HttpRequestBodyBuilder
import com.midevan.nbgys.tools.http.RetrofitUtils
import com.midevan.nbgys.tools.http.transformHttpResponseNotNull
import com.midevan.nbgys.ui.delivery_address.data.DeliveryAddressBean
import com.midevan.nbgys.ui.delivery_address.data.DeliveryModifyApplyBean
import com.midevan.nbgys.ui.delivery_address.data.ModifyAddressBean
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch

class DeliveryViewModel (application: Application) : BaseViewModel(application) {


    /**
     * 地址解析结果
     */
    val analyseAddressLiveData = MutableLiveData<DeliveryAddressBean?>()


    /**
     * 区域列表字典
     */
    val areaList = MutableLiveData<List<AreaDialogBean>?>()

    /**
     * 修改拒绝理由字典列表
     */
    fun getModifyRefuseReasonList(resultAction: (List<String>?) -> Unit) {
        // viewModelScope runs on the main dispatcher, so the callbacks and LiveData writes below
        // happen on the main thread, and the job is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            LogUtils.d("当前线程:  ${Thread.currentThread()}")
            runCatching {
                api.getModifyRefuseReasonList()
            }.onSuccess {
                it?.let {
                    // Codes 8601 and 8602 pass silently, like success. For 703 the message is
                    // shown and the logout below also runs.
                    if (it.code != 0 && it.code != 8601 && it.code != 8602) {
                        ToastUtils.showShort(it.msg)
                    }
                    if (it.code == 703) {
                        //退出登录
                        CommonHelper.logout()
                    }
                    // The data is passed on whatever the code was. For example, with code 703 the
                    // callback still receives the data after logout, which may be null.
                    resultAction.invoke(it.data)
                } ?: ToastUtils.showShort("数据解析异常")

            }.onFailure {
                LogUtils.d("exception:  $it")
                // Cancellation, for example when the ViewModel is cleared mid-request, ends here
                // without a toast or a callback.
                if (it is CancellationException)
                    return@onFailure
                RetrofitUtils.handleException(it).also {
                    // handleException may return null or empty text, and then no toast is shown.
                    if (it.isNullOrEmpty().not())
                        ToastUtils.showShort(it)
                }
                resultAction.invoke(null)
                LogUtils.d("viewModelScope.launch:error  $it")
            }
        }
    }

    /**
     * 处理修改申请
     */
    fun dealModifyApply(
        id: String,
        reviewStatus: Int,
        refuseReason: String? = null, resultAction: (Boolean) -> Unit
    ) {
        // The body is built on the calling thread before the coroutine starts, so the parameters
        // are fixed at call time.
        val requestBody = HttpRequestBodyBuilder()
            .params("id", id)
            .params("reviewStatus", reviewStatus)
            .params("refuseReason", refuseReason)
            .build()
        viewModelScope.launch {
            LogUtils.d("当前线程:  ${Thread.currentThread()}")
            runCatching {
                api.dealModifyApply(requestBody)
            }.onSuccess {
                it?.let {
                    if (it.code != 0 && it.code != 8601 && it.code != 8602) {
                        ToastUtils.showShort(it.msg)
                    }
                    if (it.code == 703) {
                        //退出登录
                        CommonHelper.logout()
                    }
                    // Only code 0 counts as success. 8601 and 8602 show no toast yet still report
                    // false.
                    resultAction.invoke(it.code == 0)

                } ?: ToastUtils.showShort("数据解析异常")

            }.onFailure {
                LogUtils.d("exception:  $it")
                if (it is CancellationException)
                    return@onFailure
                RetrofitUtils.handleException(it).also {
                    if (it.isNullOrEmpty().not())
                        ToastUtils.showShort(it)
                }
                resultAction.invoke(false)
                LogUtils.d("viewModelScope.launch:error  $it")
            }
        }
    }

    /**
     * 解析用户信息
     *      receiveInfo 输入的文字
     */
    fun analyseAddress(receiveInfo: String) {
        viewModelScope.launch {
            LogUtils.d("当前线程:  ${Thread.currentThread()}")
            runCatching {
                api.analyseAddress(receiveInfo)
            }.onSuccess {
                it?.let {
                    if (it.code != 0 && it.code != 8601 && it.code != 8602) {
                        ToastUtils.showShort(it.msg)
                    }
                    if (it.code == 703) {
                        //退出登录
                        CommonHelper.logout()
                    }
                    // Even with an error code this writes the server's data, so observers may
                    // receive null without a failure having been thrown.
                    analyseAddressLiveData.value = it.data
                } ?: ToastUtils.showShort("数据解析异常")

            }.onFailure {
                LogUtils.d("exception:  $it")
                if (it is CancellationException)
                    return@onFailure
                RetrofitUtils.handleException(it).also {
                    if (it.isNullOrEmpty().not())
                        ToastUtils.showShort(it)
                }
                // Clears any earlier parse result so observers do not keep a stale address after a
                // failed request.
                analyseAddressLiveData.value = null
                LogUtils.d("viewModelScope.launch:error  $it")
            }
        }
    }

    /**
     * 获取修改申请列表
     * reviewStatus	审核类型
     * currentPage	页码
     * pageSize	每页数量
     */
    suspend fun getModifyApplyList(reviewStatus: Int, pageNum: Int, pageSize: Int): List<DeliveryModifyApplyBean> {
        // The pageNum argument is sent under the key "currentPage".
        val requestBody = HttpRequestBodyBuilder()
            .params("reviewStatus", reviewStatus)
            .params("currentPage", pageNum)
            .params("pageSize", pageSize)
            .build()
        // No runCatching here: network errors and whatever transformHttpResponseNotNull throws
        // reach the caller, which must catch them inside its own coroutine.
        return api.getModifyApplyList(requestBody).transformHttpResponseNotNull().records
    }


    /**
     * 发起改址申请
     */
    fun modifyAddress(
        orderId: String,
        newAddress: DeliveryAddressBean,
        actionResult: (Boolean) -> Unit
    ) {
        viewModelScope.launch {
            LogUtils.d("当前线程:  ${Thread.currentThread()}")
            runCatching {
                // The bean is built inside runCatching, so an exception from its construction is
                // also routed to onFailure and reported as false.
                val modifyAddressBean = ModifyAddressBean(newAddress, orderId)
                api.modifyAddress(modifyAddressBean)
            }.onSuccess {
                it?.let {
                    if (it.code != 0 && it.code != 8601 && it.code != 8602) {
                        ToastUtils.showShort(it.msg)
                    }
                    if (it.code == 703) {
                        //退出登录
                        CommonHelper.logout()
                    }
                    // As in dealModifyApply, only code 0 yields true.
                    actionResult.invoke(it.code == 0)
                } ?: ToastUtils.showShort("数据解析异常")

            }.onFailure {
                LogUtils.d("exception:  $it")
                if (it is CancellationException)
                    return@onFailure
                RetrofitUtils.handleException(it).also {
                    if (it.isNullOrEmpty().not())
                        ToastUtils.showShort(it)
                }
                actionResult.invoke(false)
                LogUtils.d("viewModelScope.launch:error  $it")
            }
        }

    }


    /**
     * 根据区域编码获取区域列表
     */
    fun getArea(regionCode: String) {
        viewModelScope.launch {
            LogUtils.d("当前线程:  ${Thread.currentThread()}")
            runCatching {
                api.getAreaInfoList(regionCode)
            }.onSuccess {
                it?.let {
                    if (it.code != 0 && it.code != 8601 && it.code != 8602) {
                        ToastUtils.showShort(it.msg)
                    }
                    if (it.code == 703) {
                        //退出登录
                        CommonHelper.logout()
                    }
                    // Replaces the whole list, so the area dialog reflects only the most recent
                    // regionCode.
                    areaList.value = it.data

                } ?: ToastUtils.showShort("数据解析异常")

            }.onFailure {
                LogUtils.d("exception:  $it")
                if (it is CancellationException)
                    return@onFailure
                RetrofitUtils.handleException(it).also {
                    if (it.isNullOrEmpty().not())
                        ToastUtils.showShort(it)
                }
                // A failed lookup sets null rather than keeping the previous region's list.
                areaList.value = null
                LogUtils.d("viewModelScope.launch:error  $it")
            }
        }
    }


}
