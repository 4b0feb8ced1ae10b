/*
 * Binds each IntentionGoodsBean into an item_choose_whole_goods row: the name, the goods ID with a
 * label prefix, a ¥-prefixed price and an image with corner radius 6. No child click ids are
 * registered, so taps reach the owner only through item clicks.
 */
package com.midevan.nbgys.ui.wholesale.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.nbgys.R
import com.midevan.nbgys.tools.glide.GlideUtils
import com.midevan.nbgys.tools.utils.ext.setMediumStyle
import com.midevan.nbgys.ui.wholesale.data.IntentionGoodsBean

class ChooseWholeGoodsAdapter : BaseQuickAdapter<IntentionGoodsBean, BaseViewHolder>(R.layout.item_choose_whole_goods) {

    override fun convert(helper: BaseViewHolder, item: IntentionGoodsBean) {
        // String templates print a null field as the text "null"; for example, a null price shows
        // as "¥null".
        helper.setText(R.id.tv_goods_name, item.name)
            .setText(R.id.tv_goods_id, "商品ID:${item.goodsId}")
            .setText(R.id.tv_goods_price, "¥${item.price}")
        // The styles are reapplied on every bind because a recycled holder may come from any
        // earlier row.
        helper.getView<TextView>(R.id.tv_goods_name).setMediumStyle()
        helper.getView<TextView>(R.id.tv_goods_price).setMediumStyle()
        GlideUtils.loadRadius(helper.getView<ImageView>(R.id.iv_goods), item.goodsImg, 6)
    }
}
