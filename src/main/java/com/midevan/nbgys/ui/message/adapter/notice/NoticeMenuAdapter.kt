/*
 * Binds each menu entry to an item_notice_menu row with its icon, menu title, latest message title
 * and formatted time, and shows a red dot only for flagged entries.
 */
package com.midevan.nbgys.ui.message.adapter.notice

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.common.utils.DateTimeUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.ui.message.data.NoticeMenuBean

class NoticeMenuAdapter : BaseQuickAdapter<NoticeMenuBean, BaseViewHolder>(R.layout.item_notice_menu) {

    override fun convert(holder: BaseViewHolder, item: NoticeMenuBean) {
        holder.setImageResource(R.id.menu_iv, item.menuIconRes)
        holder.setText(R.id.menu_title_tv, item.menuTitle)
        holder.setText(R.id.tip_tv, item.messageTitle)
        // setGone(true) hides the view, so the dot is visible only when isShowRedHot is true.
        holder.setGone(R.id.msg_point, !item.isShowRedHot)
        holder.setText(R.id.time_tv, DateTimeUtils.formatDateTime(item.createTime))
    }

}
