/*
 * Holds optional province, city and district codes paired with their display names.
 */
package com.midevan.nbgys.ui.say.data

data class SupplierInfoModel(
    val province: String?,

    val provinceName: String?,

    val city: String?,

    val cityName: String?,

    val district: String?,

    val districtName: String?
) {
}
