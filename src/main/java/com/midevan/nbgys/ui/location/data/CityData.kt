/*
 * Groups cities under an initial letter; each child carries a code, a name and an optional pinyin.
 */
package com.midevan.nbgys.ui.location.data

data class CityData(
    val city: List<City>
) {
    data class City(
        val initial: String,
        val list: List<Child>
    )

    data class Child(
        val code: String,
        val city: String,
        val pinyin: String?
    )
}
