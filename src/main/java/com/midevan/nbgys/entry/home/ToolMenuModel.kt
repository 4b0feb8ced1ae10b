/*
 * Describes one menu entry whose badge count, visibility and style flags stay mutable;
 * cooperateModel defaults to -1.
 */
package com.midevan.nbgys.entry.home

data class ToolMenuModel(
    val id: Int,
    val iconResId: Int,
    val title: String,
    var flagNum: Int = 0,
    var show: Boolean = true,
    var redDotStyle: Boolean = false,
    val cooperateModel: Int = -1
) {
    /**
     * Read-only aliases that return iconResId and title on every read.
     */
    val menuIvRes get() = iconResId
    val menuName get() = title
}
