/*
 * Holds one goods category with its parent link, level and child count.
 */
package com.midevan.nbgys.entry.goods

data class CategoryBean(
    var id: String,
    var code: String,
    var name: String,
    var parentIdPath: String,
    var parentId: String,
    var level: Int,
    val childrenNum: Int
)
