/*
 * A plain selectable tag entry with a position; selected starts false and status starts at 1.
 */
package com.midevan.nbgys.entry.goods

data class TagGroupBean(
    val name: String,
    val position: Int,
    var selected: Boolean = false,
    val id: String? = null,
    val status: Int = 1
)
