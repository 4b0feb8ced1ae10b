/*
 * Binds platform messages to rows with an avatar, a name, two time displays, a title and a
 * description. A rounded cover image is shown only when imageUrl is non-empty.
 */
package com.midevan.nbgys.ui.message.adapter.notice

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.common.utils.DateTimeUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.entry.message.MessageItemBean
import com.midevan.nbgys.tools.utils.ext.loadHeadPic
import com.midevan.nbgys.tools.utils.ext.loadRadius

class PlatformMessageAdapter :  BaseQuickAdapter<MessageItemBean, BaseViewHolder>(R.layout.item_platform_activity_notice){

    override fun convert(holder: BaseViewHolder, item: MessageItemBean) {
        holder.setText(R.id.msg_time_tv, DateTimeUtils.formatDateTime(item.createTime))
            .setText(R.id.nickname_tv, item.name)
            .setText(R.id.time_tv, DateTimeUtils.formatTime("yyyy-MM-dd HH:mm",item.createTime ?: System.currentTimeMillis()))
            .setText(R.id.msg_title_tv, item.title)
            .setText(R.id.msg_content_tv, item.desc)
            .setGone(R.id.cover_iv, item.imageUrl.isNullOrEmpty())
        holder.getView<ImageView>(R.id.msg_head_iv).loadHeadPic(item.headPic)
        // The load call still runs when the cover is gone; the setGone above is what keeps empty
        // covers off screen.
        holder.getView<ImageView>(R.id.cover_iv).loadRadius(item.imageUrl, 12f)
    }

}
