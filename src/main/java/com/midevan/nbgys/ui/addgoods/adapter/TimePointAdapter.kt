package com.midevan.nbgys.ui.addgoods.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.common.utils.DateTimeUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.entry.DateBean

class TimePointAdapter : BaseQuickAdapter<DateBean, BaseViewHolder>(R.layout.item_time_point) {

    override fun convert(holder: BaseViewHolder, item: DateBean) {
        // The pattern has no zero padding, so a date on March 5 appears as 3月5日 and is shown as
        // month and day only, without the year.
        holder.setText(
            R.id.tv_content, DateTimeUtils.formatTime("M月d日",
                item.date.time))
    }
}
