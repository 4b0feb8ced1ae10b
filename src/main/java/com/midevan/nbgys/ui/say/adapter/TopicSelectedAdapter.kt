/*
 * Lists chosen topics as chips with a close icon.
 */
package com.midevan.nbgys.ui.say.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.nbgys.R
import com.midevan.nbgys.ui.say.data.TopicInfoModel

class TopicSelectedAdapter(layoutResId: Int = R.layout.item_topic_selected) : BaseQuickAdapter<TopicInfoModel, BaseViewHolder>(layoutResId) {
    init {
        // Taps on iv_close go to the adapter's item child click listener, not the item click
        // listener.
        addChildClickViewIds(R.id.iv_close)
    }
    override fun convert(holder: BaseViewHolder, item: TopicInfoModel) {
        // The row is always marked selected, while the name's selected state follows
        // item.isSelected, so only the text styling varies per topic.
        holder.itemView.isSelected = true
        holder.getView<TextView>(R.id.tv_name).run {
            isSelected = item.isSelected
            text = item.topicName
        }
    }
}
