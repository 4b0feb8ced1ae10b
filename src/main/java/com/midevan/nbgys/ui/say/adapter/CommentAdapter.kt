/*
 * Shows a comment thread as one flat list with three row kinds: top-level comments (type 1),
 * replies (type 2) and a "more" control row (type 3). convert dispatches on itemType and casts
 * each item, so type 1 and 2 entries must be CommentBean and type 3 entries CommentMoreBean. Any
 * other type binds nothing. Both comment rows share the same like styling: only isLike == 1 counts
 * as liked and gets the liked icon with a red count, while any other value shows the plain icon
 * with a grey count. Reply rows add a "回复 name" prefix unless the reply targets the landlord user.
 * The more row's label depends on showType. Reply, more, like-icon and like-count taps are exposed
 * as child clicks.
 */
package com.midevan.nbgys.ui.say.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.common.utils.DateTimeUtils
import com.midevan.common.utils.SpannableHelper
import com.midevan.nbgys.R
import com.midevan.nbgys.entry.comment.CommentBean
import com.midevan.nbgys.entry.comment.CommentMoreBean
import com.midevan.nbgys.tools.glide.GlideUtils
import com.midevan.nbgys.tools.utils.ext.color
import com.midevan.nbgys.tools.utils.ext.setMediumStyle

/**
 * 接入多种样式的Adapter
 */
class CommentAdapter(list: MutableList<MultiItemEntity>) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(list) {


    init {
        // These numbers must equal the itemType values that CommentBean and CommentMoreBean
        // return, or convert finds no matching branch.
        addItemType(1, R.layout.item_comment)
        addItemType(2, R.layout.item_comment_second)
        addItemType(3, R.layout.item_comment_more)
        addChildClickViewIds(R.id.tv_reply, R.id.tv_more, R.id.iv_like, R.id.tv_like_count)
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        // A type outside 1..3 falls through without binding, leaving whatever a recycled view last
        // showed.
        when (item.itemType) {
            1 -> bindFirstView(holder, item as CommentBean)
            2 -> bindSecondView(holder, item as CommentBean)
            3 -> bindMoreView(holder, item as CommentMoreBean)

        }
    }

    //一级适配器
    private fun bindFirstView(holder: BaseViewHolder, item: CommentBean) {
        holder.setText(R.id.tv_user_name, item.userName)
            .setText(R.id.tv_content, item.content)
            .setText(R.id.tv_like_count, item.likeNum.toString())
            .setText(R.id.tv_time, DateTimeUtils.formatDateTime(item.createTime))

        item.userImage.let { GlideUtils.loadCircle(holder.getView(R.id.iv_avatar), it) }
        // Any value other than 1, including 0 or an unexpected number, renders as not liked.
        if (item.isLike == 1) {
            holder.setImageResource(R.id.iv_like, R.drawable.icon_say_liked)
            holder.setTextColor(R.id.tv_like_count, color(R.color.color_red_label, context))
        } else {
            holder.setImageResource(R.id.iv_like, R.drawable.icon_say_like)
            holder.setTextColor(R.id.tv_like_count, color(R.color.color_8A8E8C, context))
        }

        // The medium style is reapplied on every bind, so recycled views always keep it.
        val tvUserName: TextView = holder.getView(R.id.tv_user_name)
        tvUserName.setMediumStyle()

        val tvLikeCount: TextView = holder.getView(R.id.tv_like_count)
        tvLikeCount.setMediumStyle()

        val tvReply: TextView = holder.getView(R.id.tv_reply)
        tvReply.setMediumStyle()
    }

    //二级适配器（评论样式一样，布局不一样）
    private fun bindSecondView(holder: BaseViewHolder, item: CommentBean) {

        holder.setText(R.id.tv_user_name, item.userName)
            .setText(R.id.tv_like_count, item.likeNum.toString())
            .setText(R.id.tv_time, DateTimeUtils.formatDateTime(item?.createTime))

        //显示回复的名字
        if (item.landlordUserId != null && item.landlordUserId == item.targetUserId) {
            // SpannableHelper rebuilds the whole text on each bind, so no earlier spans carry over
            // from a recycled view.
            SpannableHelper.bind(holder.getView(R.id.tv_content))
                .setTextColor(color(R.color.color_8A8E8C, context))
                .add(item.content)
                .setTextColor(color(R.color.textPrimaryColor, context))
                .show()
        } else {
            SpannableHelper.bind(holder.getView(R.id.tv_content))
                .add("回复")
                .setTextColor(color(R.color.textPrimaryColor, context))
                .add(item.targetUserName + " ")
                .setTextColor(color(R.color.color_8A8E8C, context))
                .add(item.content)
                .setTextColor(color(R.color.textPrimaryColor, context))
                .show()
        }

        item.userImage.let { GlideUtils.loadCircle(holder.getView(R.id.iv_avatar), it) }
        if (item.isLike == 1) {
            holder.setImageResource(R.id.iv_like, R.drawable.icon_say_liked)
            holder.setTextColor(R.id.tv_like_count, color(R.color.color_red_label, context))
        } else {
            holder.setImageResource(R.id.iv_like, R.drawable.icon_say_like)
            holder.setTextColor(R.id.tv_like_count, color(R.color.color_8A8E8C, context))
        }

        val tvUserName: TextView = holder.getView(R.id.tv_user_name)
        tvUserName.setMediumStyle()

        val tvLikeCount: TextView = holder.getView(R.id.tv_like_count)
        tvLikeCount.setMediumStyle()

        val tvReply: TextView = holder.getView(R.id.tv_reply)
        tvReply.setMediumStyle()
    }

    //更多按钮适配器
    private fun bindMoreView(holder: BaseViewHolder, item: CommentMoreBean) {
        // showType picks the label: 0 shows the reply count, 1 means expand, 2 means collapse.
        when (item.showType) {

            0 -> {
                // For example, replyCount 5 produces "查看5条评论".
                holder.setText(R.id.tv_more, "查看${item.replyCount}条评论")
            }
            1 -> {
                holder.setText(R.id.tv_more, "展开更多评论")
            }
            2 -> {
                holder.setText(R.id.tv_more, "收起评论")
            }
            else -> {
                // An unknown showType clears the label, so text from a recycled row does not stay
                // visible.
                holder.setText(R.id.tv_more, "")
            }
        }
    }
}
