/*
 * Keeps the currently chosen location model in memory and serves the city list from
 * assets/city.json. The JSON is parsed on first use into one flat list, in which each city carries
 * the initial of the group it came from, and every read of locationDataList gets its own copy of
 * that list.
 */
package com.midevan.nbgys.tools.location

import com.google.gson.Gson
import com.midevan.nbgys.tools.AppUtils
import com.midevan.nbgys.ui.location.data.CityData
import com.midevan.nbgys.ui.location.data.LocationData
import com.midevan.nbgys.ui.location.data.LocationInfoModel

/** 当前选择的城市/区县，及按首字母分组的城市列表（assets/city.json） */
object LocationUtil {
    /**
     * Kotlin would name these accessors getLocationInfoModel and setLocationInfoModel, which clash
     * with the two functions below, so JvmName renames both to locationInfoModel.
     */
    @get:JvmName("locationInfoModel") @set:JvmName("locationInfoModel")
    var locationInfoModel = LocationInfoModel()

    fun getLocationInfoModel() = locationInfoModel

    fun setLocationInfoModel(model: LocationInfoModel) {
        locationInfoModel = model
    }

    /**
     * A null parse result or a null city field ends as an empty list. A group with initial "A" and
     * two cities yields two LocationData entries, both with initial "A".
     */
    private val cityList by lazy {
        Gson().fromJson(AppUtils.readAssetsFile("city.json"), CityData::class.java)?.city.orEmpty()
            .flatMap { group -> group.list.map { LocationData(group.initial, it.code, it.city, it.pinyin) } }
    }

    /**
     * toMutableList makes a new list, so callers may sort or filter it without changing the cached
     * one.
     */
    val locationDataList: MutableList<LocationData> get() = cityList.toMutableList()
}
