/*
 * Holds a tag id and name; isSelected is mutable and false by default.
 */
package com.midevan.nbgys.entry.comment

data class TagModel(
    val tagId: Long,
    val tagName: String?,
    var isSelected: Boolean = false,
)
