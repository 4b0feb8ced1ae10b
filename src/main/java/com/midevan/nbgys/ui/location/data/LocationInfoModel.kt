package com.midevan.nbgys.ui.location.data

/**
 *  动态设置所在地
 */
data class LocationInfoModel(var addressCode: String = "", var cityName: String = "", var areaName: String = "")
