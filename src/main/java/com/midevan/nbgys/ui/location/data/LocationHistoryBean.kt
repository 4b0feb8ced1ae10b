/*
 * A remembered location, shown as the city name optionally followed by an area name.
 */
package com.midevan.nbgys.ui.location.data

data class LocationHistoryBean(
    var addressCode: String = "",
    var cityName: String = "",
    var areaName: String = "",
    var itemType: Int = 0
) {

    fun showName(): String {
        // An empty area gives the city alone; otherwise the two are joined with no separator, so
        // city A and area B show as AB.
        return if (areaName.isEmpty()) {
            cityName
        } else {
            "$cityName$areaName"
        }
    }
}
