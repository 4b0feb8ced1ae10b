/*
 * Shows each recommended topic as hash-prefixed name text plus an image. A replacement layout must
 * contain tv_topic and iv_topic views.
 */
package com.midevan.nbgys.ui.say.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.nbgys.R
import com.midevan.nbgys.tools.utils.ext.loadDefault
import com.midevan.nbgys.ui.say.data.TopicInfoModel

class TopicRecommendAdapter(layoutResId: Int = R.layout.item_topic_recommend) :
    BaseQuickAdapter<TopicInfoModel, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: TopicInfoModel) {
        holder.setText(R.id.tv_topic, "#${item.topicName}")
        // The image is reloaded on every bind, so recycled rows show the new topic's picture.
        holder.getView<ImageView>(R.id.iv_topic).loadDefault(item.topicImage)
    }
}
