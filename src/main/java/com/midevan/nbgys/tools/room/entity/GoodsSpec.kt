/*
 * One row of the goodsSpec table; on insert, an id of 0 lets SQLite generate the id.
 */
package com.midevan.nbgys.tools.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "goodsSpec")
data class GoodsSpec(
    @PrimaryKey(autoGenerate = true) var id: Int,
    var specName: String?,
    var specValue: String?,
    var specLocalValue: String?,
    var specNameId: String?,
    var valueId: String?,
    var isDeleted: Int,
    var goodsId: String?
)
