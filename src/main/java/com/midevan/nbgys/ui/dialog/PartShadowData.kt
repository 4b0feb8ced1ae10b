package com.midevan.nbgys.ui.dialog

/**
 * A filter option. isChoose is mutable, and FilterAdapter reads it to style the row.
 */
data class PartShadowData(
    val id: String,
    val name: String,
    var isChoose: Boolean = false
)
