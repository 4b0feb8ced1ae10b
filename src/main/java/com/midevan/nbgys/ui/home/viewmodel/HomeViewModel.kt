/*
 * Holds the home screen's data as LiveData and fills it from network calls, each started inside
 * its own coroutine. Most fetchers unwrap the response with transformHttpResponseNotNull and set
 * the matching LiveData value. The store and user fetchers also write shared flags into
 * CommonHelper before setting the value, and the user fetcher updates the supplier name in the
 * record cached by DBUserManager. setBatchHotel works differently: it checks the response codes
 * itself and reports the outcome through a callback.
 */
package com.midevan.nbgys.ui.home.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.base.BaseViewModel
import com.midevan.nbgys.common.CommonHelper
import com.midevan.nbgys.entry.home.HomeOperateBannerModel
import com.midevan.nbgys.entry.home.HomeTradeModel
import com.midevan.nbgys.entry.home.RedDotModel
import com.midevan.nbgys.entry.home.UniversityInfoModel
import com.midevan.nbgys.entry.login.UserInfoBean
import com.midevan.nbgys.entry.store.StoreInfoBean
import com.midevan.nbgys.tools.http.HttpRequestBodyBuilder
import com.midevan.nbgys.tools.http.RetrofitUtils
import com.midevan.nbgys.tools.http.transformHttpResponseNotNull
import com.midevan.nbgys.tools.room.DBUserManager
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

class HomeViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Read once, when the view model is built, so a later change to the stored user does not reach
     * setBatchHotel's request body.
     */
    val supplierId: String? = DBUserManager.userInfo?.suppliersId

    val enableHomestaySet by lazy { MutableLiveData(true) }

    val storeInfo = MutableLiveData<StoreInfoBean>()

    val userInfo by lazy { MutableLiveData<UserInfoBean>() }

    val universityList by lazy { MutableLiveData<MutableList<UniversityInfoModel>>() }

    val tradeData by lazy { MutableLiveData<HomeTradeModel>() }

    val bannerAdList by lazy { MutableLiveData<MutableList<HomeOperateBannerModel>>() }

    val redDotData by lazy { MutableLiveData<RedDotModel>() }

    fun getStoreInfo_2() {
        scopeLaunch {
            val storeId = DBUserManager.userInfo?.defaultStoreId ?: ""
            val info = transformHttpResponseNotNull(api.storeMainInfo(storeId))
            // Only exactly 1 sets the flag; null or any other value clears it. Set before the
            // value is posted: observers build the tool menu from these flags.
            CommonHelper.agriculturalCreditBusiness = info.isNxSupplier == 1
            // The flag is set only when the value is exactly true; a null or false value clears
            // it.
            CommonHelper.mmdwdSupplier = info.isMmdwdSupplier == true
            storeInfo.value = info
        }
    }

    fun getUserInfo_2() {
        scopeLaunch {
            val info = transformHttpResponseNotNull(api.getUserInfo())
            // A missing status counts as cooperating, so null gives true, -1 gives false and any
            // other value, such as 2, gives true.
            CommonHelper.cooperation = info.cooperationStatus?.let { it != -1 } ?: true
            // A store counts as open only when the default store id is not empty and is not "0".
            CommonHelper.openStore = info.defaultStoreId.length > 0 && info.defaultStoreId != "0"
            CommonHelper.cooperationStatus = info.cooperationStatus ?: -1
            CommonHelper.protocolStatus = info.protocolStatus ?: -1
            // Only suppliersName is copied into the cached record; all its other fields keep their
            // stored values.
            var userInfo = DBUserManager.userInfo
            userInfo?.suppliersName = info.suppliersName
            DBUserManager.save(userInfo)
            this@HomeViewModel.userInfo.value = info
        }

    }

    fun getUniversityList(isHome: Boolean) {
        scopeLaunch {
            val body =
                HttpRequestBodyBuilder().params("currentPage", "1").params("status", "1").run {
                    // The home page asks for the first five records flagged for the index. Other
                    // callers ask for a page of Int.MAX_VALUE size with type "0", so a single
                    // request returns the whole list.
                    if (isHome) {
                        params("isIndexShow", "1")
                        params("pageSize", "5")
                    } else {
                        params("pageSize", Int.MAX_VALUE)
                        params("type", "0")
                    }
                    build()
                }
            val data =
                transformHttpResponseNotNull(api.getUniversityList(body))
            universityList.value = data.records
        }
    }

    fun getTradeData_2() {
        scopeLaunch {
            val model = transformHttpResponseNotNull(api.getTradeData())
            tradeData.value = model
        }
    }

    fun getOperateAdList(pid: String = "231") {
        scopeLaunch {
            bannerAdList.value = transformHttpResponseNotNull(api.getADBannerList(pid)).records
        }
    }


    fun getRedDotData_2() {
        scopeLaunch {
            redDotData.value = transformHttpResponseNotNull(api.getRedDotData())
        }
    }

    /**
     * Uses viewModelScope directly rather than scopeLaunch, so it can read the raw response codes
     * and tell the caller whether the call succeeded. The body is built on the calling thread,
     * before the coroutine starts.
     */
    fun setBatchHotel(
        goodsIds: List<String>? = null,
        specValueList: MutableList<String>?,
        isOpen: Boolean = true,
        resultAction: (isSuccess: Boolean) -> Unit
    ) {
        val body = HttpRequestBodyBuilder().params("goodsIds", goodsIds)
            .params("specValueList", specValueList).params("supplierId", supplierId).build()
        viewModelScope.launch {
            LogUtils.d("当前线程:  ${Thread.currentThread()}")
            val result = runCatching {
                if (isOpen) {
                    api.batchOpenHotel(body)
                } else {
                    api.batchCloseHotel(body)
                }
            }
            result.onSuccess { response ->
                response?.let {
                    // Codes 8601 and 8602 show no toast, yet resultAction still gets false for
                    // them, because only code 0 counts as success. Code 703 shows its message and
                    // then logs out.
                    if ((response.code != 0) && (response.code != 8601) && (response.code != 8602)) {
                        ToastUtils.showShort(response.msg)
                    }
                    if (response.code == 703) {
                        CommonHelper.logout()
                    }
                    resultAction(response.code == 0)
                } ?: ToastUtils.showShort("数据解析异常")

            }
            result.onFailure { error ->
                LogUtils.d("exception:  $error")
                // runCatching also catches coroutine cancellation, so this return stops the toast
                // and the resultAction(false) callback from firing after the scope has been
                // cancelled.
                if (error is CancellationException) return@onFailure //协程被取消
                val errorInfo = RetrofitUtils.handleException(error)
                if (!errorInfo.isNullOrEmpty()) {
                    ToastUtils.showShort(errorInfo)
                }
                resultAction(false)
                LogUtils.d("viewModelScope.launch:error  $error")
            }
        }

    }
}
