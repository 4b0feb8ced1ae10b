/*
 * Pairs a fixed, nullable id with a mutable success flag.
 */
package com.midevan.nbgys.rural.entry

data class RemoveAddGoodsState(
    val id: String?,
    var isSuccess: Boolean
)
