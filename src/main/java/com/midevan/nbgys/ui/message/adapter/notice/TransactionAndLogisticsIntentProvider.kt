/*
 * Renders view type 3 as a text-only notice row with the same layout and bindings as view type 4.
 * A tap opens the intention detail screen for the item's jumpValue.
 */
package com.midevan.nbgys.ui.message.adapter.notice

import android.view.View
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.common.utils.DateTimeUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.entry.message.TransactionAndLogisticsBean
import com.midevan.nbgys.ui.wholesale.activity.IntentionDetailActivity

class TransactionAndLogisticsIntentProvider : BaseItemProvider<TransactionAndLogisticsBean>() {
    /**
     * This number must match the type the owning adapter assigns to these items, or this provider
     * is never picked.
     */
    override val itemViewType: Int
        get() = 3
    override val layoutId: Int
        get() = R.layout.message_notice_item

    override fun convert(helper: BaseViewHolder, item: TransactionAndLogisticsBean) {
        helper.setText(R.id.txtTime, DateTimeUtils.formatDateTime(item.createTime))
            .setText(R.id.txtTitle, item.title).setText(R.id.txtDesc, item.content)
    }

    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: TransactionAndLogisticsBean,
        position: Int
    ) {
        super.onClick(helper, view, data, position)
        // Navigation is skipped when jumpValue is null, so the row then does nothing on tap.
        data.jumpValue?.let {
            IntentionDetailActivity.go(context, it)
        }
    }
}
