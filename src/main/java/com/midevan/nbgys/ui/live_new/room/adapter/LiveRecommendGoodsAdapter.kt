/*
 * Binds the rows of a live-room goods list: image, name, a 1-based rank, prices and a recommend
 * button. convert fills each recycled row. setRecommendStatus then styles that row's button from
 * the item's own isRecommend flag and from the adapter-wide isRecommending flag. Taps on the
 * button are reported through the adapter's child-click mechanism.
 */
package com.midevan.nbgys.ui.live_new.room.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.common.utils.ShapeCreator
import com.midevan.nbgys.R
import com.midevan.nbgys.tools.utils.ext.loadRadius
import com.midevan.nbgys.tools.utils.ext.setPriceStyle
import com.midevan.nbgys.ui.live_new.data.LiveGoodsInfoModel
import com.midevan.nbgys.ui.live_new.weiget.RecommendGoodsTextView

class LiveRecommendGoodsAdapter(layoutResId: Int = R.layout.item_live_goods_recommend) :
    BaseQuickAdapter<LiveGoodsInfoModel, BaseViewHolder>(layoutResId) {

    /**
     * When true, buttons of items not being recommended are greyed out. It is read only while
     * binding, so rows show a change only once they are rebound.
     */
    var isRecommending: Boolean = false

    init {
        // Makes taps on tv_recommend reach the adapter's child-click listener instead of only the
        // row click.
        addChildClickViewIds(R.id.tv_recommend)
    }

    override fun convert(holder: BaseViewHolder, item: LiveGoodsInfoModel) {
        // The tag is hidden when promGoodsId is null or empty, but its shape is reapplied on every
        // bind.
        holder.setGone(R.id.prom_tag, item.promGoodsId.isNullOrEmpty())
        ShapeCreator.create().setCornerRadius(4f).setSolidColor(
            Color.parseColor("#F59A23")
        ).into(holder.getView(R.id.prom_tag))
        holder.getView<ImageView>(R.id.iv_goods).loadRadius(item.imageUrl, 12f)
        holder.setText(R.id.tv_goods_name, item.name)
            .setText(R.id.tv_num, (holder.layoutPosition + 1).toString())
        if (item.isDistributionGoods) {
            // Both branches set label and award-price visibility explicitly, because a recycled
            // holder may still show the other branch's state.
            holder.setGone(R.id.label, false)
            holder.setGone(R.id.tv_award_price, false)

            holder.getView<TextView>(R.id.tv_price).setPriceStyle(
                item.price, textColor = R.color.textPrimaryColor
            )
            holder.getView<TextView>(R.id.tv_award_price).setPriceStyle(
                item.commissionValue
            )
        } else {
            holder.setGone(R.id.label, true)
            holder.setGone(R.id.tv_award_price, true)

            holder.getView<TextView>(R.id.tv_price).setPriceStyle(
                item.price
            )
        }

        setRecommendStatus(item, holder.getView(R.id.tv_recommend))
    }

    private fun setRecommendStatus(
        item: LiveGoodsInfoModel,
        tv: RecommendGoodsTextView
    ) {
        if (item.isRecommend) {
            tv.text = "推荐中"
            tv.setTextColor(Color.WHITE)
            tv.setBackgroundResource(R.drawable.btn_red_gradient)
            tv.setCurrentTime(item.countTime)
        } else {
            tv.text = "推荐"
            if (isRecommending) {
                tv.setTextColor(Color.parseColor("#4d333333"))
                tv.setBackgroundResource(R.drawable.btn_main_circle_gray)

            } else {
                tv.setTextColor(Color.WHITE)
                tv.setBackgroundResource(R.drawable.btn_red_gradient)
            }
            // Rows that are not being recommended always pass 0 instead of the item's countTime.
            tv.setCurrentTime(0)
        }
    }
}
