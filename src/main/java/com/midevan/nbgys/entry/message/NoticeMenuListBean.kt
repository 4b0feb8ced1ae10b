/*
 * Describes one notice menu entry: its title, type, red-dot flag and an optional creation time.
 */
package com.midevan.nbgys.entry.message

data class NoticeMenuListBean(
    //是否显示红点
    val isShowRedHot: Boolean,
    val messageTitle: String,
    val messageType: String,
    val createTime: Long?,
)
