/*
 * Shows each topic as one text label prefixed with a hash sign. It uses item_farmer_tag unless
 * another layout with a tv_name TextView is passed in.
 */
package com.midevan.nbgys.ui.say.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.nbgys.R
import com.midevan.nbgys.ui.say.data.TopicInfoModel

class TopicAdapter(layoutResId: Int = R.layout.item_farmer_tag) : BaseQuickAdapter<TopicInfoModel, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: TopicInfoModel) {
        holder.getView<TextView>(R.id.tv_name).text = "#${item.topicName}"
    }
}
