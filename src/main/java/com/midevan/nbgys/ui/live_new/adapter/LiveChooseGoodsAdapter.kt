/*
 * Binds goods rows for a live-stream goods picker. Each row gets a selector icon that follows the
 * item's isSelected flag, and a promotion tag that shows only when promGoodsId is non-empty.
 * isDistribution is fixed at construction and adds sales and share counts plus a commission price,
 * while showSelector can be switched later.
 */
package com.midevan.nbgys.ui.live_new.adapter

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

class LiveChooseGoodsAdapter(var showSelector: Boolean = true, val isDistribution: Boolean = false) :
    BaseQuickAdapter<LiveGoodsInfoModel, BaseViewHolder>(R.layout.layout_live_choose_goods2) {
    /**
     * Every row reads showSelector inside convert, so a full notifyDataSetChanged is needed for
     * rows already on screen to pick up the new value.
     */
    fun showSelector(showSelector: Boolean) {
        this.showSelector = showSelector
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: LiveGoodsInfoModel) {
        holder.setGone(R.id.selGoodsIv, !showSelector).setGone(
            R.id.prom_tag,
            item.promGoodsId.isNullOrEmpty()
        )
        ShapeCreator.create().setCornerRadius(4f).setSolidColor(Color.parseColor("#F59A23")).into(holder.getView(R.id.prom_tag))
        holder.getView<ImageView>(R.id.selGoodsIv).isSelected = item.isSelected
        // setVisible(false) makes these views invisible but they still take space, unlike setGone,
        // so rows keep the same height in both modes.
        holder.setVisible(R.id.tv_num, isDistribution)
            .setVisible(R.id.tv_award_price, isDistribution).setVisible(R.id.label, isDistribution)
        if (isDistribution) {
            holder.getView<ImageView>(R.id.goods_iv).loadRadius(item.imageUrl, 8f)
            holder.setText(R.id.goods_name_tv, item.name)
            // A null count shows as zero. For example, salesSum 12 and shareNum null give "已售12
            // 已转0".
            val totalNum = item.salesSum ?: 0
            val shareNum = item.shareNum ?: 0
            holder.setText(R.id.tv_num, "已售$totalNum" + "   已转$shareNum")
            holder.getView<TextView>(R.id.min_price_tv)
                .setPriceStyle(
                    item.price,
                    textSize = 14f,
                    textColor = R.color.textPrimaryColor
                )
            holder.getView<TextView>(R.id.tv_award_price)
                .setPriceStyle(item.commissionValue)
        } else {
            holder.getView<ImageView>(R.id.goods_iv).loadRadius(item.imageUrl, 8f)
            holder.setText(R.id.goods_name_tv, item.name)
            holder.getView<TextView>(R.id.min_price_tv).setPriceStyle(item.price)
        }
    }
}
