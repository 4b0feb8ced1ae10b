/*
 * Region row for the BaseRecyclerViewAdapter multi-item list, carrying selection and expansion
 * state.
 */
package com.midevan.nbgys.entry.freight

import com.chad.library.adapter.base.entity.MultiItemEntity

data class AreaBean(
    val regionName: String,
    val regionCode: String,
    var fullName: String = "",
    var pid: String,
    var type: Int,
    var selectedType: Int = 0, //选中的类型
    var isOpen: Boolean = false
):MultiItemEntity{
    /**
     * Read from type on every access, so reassigning type changes the reported view type.
     */
    override val itemType: Int
        get() = type
}
