/*
 * Loads, saves and deletes freight templates for the signed-in user's default store, and hands the
 * results to the UI. Each request runs in viewModelScope and wraps the API call in runCatching.
 * Every reply is handled the same way: the server message is toasted for any code other than 0,
 * 8601 and 8602, code 703 logs the user out, and then the data is published. List and detail reads
 * post into LiveData fields that observers watch. Writes, deletes and area lookups answer through
 * a callback the caller passes in, and failures clear the matching LiveData or report false.
 */
package com.midevan.nbgys.ui.freight.mvvm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.base.BaseViewModel
import com.midevan.nbgys.common.CommonHelper
import com.midevan.nbgys.entry.freight.AreaBean
import com.midevan.nbgys.entry.freight.TemplateBean
import com.midevan.nbgys.entry.hotel.HotelShopsListBean
import com.midevan.nbgys.tools.http.RetrofitUtils
import com.midevan.nbgys.tools.http.transformHttpResponseNotNull
import com.midevan.nbgys.tools.room.DBUserManager
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch

class FreightViewModel(application: Application) : BaseViewModel(application) {

    /**
     * This runs once when the ViewModel is created. The !! throws NullPointerException if no user
     * info is stored or it has no defaultStoreId, so this ViewModel can only be built after a user
     * with a default store has been saved.
     */
    val storeId = DBUserManager.getUserInfo()?.defaultStoreId!!
    val suppliersId = DBUserManager.getUserInfo()?.suppliersId

    /**
     * Holds the list for every template type except "3". It is set to null after a failed request
     * so observers can clear their view.
     */
    val templateListOb = MutableLiveData<MutableList<TemplateBean>?>()

    /**
     * Only getTemplateList with type "3" fills this. It is null after a failed request.
     */
    val selfPickupListOb = MutableLiveData<List<HotelShopsListBean>?>()


    /**
     * Only getTemplateDetail posts here, and it posts null after a failure.
     */
    val templateDetailOb = MutableLiveData<TemplateBean?>()

    /**
     * The endpoint depends on templateType. "3" calls the self-pickup list API and posts into
     * selfPickupListOb, while any other value calls the general list API and posts into
     * templateListOb, so only one of the two LiveData fields changes per call. Both requests send
     * the same templateType and storeId parameters.
     */
    fun getTemplateList(templateType: String) {
        val param = hashMapOf<String, Any>()
        param["templateType"] = templateType
        param["storeId"] = storeId

        //类型 3 为自提模板
        if (templateType == "3") {
            // viewModelScope runs on the main dispatcher, so LiveData.value can be set directly in
            // the callbacks below.
            viewModelScope.launch {
                LogUtils.d("当前线程:  ${Thread.currentThread()}")
                // runCatching also catches coroutine cancellation, which is why onFailure checks
                // for it below.
                runCatching {
                    api.getSelfPickupFreightTemplateList(param)
                }.onSuccess { responseBody ->
                    responseBody?.let {
                        // Codes 0, 8601 and 8602 show no toast. For example, 8601 posts its data
                        // silently, while 703 shows the message, logs out and still posts the data
                        // below.
                        if (it.code != 0 && it.code != 8601 && it.code != 8602) {
                            ToastUtils.showShort(it.msg)
                        }
                        if (it.code == 703) {
                            CommonHelper.logout()
                        }

                        // filterNotNull drops null entries. If data itself is null, null is posted
                        // rather than an empty list.
                        selfPickupListOb.value = it.data?.filterNotNull()
                    } ?: let {
                        ToastUtils.showShort("数据解析异常")
                    }
                }.onFailure { throwable ->
                    LogUtils.d("exception:  $throwable")
                    // On the JVM the kotlinx CancellationException is this same class. A cancelled
                    // scope, for example a cleared ViewModel, therefore returns without a toast
                    // and without touching the LiveData.
                    if (throwable is CancellationException) {
                        return@launch
                    }
                    val errorMessage = RetrofitUtils.handleException(throwable)
                    if (!errorMessage.isNullOrEmpty()) {
                        ToastUtils.showShort(errorMessage)
                    }
                    //清空列表
                    selfPickupListOb.value = null
                    LogUtils.d("viewModelScope.launch:error  $throwable")
                }
            }
        } else {
            viewModelScope.launch {
                LogUtils.d("当前线程:  ${Thread.currentThread()}")
                runCatching {
                    api.getFreightTemplateList(param)
                }.onSuccess { responseBody ->
                    responseBody?.let {
                        if (it.code != 0 && it.code != 8601 && it.code != 8602) {
                            ToastUtils.showShort(it.msg)
                        }
                        if (it.code == 703) {
                            CommonHelper.logout()
                        }

                        // The list is converted to a MutableList to match the type of
                        // templateListOb.
                        templateListOb.value = it.data?.filterNotNull()?.toMutableList()
                    } ?: let {
                        ToastUtils.showShort("数据解析异常")
                    }
                }.onFailure { throwable ->
                    LogUtils.d("exception:  $throwable")
                    if (throwable is CancellationException) {
                        return@launch
                    }
                    val errorMessage = RetrofitUtils.handleException(throwable)
                    if (!errorMessage.isNullOrEmpty()) {
                        ToastUtils.showShort(errorMessage)
                    }
                    //清空列表
                    templateListOb.value = null
                    LogUtils.d("viewModelScope.launch:error  $throwable")
                }
            }
        }
    }

    /**
     * Sends templateType and templateId but no storeId. The data of the reply is posted into
     * templateDetailOb as it is, null included.
     */
    fun getTemplateDetail(templateType: String, templateId: String) {
        val param = hashMapOf<String, Any>()
        param["templateType"] = templateType
        param["templateId"] = templateId
        viewModelScope.launch {
            LogUtils.d("当前线程:  ${Thread.currentThread()}")
            runCatching {
                api.getFreightTemplateDetail(param)
            }.onSuccess { responseBody ->
                responseBody?.let {
                    if (it.code != 0 && it.code != 8601 && it.code != 8602) {
                        ToastUtils.showShort(it.msg)
                    }
                    if (it.code == 703) {
                        CommonHelper.logout()
                    }

                    templateDetailOb.value = it.data
                } ?: let {
                    ToastUtils.showShort("数据解析异常")
                }
            }.onFailure { throwable ->
                LogUtils.d("exception:  $throwable")
                if (throwable is CancellationException) {
                    return@launch
                }
                val errorMessage = RetrofitUtils.handleException(throwable)
                if (!errorMessage.isNullOrEmpty()) {
                    ToastUtils.showShort(errorMessage)
                }
                templateDetailOb.value = null
                LogUtils.d("viewModelScope.launch:error  $throwable")
            }
        }
    }

    /**
     * Error handling is left to scopeLaunch. action runs only if transformHttpResponseNotNull
     * returns a list, so if it throws, the callback is never invoked.
     */
    fun getTemplateArea(id: String, action: (MutableList<AreaBean>) -> Unit) {
        scopeLaunch({
            action(transformHttpResponseNotNull(api.getStreetRegion(id)))
        })
    }

    /**
     * isAdd picks the add or the edit endpoint, and both send the same body. action(true) is given
     * only when the code is 0. Any other code, 8601 included, gives false, and so does a network
     * or parse failure.
     */
    fun editOrAddTemplate(isAdd: Boolean, template: TemplateBean, action: (success: Boolean) -> Unit) {
        viewModelScope.launch {
            LogUtils.d("当前线程:  ${Thread.currentThread()}")
            runCatching {
                if (isAdd) {
                    api.addFreightTemplate(template)
                } else {
                    api.editFreightTemplate(template)
                }
            }.onSuccess { responseBody ->
                responseBody?.let {
                    if (it.code != 0 && it.code != 8601 && it.code != 8602) {
                        ToastUtils.showShort(it.msg)
                    }
                    if (it.code == 703) {
                        CommonHelper.logout()
                    }
                    action(it.code == 0)

                } ?: let {
                    // With a null body action is never called, so a caller waiting on the callback
                    // gets no answer.
                    ToastUtils.showShort("数据解析异常")
                }
            }.onFailure { throwable ->
                LogUtils.d("exception:  $throwable")
                // A cancelled request also skips action, so neither true nor false is reported.
                if (throwable is CancellationException) {
                    return@launch
                }
                val errorMessage = RetrofitUtils.handleException(throwable)
                if (!errorMessage.isNullOrEmpty()) {
                    ToastUtils.showShort(errorMessage)
                }
                action(false)
                LogUtils.d("viewModelScope.launch:error  $throwable")
            }
        }
    }

    /**
     * Reply handling matches editOrAddTemplate, but id is passed straight to the API instead of in
     * a parameter map.
     */
    fun deleteTemplate(id: String, action: (success: Boolean) -> Unit) {
        viewModelScope.launch {
            LogUtils.d("当前线程:  ${Thread.currentThread()}")
            runCatching {
                api.deleteFreightTemplate(id)
            }.onSuccess { responseBody ->
                responseBody?.let {
                    if (it.code != 0 && it.code != 8601 && it.code != 8602) {
                        ToastUtils.showShort(it.msg)
                    }
                    if (it.code == 703) {
                        CommonHelper.logout()
                    }
                    // Only code 0 counts as a successful delete. Code 703 reports false after
                    // starting the logout.
                    action(it.code == 0)

                } ?: let {
                    ToastUtils.showShort("数据解析异常")
                }
            }.onFailure { throwable ->
                LogUtils.d("exception:  $throwable")
                if (throwable is CancellationException) {
                    return@launch
                }
                val errorMessage = RetrofitUtils.handleException(throwable)
                if (!errorMessage.isNullOrEmpty()) {
                    ToastUtils.showShort(errorMessage)
                }
                action(false)
                LogUtils.d("viewModelScope.launch:error  $throwable")
            }
        }
    }

}
