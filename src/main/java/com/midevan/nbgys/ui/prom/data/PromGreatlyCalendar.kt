/*
 * A month and year with start and end times, plus a reassignable selection flag.
 */
package com.midevan.nbgys.ui.prom.data

data class PromGreatlyCalendar(
    val startTime: Long,
    val endTime: Long,
    val month: Int,
    val year: Int,
    var isSelect: Boolean = false
) {
}
