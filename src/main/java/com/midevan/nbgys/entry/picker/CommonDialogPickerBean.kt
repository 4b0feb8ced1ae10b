package com.midevan.nbgys.entry.picker

/**
 * 通用弹窗选择实体
 *
 */
data class CommonDialogPickerBean(
    var name: String,
    var id: String,
    var isSelected: Boolean = false,
    var disable: Boolean = false,
    var description:String? = "" //描述内容
)
