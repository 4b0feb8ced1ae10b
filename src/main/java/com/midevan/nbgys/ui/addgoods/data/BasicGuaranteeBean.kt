package com.midevan.nbgys.ui.addgoods.data

/**
 * 基础保障
 */
data class BasicGuaranteeBean(
    val id: String,
    val value: String,
    var label: String?,
    var isChoose:Boolean = false
)
