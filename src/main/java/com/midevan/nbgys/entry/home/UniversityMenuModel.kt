/*
 * Holds an id and title, plus a mutable isSelect flag that starts false.
 */
package com.midevan.nbgys.entry.home

data class UniversityMenuModel(
    val redId: Int,
    val title: String,
    var isSelect: Boolean = false,
)
