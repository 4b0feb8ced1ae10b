/*
 * Loads the notice menu and pages of platform, system, and transaction-and-logistics messages from
 * the API, and marks messages read. Only the notice list is published through LiveData, inside a
 * coroutine started by scopeLaunch. The three paged loaders are suspend functions that return
 * their page's records directly, so callers must run them in their own coroutine and keep their
 * own paging state.
 */
package com.midevan.nbgys.ui.message.mvvm

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.midevan.common.utils.EventBusUtils
import com.midevan.nbgys.base.BaseViewModel
import com.midevan.nbgys.entry.eventBus.FlagEvent
import com.midevan.nbgys.entry.message.MessageItemBean
import com.midevan.nbgys.entry.message.NoticeMenuListBean
import com.midevan.nbgys.entry.message.TransactionAndLogisticsBean
import com.midevan.nbgys.tools.http.HttpRequestBodyBuilder
import com.midevan.nbgys.tools.http.transformHttpResponse
import com.midevan.nbgys.tools.http.transformHttpResponseNotNull

class MessageViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Created on first access, so observers and getNoticeList share one instance; a null value
     * means no list has been delivered yet.
     */
    val noticeListData: MutableLiveData<List<NoticeMenuListBean>> by lazy {
        MutableLiveData()
    }

    fun getNoticeList() {
        scopeLaunch {
            api.getNoticeList().transformHttpResponseNotNull().run {
                noticeListData.value = this
            }
        }
    }

    /**
     * pageNum is sent as currentPage, and only the records of the response page are returned.
     */
    suspend fun getPlatformMessageList(msgType: String, pageNum: Int, pageSize: Int): List<MessageItemBean> =
        api.getPlatformMessageList(
            HttpRequestBodyBuilder()
                .params("msgType", msgType)
                .params("currentPage", pageNum)
                .params("pageSize", pageSize)
                .build()
        ).transformHttpResponseNotNull().records

    suspend fun getSystemMessageList(pageNum: Int, pageSize: Int): List<MessageItemBean> =
        api.getSystemMessageList(
            HttpRequestBodyBuilder()
                .params("currentPage", pageNum)
                .params("pageSize", pageSize)
                .build()
        ).transformHttpResponseNotNull().records

    suspend fun getTransactionAndLogisticsMessageList(pageNum: Int, pageSize: Int): List<TransactionAndLogisticsBean> =
        api.getTransactionAndLogisticsMessageList(
            HttpRequestBodyBuilder()
                .params("currentPage", pageNum)
                .params("pageSize", pageSize)
                .build()
        ).transformHttpResponseNotNull().records

    fun readNoticeMsg() {
        scopeLaunch {
            api.readNoticeMsg(
                HttpRequestBodyBuilder()
                    .params("messageType", "all_message")
                    .build()
            ).transformHttpResponse()
            // Posted only after the read request call returns in the same coroutine, so
            // subscribers see the read state the server has already recorded.
            EventBusUtils.post(FlagEvent("FLAG_REFRESH_UNREAD_MSG"))
        }
    }
}
