/*
 * Mutable region code paired with a selection type that defaults to zero.
 */
package com.midevan.nbgys.entry.freight

data class AreaChooseStatus(
    var regionCode: String,
    var selectedType: Int = 0
)
