/*
 * Backs the mine screen. It loads the user's profile, simple info and supplier details from api
 * into LiveData that the screen observes, edits the avatar and nickname, pages the complaint and
 * evaluation lists, and posts evaluation replies and shop links. Profile loads and successful
 * edits also write headPic and userNickname into the user row kept by DBUserManager, so the local
 * copy follows the server. loadMineDetailInfo starts loadSupplierInfo only after the simple info
 * has arrived. The paged list calls are suspend functions that return records directly, while the
 * others launch their own coroutines and report through LiveData or callbacks.
 */
package com.midevan.nbgys.ui.mine.mvvm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.app.AnChuApp
import com.midevan.nbgys.base.BaseViewModel
import com.midevan.nbgys.common.CommonHelper
import com.midevan.nbgys.tools.http.HttpRequestBodyBuilder
import com.midevan.nbgys.tools.http.RetrofitUtils
import com.midevan.nbgys.tools.http.transformHttpResponse
import com.midevan.nbgys.tools.http.transformHttpResponseNotNull
import com.midevan.nbgys.tools.room.DBUserManager
import com.midevan.nbgys.ui.mine.data.BusinessInfoModel
import com.midevan.nbgys.ui.mine.data.EvaluationInfoModel
import com.midevan.nbgys.ui.mine.data.MineData
import com.midevan.nbgys.ui.mine.data.MineInfoModel
import com.midevan.nbgys.ui.mine.data.UserComplaintModel
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

class MineViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Lazy LiveData holders, each created on first access by either the screen or a load method.
     */
    val mineInfo by lazy { MutableLiveData<MineData>() }
    val businessDetailInfo by lazy { MutableLiveData<BusinessInfoModel>() }
    val mineSimpleInfo by lazy { MutableLiveData<MineInfoModel>() }

    fun loadMineInfo() {
        scopeLaunch {
            // app type 1 uses the rural endpoint
            val data = if (AnChuApp.app.appType != 1) {
                api.loadMineInfo().transformHttpResponseNotNull()
            } else {
                api.loadRuralMineInfo().transformHttpResponseNotNull()
            }
            mineInfo.value = data
            // Runs only when a local user row exists; with none, the fetched data reaches only the
            // LiveData.
            DBUserManager.getUserInfo()?.let {
                it.headPic = data.headPic
                it.userNickname = data.userNickname
                DBUserManager.save(it)
            }
        }
    }

    fun loadMineDetailInfo() {
        scopeLaunch {
            mineSimpleInfo.value = api.loadMineSimpleInfo().transformHttpResponseNotNull()
            // Read after the simple info call returns, so if that request throws, the supplier
            // load is never reached. Only user type 1 triggers it; null or any other type skips
            // it.
            val type = DBUserManager.getUserType()
            if (type != null) {
                if (type == 1) {
                    loadSupplierInfo()
                }
            }
        }
    }

    fun loadSupplierInfo() {
        scopeLaunch {
            businessDetailInfo.value = api.loadMineDetailInfo().transformHttpResponseNotNull()
        }
    }

    /**
     * Null arguments are left out of the request. result gets true only for code 0 and false for a
     * thrown non-cancellation error. It is not called when the response is null or the coroutine
     * is cancelled.
     */
    fun updateMineInfo(headUrl: String? = null, nickName: String? = null, result: (Boolean) -> Unit) {
        val builder = HashMap<String, String>()
        if (headUrl != null) {
            builder["headPic"] = headUrl
        }
        if (nickName != null) {
            builder["nickname"] = nickName
        }
        viewModelScope.launch {
            LogUtils.d("当前线程:  ${Thread.currentThread()}")
            runCatching {
                // Only appType -1 sends the plain map with the key nickname; every other value, 1
                // included, sends a built body with the key userNickname.
                if (AnChuApp.app.appType == -1) {
                    api.updateMineInfo(builder)
                } else {
                    val params = HttpRequestBodyBuilder()
                        .params("headPic", headUrl)
                        .params("userNickname", nickName)
                        .build()
                    api.ruralUpdateMineInfo(params)
                }
            }.fold(
                onSuccess = {
                    if (it != null) {
                        // codes 8601 and 8602 are not shown as a toast
                        if (it.code != 0 &&
                            it.code != 8601 &&
                            it.code != 8602
                        ) {
                            ToastUtils.showShort(it.msg)
                        }
                        // Code 703 passes the check above, so its message shows as a toast before
                        // logout.
                        if (it.code == 703) {
                            CommonHelper.logout()
                        }
                        val isSuccess = it.code == 0
                        if (isSuccess) {
                            DBUserManager.getUserInfo()?.let {
                                // Empty strings are skipped here, though the request above still
                                // carries them, so an empty nickname reaches the server but leaves
                                // the local row unchanged.
                                if (headUrl.isNullOrEmpty().not()) {
                                    it.headPic = headUrl
                                }
                                if (nickName.isNullOrEmpty().not()) {
                                    it.userNickname = nickName
                                }
                                DBUserManager.save(it)
                            }
                        }
                        result(isSuccess)
                    } else {
                        ToastUtils.showShort("数据解析异常")
                    }
                },
                onFailure = { throws ->
                    LogUtils.d("exception:  $throws")
                    if (throws !is CancellationException) {
                        val errorMsg = RetrofitUtils.handleException(throws)
                        if (errorMsg.isNullOrEmpty().not()) {
                            ToastUtils.showShort(errorMsg)
                        }
                        result(false)
                        LogUtils.d("viewModelScope.launch:error  $throws")
                    }
                }
            )
        }
    }

    /**
     * pageNum is sent as currentPage; only the records list is returned, with no paging totals.
     */
    suspend fun getUserComplaintList(pageNum: Int, pageSize: Int): List<UserComplaintModel> {
        val params = HashMap<String, Any>()
        params["currentPage"] = pageNum
        params["pageSize"] = pageSize
        return api.getFeedBackList(params).transformHttpResponseNotNull().records
    }

    suspend fun getEvaluationList(orderNo: String? = null, contentType: Int, level: Int, replyType: Int, pageNum: Int, pageSize: Int): List<EvaluationInfoModel> {
        val body = HttpRequestBodyBuilder()
            .params("contentType", contentType)
            .params("level", level)
            .params("replyType", replyType)
            .params("currentPage", pageNum)
            .params("pageSize", pageSize)
        // orderNo is added only when given; null leaves that key out of the body.
        orderNo?.let { body.params("orderNo", orderNo) }
        return api.getEvaluationList(body.build()).transformHttpResponseNotNull().records
    }

    fun sendEvaluationReplay(id: String, reply: String, replyImage: String, success: () -> Unit) {
        // A reply needs text or an image. When both are empty no request is made and success is
        // not called.
        if (reply.isEmpty() && replyImage.isEmpty()) {
            ToastUtils.showShort("请填写回复内容")
            return
        }
        scopeLaunch {
            api.sendEvaluationReplay(HttpRequestBodyBuilder()
                .params("id", id)
                .params("reply", reply)
                .params("replyImage", replyImage)
                .build()).transformHttpResponse()
            // Reached only after transformHttpResponse returns without throwing; its value is
            // discarded.
            success()
        }
    }

    //关联商家
    fun relationShop(relationType: Int, relationId: String?, success: () -> Unit) {
        // A null id returns silently, with no toast and no success callback.
        if (relationId == null) return
        scopeLaunch {
            api.relationShop(
                HttpRequestBodyBuilder()
                    .params("relationType", relationType)
                    .params("relationId", relationId)
                    .build()
            ).transformHttpResponse()
            success()
        }
    }
}
