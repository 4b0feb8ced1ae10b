/*
 * Renders warning notices with time, title and content. It then styles the icon, card background
 * and both texts by the level string in jumpValue: "1" and "3" each get their own icon and fixed
 * colours. Any other value, including null, gets the green icon and the accent colours.
 */
package com.midevan.nbgys.ui.message.adapter.notice

import android.graphics.Color
import androidx.cardview.widget.CardView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.common.utils.DateTimeUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.entry.message.MessageItemBean
import com.midevan.nbgys.tools.utils.ext.color

/**
 * 预警消息格式
 */
class NoticeWarnProvider : BaseItemProvider<MessageItemBean>() {

    override val itemViewType: Int
        get() = MESSAGE_CONTENT_TYPE_WARN
    override val layoutId: Int
        get() = R.layout.message_notice_warn_item

    override fun convert(helper: BaseViewHolder, item: MessageItemBean) {
        helper.setText(R.id.txtTime, DateTimeUtils.formatDateTime(item.createTime))
            .setText(R.id.txtTitle, item.title)
            .setText(R.id.txtDesc, item.content)
        val rootView = helper.getView<CardView>(R.id.warn_msg_root)
        // Every branch sets the icon, the background and both text colours. Rows are recycled, so
        // a branch that skipped one would keep the previous item's styling.
        when(item.jumpValue) {
            "1" -> {
                helper.setImageResource(R.id.image, R.drawable.icon_complain_red)
                // The background and the text share the same RGB and differ only in alpha, so the
                // card is a faint tint of the text colour.
                rootView.setCardBackgroundColor(Color.parseColor("#1AFF0000"))
                helper.setTextColor(R.id.txtTitle, Color.parseColor("#FFFF0000"))
                helper.setTextColor(R.id.txtDesc, Color.parseColor("#FFFF0000"))
            }
            "3" -> {
                helper.setImageResource(R.id.image, R.drawable.icon_complain_yellow)
                rootView.setCardBackgroundColor(Color.parseColor("#1AFF8900"))
                helper.setTextColor(R.id.txtTitle, Color.parseColor("#FFFF8900"))
                helper.setTextColor(R.id.txtDesc, Color.parseColor("#FFFF8900"))
            }
            else -> {
                helper.setImageResource(R.id.image, R.drawable.icon_complain_green)
                // The fallback reads colour resources through the color extension, where the
                // branches above parse fixed colour strings.
                rootView.setCardBackgroundColor(R.color.colorAccentAlpha.color(context))
                helper.setTextColor(R.id.txtTitle, R.color.colorAccent.color(context))
                helper.setTextColor(R.id.txtDesc, R.color.colorAccent.color(context))
            }
        }
    }
}
