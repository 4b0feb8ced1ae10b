/*
 * Keeps a per-user history of chosen locations as JSON in shared preferences, runs keyword
 * location searches, and loads region lists through an in-memory cache. saveLocation reads the
 * stored list through getLocationHistoryData, appends a new entry, trims the list and writes it
 * back. searchLocation publishes its results to LiveData. getRegion hands its list to a callback,
 * either from the cache or after a network load that drops the first entry containing 市辖区.
 */
package com.midevan.nbgys.ui.location.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.midevan.common.utils.SharedUtil
import com.midevan.nbgys.base.BaseViewModel
import com.midevan.nbgys.tools.http.transformHttpResponseNotNull
import com.midevan.nbgys.tools.room.DBUserManager
import com.midevan.nbgys.ui.location.data.AddressBean
import com.midevan.nbgys.ui.location.data.LocationHistoryBean
import com.midevan.nbgys.ui.location.data.SearchLocationResult

class LocationViewModel(application: Application) : BaseViewModel(application) {

    //本地最近访问历史Key
    private val locationHistoryKey = "LOCATION_HISTORY_${DBUserManager.userInfo?.userId}"

    /**
     * 显示或隐藏搜索控件
     */
    val showOrHideSearchWidget by lazy { MutableLiveData<Boolean>() }

    /**
     * 根据关键字查询位置信息结果
     */
    val searchLocationResult by lazy { MutableLiveData<List<SearchLocationResult>>() }

    //缓存选择地址数据
    private val addressInfoCache by lazy { HashMap<String, List<AddressBean>>() }

    /**
     * 保存位置信息
     */
    fun saveLocation(locationHistoryBean: LocationHistoryBean) {
        // An entry with an empty cityName is ignored and nothing is written.
        if (locationHistoryBean.cityName.isEmpty()) return
        val llHistoryList = getLocationHistoryData()
        //去重
        if (llHistoryList.none { it.addressCode == locationHistoryBean.addressCode }) {
            // When an entry with the same addressCode already exists, the stored list and its
            // order stay untouched, so a revisited location is not moved to the end.
            llHistoryList.add(locationHistoryBean)
            //只保存最近5条历史记录
            if (llHistoryList.size > 5) {
                // New entries go to the end, so index 0 is the oldest: with 5 stored, adding a
                // sixth gives size 6 and removes index 0, which keeps the newest 5.
                llHistoryList.removeAt(0)
            }
            // The whole list is rewritten as JSON under the per-user key.
            SharedUtil.getInstance().putExtra(locationHistoryKey, Gson().toJson(llHistoryList))
        }
    }

    /**
     * 获得位置历史信息
     */
    fun getLocationHistoryData(): MutableList<LocationHistoryBean> {
        // A missing value gives a new empty list.
        val strLocationHistoryJson = SharedUtil.getInstance().getString(locationHistoryKey)
            ?: return ArrayList()
        return try {
            Gson().fromJson(
                strLocationHistoryJson, object : TypeToken<List<LocationHistoryBean>>() {}.type
            )
        } catch (e: Exception) {
            e.printStackTrace()
            // Stored JSON that fails to parse also gives an empty list, so callers never receive
            // null.
            ArrayList()
        }
    }

    /**
     * 根据关键字查询位置信息
     */
    fun searchLocation(searchKey: String) {
        //如果关键字为空，不查询
        if (searchKey.isEmpty()) {
            // An empty keyword clears the results at once without sending a request.
            searchLocationResult.value = ArrayList()
        } else {
            scopeLaunch({
                val result = transformHttpResponseNotNull(api.searchLocation(searchKey))
                searchLocationResult.value = result
            }, {
                // If the request fails, an empty list is published instead of the earlier results.
                searchLocationResult.value = ArrayList()
            })
        }
    }

    /**
     * 获得行政区域 不含市辖区
     */
    fun getRegion(regionCode: String, result: (List<AddressBean>) -> Unit) {
        // A cache hit calls result right away, while a miss calls it later from the coroutine.
        if (addressInfoCache.containsKey(regionCode)) {
            result(addressInfoCache[regionCode]!!)
        } else {
            scopeLaunch {
                val data = transformHttpResponseNotNull(api.getAddressInfo(regionCode)) as MutableList

                /**
                 * 删除市辖区相关数据。
                 */
                var indexToRemove = -1
                for (i in data.indices) {
                    val addressBean = data[i]
                    // Entries with a null regionName are skipped, and only the first matching
                    // entry is removed.
                    if (addressBean.regionName?.contains("市辖区") == true) {
                        indexToRemove = i
                        break
                    }
                }
                if (indexToRemove != -1) {
                    data.removeAt(indexToRemove)
                }

                // The filtered list is cached, so later hits for this regionCode return it without
                // the removed entry.
                addressInfoCache[regionCode] = data
                result(data)
            }
        }
    }
}
