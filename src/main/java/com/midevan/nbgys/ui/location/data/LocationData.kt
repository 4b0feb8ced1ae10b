/*
 * A single city with its initial letter, code, name and optional pinyin.
 */
package com.midevan.nbgys.ui.location.data

data class LocationData(
    val initial: String,
    val code: String,
    val city: String,
    val pinyin: String?
)
