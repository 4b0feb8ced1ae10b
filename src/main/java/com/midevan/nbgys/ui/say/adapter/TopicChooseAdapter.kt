/*
 * Binds each item_topic row by showing the topic name with a leading "#"; a topic named travel
 * reads "#travel".
 */
package com.midevan.nbgys.ui.say.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.nbgys.R
import com.midevan.nbgys.ui.say.data.TopicInfoModel

class TopicChooseAdapter : BaseQuickAdapter<TopicInfoModel, BaseViewHolder>(R.layout.item_topic) {
    override fun convert(holder: BaseViewHolder, item: TopicInfoModel) {
        holder.setText(R.id.tv_topic, "#${item.topicName}")
    }
}
