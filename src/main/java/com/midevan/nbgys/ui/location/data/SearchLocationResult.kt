package com.midevan.nbgys.ui.location.data

/** 定位查询结果 */
data class SearchLocationResult(
    val regionCode: String,
    val regionName: String,
    val cityName: String,
    val areaName: String?,
)
