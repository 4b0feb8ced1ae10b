/*
 * Fills rural goods cards with image, name, price, commission and sales or share counts.
 * Constructor flags decide whether the add and delete buttons and the number indicator show.
 * isNowEdit switches the checkbox row used in edit mode.
 */
package com.midevan.nbgys.rural.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.nbgys.R
import com.midevan.nbgys.rural.entry.GoodsDataBean
import com.midevan.nbgys.tools.utils.ext.formatZero
import com.midevan.nbgys.tools.utils.ext.loadRadius

class RuralChooseGoodsAdapter(private var isShowAddBtn: Boolean = false, private var isShowItemNumIndicator: Boolean = false,var isShowDelBtn:Boolean = false) :
    BaseQuickAdapter<GoodsDataBean.RuralGoods, BaseViewHolder>(R.layout.item_rural_goods) {
    private var isNowEdit: Boolean = false

    init {
        // Registering these IDs sends taps on them to the adapter's item-child click listener
        // rather than the whole-item listener.
        addChildClickViewIds(R.id.tv_btn, R.id.img_checkBox,R.id.img_del,R.id.tv_share)
    }

    override fun convert(holder: BaseViewHolder, item: GoodsDataBean.RuralGoods) {
        // 是否需要删除按钮
        holder.setGone(R.id.img_del,!isShowDelBtn)
        holder.getView<TextView>(R.id.img_checkBox).isSelected = item.isChecked
        holder.setGone(R.id.ll_numberAndCheckBox, !isNowEdit)
            .setGone(R.id.img_checkBox, !isNowEdit)
            .setGone(R.id.tv_indicatorNum, !isShowItemNumIndicator && isNowEdit)

        holder.setGone(R.id.tv_btn, !isShowAddBtn)
        holder.getView<ImageView>(R.id.img_goods).loadRadius(item.imageUrls,8f)

        // Default text shows sales only. If shareNum is above zero it is replaced, so salesSum 12
        // and shareNum 3 give "已售12    已转3".
        var num = "已售" + "${item.salesSum}"
        // 是否有分享数
        if (item.shareNum ?: 0 > 0) {
            num = "已售${item.salesSum}    已转${item.shareNum}"
        }

        // The commission mark is hidden when commissionValue is null or empty. In that case the
        // text set below is empty, so no "¥" is shown.
        holder.setGone(R.id.tv_award_priceMark, item.commissionValue.isNullOrEmpty())
            .setGone(R.id.tv_num, item.shareNum ?: 0 <= 0 && item.salesSum ?: 0 <= 0)
            .setText(R.id.tv_goodsName, item.name)
            .setText(R.id.tv_num, num)
            .setText(R.id.tv_price, "¥${item.price.formatZero()}")
            .setText(R.id.tv_award_price, if (item.commissionValue.isNullOrEmpty()) "" else "¥${item.commissionValue.formatZero()}")
    }
}
