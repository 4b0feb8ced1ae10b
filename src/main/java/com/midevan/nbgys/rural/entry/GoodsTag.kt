/*
 * Holds one goods tag's fields; every field but name is nullable and mutable.
 */
package com.midevan.nbgys.rural.entry

data class GoodsTag(
    var chooseFlag: Any?,
    var id: String?,
    var relationId: Any?,
    var relationIdType: Int?,
    var tagId: String?,
    var tagName: String?,
    var tagType: Int?,
    var tagUseScene: Int?,
    var name: String
)
