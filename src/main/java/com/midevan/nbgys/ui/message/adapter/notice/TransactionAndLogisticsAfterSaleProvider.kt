/*
 * Renders view type 2 of the notice list as an after-sale row: it shows the formatted time, title,
 * content and one goods thumbnail. Tapping the row opens the after-sale detail screen, keyed by
 * the item's jumpValue.
 */
package com.midevan.nbgys.ui.message.adapter.notice

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.common.utils.DateTimeUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.entry.message.TransactionAndLogisticsBean
import com.midevan.nbgys.tools.utils.ext.loadDefault
import com.midevan.nbgys.ui.aftersale.activity.AfterSaleDetailActivity

class TransactionAndLogisticsAfterSaleProvider :
    BaseItemProvider<TransactionAndLogisticsBean>() {
    override val itemViewType: Int
        get() = 2
    override val layoutId: Int
        get() = R.layout.item_transactionandlogistics_aftersale

    override fun convert(helper: BaseViewHolder, item: TransactionAndLogisticsBean) {
        helper.setText(R.id.msg_time_tv, DateTimeUtils.formatDateTime(item.createTime))
        helper.setText(R.id.title_tv, item.title)
        helper.setText(R.id.msg_content_tv, item.content)
        val goodsList = item.goodsList
        // Only the first goods image is shown; an empty goodsList gives null here, which
        // loadDefault receives as is.
        helper.getView<ImageView>(R.id.goods_iv)
            .loadDefault(goodsList.firstOrNull()?.imageMainUrl)
    }

    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: TransactionAndLogisticsBean,
        position: Int
    ) {
        super.onClick(helper, view, data, position)
        // A null jumpValue makes the tap do nothing beyond the base click handling.
        data.jumpValue?.let { AfterSaleDetailActivity.go(context, it) }
    }
}
