/*
 * A header row for a multi-type list adapter; every instance reports item type 0.
 */
package com.midevan.nbgys.entry.goods

import com.chad.library.adapter.base.entity.MultiItemEntity

data class TagHeader(
    var header: String
) : MultiItemEntity {

    override val itemType: Int
        get() = 0

}
