/*
 * Pairs an Int item id with an Int image value, both mutable.
 */
package com.midevan.nbgys.rural.entry

data class SingleImageBean(
    var itemId: Int,
    var imgRes:Int
)
