/*
 * Holds one message record as a mutable data class, with every field nullable and createTime set
 * to 0 when it is not passed.
 */
package com.midevan.nbgys.entry.message

/**
 * createTime is a Long but updateTime is a String, so the two timestamps need different handling.
 */
data class MessageItemBean(
    var content: String?,
    var createTime: Long? = 0L,
    var id: Int?,
    var isDelete: Int?,
    var isRead: Int?,
    var jumpValue: String?,
    var jumpType: Int?,
    var msgType: Int?,
    var projectCode: String?,
    var storeId: String?,
    var supplierId: String?,
    var title: String?,
    var updateTime: String?,
    var imageUrl: String?,
    var name:String?,
    //头像
    var headPic:String?,
    //描述
    var desc:String?
)
