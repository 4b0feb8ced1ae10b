package com.midevan.nbgys.entry.comment

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A comment on a farmer post; a reply (parentCommentId set) shows as item type 2, a top-level
 * comment as type 1.
 */
data class CommentBean(
    val commentId: String?,
    val parentCommentId: String?,
    val talkId: String?,
    val userId: String?,
    val userName: String?,
    val userImage: String?,
    val content: String?,
    var likeNum: Int,
    var isLike: Int,
    val createTime: Long?,
    val targetUserId: String?,
    val targetUserName: String?,
    val subCommentCount: Int?,
    var landlordUserId: String? = null,
) : MultiItemEntity {
    override val itemType: Int
        get() = if (parentCommentId.isNullOrEmpty()) 1 else 2
}
