/*
 * Open base of jump fields, inherited with their defaults by the banner model.
 */
package com.midevan.nbgys.entry.home

open class BaseOperateModel (
    val jumpType: Int = 0,
    val jumpValue: String? = "",
    val ancestryCategoryId: Int? = null
)
