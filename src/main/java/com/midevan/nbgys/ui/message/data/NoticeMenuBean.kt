/*
 * Holds one notice menu entry's id, icon resource and title, with a mutable isShowRedHot flag,
 * message title and nullable createTime.
 */
package com.midevan.nbgys.ui.message.data

data class NoticeMenuBean(
    val id: Int,
    val menuIconRes: Int,
    val menuTitle: String,
    var isShowRedHot: Boolean = false,
    var messageTitle: String = "",
    var createTime: Long? = null
)
