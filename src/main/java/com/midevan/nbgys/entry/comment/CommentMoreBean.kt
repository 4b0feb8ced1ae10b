package com.midevan.nbgys.entry.comment

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * The "more replies" row under a comment. showType: 0 count, 1 expand more, 2 collapse.
 */
data class CommentMoreBean(
    val replyCount: Int,
    val parentCommentId: String?,
    val userId: String?,
    var page: Int,
    var showType: Int,
) : MultiItemEntity {
    override val itemType: Int
        get() = 3
}
