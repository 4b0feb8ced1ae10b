/*
 * Groups a default SKU id, price and count with editable ManageHotelPriceBean entries and a String
 * map.
 */
package com.midevan.nbgys.entry.hotel

data class ReShowManageHotelBean(
    var defaultSkuId: String?,
    var defaultPrice: String?,
    var defaultCount: String?,
    var specialData: MutableList<ManageHotelPriceBean>,
    var weekPriceMap: MutableMap<String,String>
)
