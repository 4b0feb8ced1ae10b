/*
 * Binds messages to the same message_notice_item layout the normal notice provider uses, but fills
 * the description from desc rather than content.
 */
package com.midevan.nbgys.ui.message.adapter.notice

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.common.utils.DateTimeUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.entry.message.MessageItemBean

class PlatformNoticeAdapter : BaseQuickAdapter<MessageItemBean, BaseViewHolder>(R.layout.message_notice_item) {

    override fun convert(holder: BaseViewHolder, item: MessageItemBean) {
        holder.setText(R.id.txtTime, DateTimeUtils.formatDateTime(item.createTime))
            .setText(R.id.txtTitle, item.title)
            .setText(R.id.txtDesc, item.desc)
    }
}
