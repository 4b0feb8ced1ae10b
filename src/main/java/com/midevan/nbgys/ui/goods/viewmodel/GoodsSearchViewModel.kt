/*
 * Keeps a per-user list of recent search terms and runs paged goods searches. The history is a
 * JSON string list that is encrypted with SecureUtils.encryptDES, Base64 encoded and stored in
 * DBSettingManager under a key built from the user id; reading reverses these steps.
 * addSearchHistory writes only to storage, while loadSearchHistory copies the stored list into
 * searchHistoryData. clearSearchHistory empties both. searchGoods builds a request body, calls the
 * API in viewModelScope and reports the outcome through its callback.
 */
package com.midevan.nbgys.ui.goods.viewmodel

import android.app.Application
import android.util.Base64
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.midevan.common.utils.SecureUtils
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.base.BaseViewModel
import com.midevan.nbgys.common.CommonHelper
import com.midevan.nbgys.entry.store.GoodsBean
import com.midevan.nbgys.tools.http.BaseRow
import com.midevan.nbgys.tools.http.HttpRequestBodyBuilder
import com.midevan.nbgys.tools.http.RetrofitUtils
import com.midevan.nbgys.tools.room.DBSettingManager
import com.midevan.nbgys.tools.room.DBUserManager
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

class GoodsSearchViewModel(application: Application) : BaseViewModel(application) {
    /**
     * 搜索历史记录数据
     */
    val searchHistoryData by lazy { MutableLiveData<List<String>>() }

    /**
     * The key is built once, when the view model is created; if userInfo is null at that moment,
     * the key ends in the text "null".
     */
    private val searchHistoryKey: String = "SEARCH_HISTORY_KEY_${DBUserManager.userInfo?.userId}"

    fun loadSearchHistory() {
        searchHistoryData.value = getSearchHistory()
    }

    /**
     * 获取搜索记录
     */
    private fun getSearchHistory(): MutableList<String> {
        val searches = DBSettingManager.getBytes(searchHistoryKey)
        return if (searches != null) {
            val searchesByteArray = Base64.decode(searches, Base64.NO_WRAP)
            try {
                val searchesJsonByteArray =
                    SecureUtils.decryptDES(searchesByteArray, "DES_KEY_PLACEHOLDER")

                val searchesJson = String(searchesJsonByteArray)
                Gson().fromJson<MutableList<String>>(
                    searchesJson,
                    object : TypeToken<MutableList<String>>() {}.type
                )
            } catch (ex: Exception) {
                // Any decryption or JSON failure gives an empty history instead of an exception.
                ex.printStackTrace()
                mutableListOf<String>()
            }
        } else {
            mutableListOf<String>()
        }
    }

    /**
     * 添加搜索记录
     */
    fun addSearchHistory(key: String) {
        if (key.isEmpty()) {
            return
        }
        val searchHistory = getSearchHistory()
        // A repeated term moves to the front, so [a, b, c] plus b becomes [b, a, c].
        if (searchHistory.contains(key)) {
            searchHistory.remove(key)
        }
        searchHistory.add(0, key)

        // 限制一次记录个数
        val list = if (searchHistory.size > 5) {
            // This keeps the five newest terms, so a sixth entry pushes out the oldest one.
            searchHistory.subList(0, 5)
        } else {
            searchHistory
        }

        // The steps mirror getSearchHistory in reverse: serialize to JSON, encrypt, then Base64
        // encode with NO_WRAP so no line breaks are added.
        Gson().toJson(list).let {
            it.toByteArray().let { searchesJsonByteArray ->
                SecureUtils.encryptDES(searchesJsonByteArray, "DES_KEY_PLACEHOLDER")
                    .let { searchesByteArray ->
                        val searches = Base64.encode(searchesByteArray, Base64.NO_WRAP)
                        DBSettingManager.put(searchHistoryKey, searches)
                    }
            }
        }
    }

    /**
     * 清空搜索记录
     */
    fun clearSearchHistory() {
        // getSearchHistory returns an empty list whenever the stored bytes are null.
        DBSettingManager.put(searchHistoryKey, null)

        searchHistoryData.value = mutableListOf()
    }


    /**
     * 搜索商品
     */
    fun searchGoods(
        searchKey: String,
        pageNum: Int,
        result: (Boolean, BaseRow<GoodsBean>?) -> Unit
    ) {
        // Pages hold 10 items, and storeId is null when no user info is loaded.
        val body = HttpRequestBodyBuilder()
            .params("fuzzyStr", searchKey)
            .params("currentPage", pageNum)
            .params("pageSize", 10)
            .params("storeId", DBUserManager.userInfo?.defaultStoreId)
            .build()


        viewModelScope.launch {
            LogUtils.d( "当前线程:  ${Thread.currentThread()}")
            runCatching {
                api.storeGoodsList(body)
            }.onSuccess {
                it?.let {
                    // Codes 8601 and 8602 show no toast, but only code 0 counts as success, so
                    // they still reach the callback as false with null data.
                    if (it.code != 0 && it.code != 8601 && it.code != 8602) {
                        ToastUtils.showShort(it.msg)
                    }
                    if (it.code == 703) {
                        // Code 703 shows its message and then logs the user out.
                        CommonHelper.logout()
                    }
                    val success = it.code == 0
                    result(success, if (success) {
                        it.data
                    } else {
                        null
                    })
                } ?: run {
                    // An empty response only shows a toast, and result is not called in this
                    // branch.
                    ToastUtils.showShort("数据解析异常")
                }
            }.onFailure {
                LogUtils.d( "exception:  $it")
                // Cancellation, such as when viewModelScope is cancelled, skips both the toast and
                // the callback.
                if (it !is CancellationException) {
                    RetrofitUtils.handleException(it).let { error ->
                        if (!error.isNullOrEmpty()) {
                            ToastUtils.showShort(error)
                        }
                    }
                    result(false, null)
                    LogUtils.d( "viewModelScope.launch:error  $it")
                }
            }
        }
    }
}
