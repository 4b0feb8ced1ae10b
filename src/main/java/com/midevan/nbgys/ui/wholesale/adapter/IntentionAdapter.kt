/*
 * Renders each IntentionInfoModel as a card in item_intention. The card has a white background
 * with corner radius 6 on root_frame, the user's avatar with radius 3 and their name, the goods
 * picture with radius 6 and its name, and two label-value rows showing the purchase price and the
 * creation time.
 */
package com.midevan.nbgys.ui.wholesale.adapter

import android.graphics.Color
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.common.utils.DateTimeUtils
import com.midevan.common.utils.ShapeCreator
import com.midevan.common.widget.LeftToRightLayout
import com.midevan.nbgys.R
import com.midevan.nbgys.tools.glide.GlideUtils
import com.midevan.nbgys.ui.wholesale.data.IntentionInfoModel

class IntentionAdapter : BaseQuickAdapter<IntentionInfoModel, BaseViewHolder>(R.layout.item_intention){
    override fun convert(helper: BaseViewHolder, item: IntentionInfoModel) {
        // The background shape is created and applied in code on every bind, so each recycled card
        // gets it again.
        ShapeCreator.create().setSolidColor(Color.parseColor("#FFFFFF"))
            .setCornerRadius(6f).into(helper.getView(R.id.root_frame))
        GlideUtils.loadRadius(helper.getView<ImageView>(R.id.head_iv),item.userHeadPic,3)
        helper.setText(R.id.nickname_tv,item.userName)
        GlideUtils.loadRadius(helper.getView<ImageView>(R.id.goods_pic_iv),item.goodsPic,6)
        helper.setText(R.id.goods_name_tv,item.goodsName)
        // Only rightText is written on these LeftToRightLayout rows. Any other content in them
        // comes from the layout.
        helper.getView<LeftToRightLayout>(R.id.total_price_tv).rightText.text = "¥${item.purchasePrice}"
        // createTime passes through DateTimeUtils.longToStr2, so its expected unit and the output
        // format are whatever that helper defines.
        helper.getView<LeftToRightLayout>(R.id.time_tv).rightText.text = DateTimeUtils.longToStr2(item.createTime)
    }
}
