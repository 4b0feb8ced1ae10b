/*
 * Every field is nullable, including each TrackBean entry, so readers must null-check throughout.
 */
package com.midevan.nbgys.ui.supply.data

data class LogisticsTrack(
    val data: List<TrackBean?>?,
    val state: String?,
    val memo: String?,
    val logisticCode: String?,
    val logisticNo: String?,
    val logisticName: String?,
    val packageId: String?
)
