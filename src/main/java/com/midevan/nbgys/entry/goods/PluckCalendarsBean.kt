/*
 * Holds one shop date entry with default flag, status and stock.
 */
package com.midevan.nbgys.entry.goods

data class PluckCalendarsBean(
    val isDefault: Int,
    val shopId: String,
    val dateOne: String?,
    val status: Int,
    val stockQuantity: Int
)
