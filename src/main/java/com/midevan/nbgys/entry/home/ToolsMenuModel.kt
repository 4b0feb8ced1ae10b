/*
 * Pairs a title with a reassignable, mutable list of ToolMenuModel entries.
 */
package com.midevan.nbgys.entry.home

data class ToolsMenuModel(
    val title:String,
    var menus: MutableList<ToolMenuModel>
)
