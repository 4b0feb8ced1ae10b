/*
 * Holds a menu entry: a fixed Int image, plus mutable name and id.
 */
package com.midevan.nbgys.rural.entry

data class RuralMainMenuItem(
    val imgRes:Int,
    var menuName: String,
    var itemId:Int
)
