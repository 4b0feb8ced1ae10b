/*
 * Renders view type 4 as a text-only notice row: time, title and content. It shares the
 * message_notice_item layout with view type 3, and it overrides no click handler, so tapping opens
 * nothing.
 */
package com.midevan.nbgys.ui.message.adapter.notice

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.common.utils.DateTimeUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.entry.message.TransactionAndLogisticsBean

class TransactionAndLogisticsFixProvider : BaseItemProvider<TransactionAndLogisticsBean>() {
    override val itemViewType: Int
        get() = 4
    override val layoutId: Int
        get() = R.layout.message_notice_item

    override fun convert(helper: BaseViewHolder, item: TransactionAndLogisticsBean) {
        helper.setText(R.id.txtTime, DateTimeUtils.formatDateTime(item.createTime))
            .setText(R.id.txtTitle, item.title).setText(R.id.txtDesc, item.content)
    }
}
