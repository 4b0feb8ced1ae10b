/*
 * Holds an id and name with a mutable selection flag that starts unselected.
 */
package com.midevan.nbgys.entry.goods

data class ExpressageInfoBean(
    val id: String,
    val name: String,
    var isSelected: Boolean = false
)
