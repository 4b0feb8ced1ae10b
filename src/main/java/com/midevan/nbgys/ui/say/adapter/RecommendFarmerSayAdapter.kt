/*
 * Binds each recommended farmer post to a card showing its text, author, video tag, like count,
 * avatar and cover. The full convert sets every view. The payload convert lets callers refresh
 * only the like count, so images are not reloaded.
 */
package com.midevan.nbgys.ui.say.adapter

import android.graphics.Color
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.common.utils.ShapeCreator
import com.midevan.nbgys.R
import com.midevan.nbgys.tools.utils.ext.formatToAdd
import com.midevan.nbgys.tools.utils.ext.load
import com.midevan.nbgys.tools.utils.ext.loadHeadPic
import com.midevan.nbgys.ui.say.data.FarmerSayInfoModel

class RecommendFarmerSayAdapter : BaseQuickAdapter<FarmerSayInfoModel, BaseViewHolder>(R.layout.item_agra_me_recommend_farmer_say) {

    override fun convert(holder: BaseViewHolder, item: FarmerSayInfoModel) {
        // Rebuilds the rounded, translucent dark background of the video tag on every bind.
        // Whether the tag is shown depends on isVideo() below.
        ShapeCreator.create()
            .setCornerRadius(4f)
            .setSolidColor(Color.parseColor("#59000000"))
            .into(holder.getView(R.id.video_tag))
        // Title is used instead of content only when title is null, so an empty non-null title
        // shows blank. The view is hidden only when both are null or empty.
        holder.setText(
            R.id.content_tv,
            item.title ?: item.content
        ).setGone(
            R.id.content_tv,
            item.content.isNullOrEmpty() && item.title.isNullOrEmpty()
        ).setText(R.id.nickname_tv, item.userName)
            .setVisible(R.id.video_tag, item.isVideo())
            .setText(R.id.thumb_num_tv, item.likeNum.formatToAdd())
            .setGone(R.id.thumb_num_tv, item.likeNum == null || item.likeNum!! <= 0)
        holder.getView<ImageView>(R.id.head_iv).loadHeadPic(item.userImage)
        holder.getView<ImageView>(R.id.cover_iv).load(item.getCoverPath())
    }

    override fun convert(holder: BaseViewHolder, item: FarmerSayInfoModel, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        // Only the first payload is read. "updateThumb" reapplies the like count with the same
        // hide rule as the full bind, and any other payload changes nothing here.
        when (payloads.firstOrNull()) {
            "updateThumb" -> {
                holder.setText(R.id.thumb_num_tv, item.likeNum.formatToAdd())
                    .setGone(R.id.thumb_num_tv, item.likeNum == null || item.likeNum!! <= 0)
            }
        }
    }
}
