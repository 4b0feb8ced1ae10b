/*
 * Binds each goods entry to an item_chat_goods row with a rounded image, the name and the sell
 * price with its unit, and reports taps on the send view as child clicks.
 */
package com.midevan.nbgys.ui.message.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.nbgys.R
import com.midevan.nbgys.entry.store.GoodsBean
import com.midevan.nbgys.tools.utils.ext.loadRadius
import com.midevan.nbgys.tools.utils.ext.setPriceStyle

class ChatGoodsAdapter  : BaseQuickAdapter<GoodsBean, BaseViewHolder>(R.layout.item_chat_goods,null){

    init {
        // Registering tv_send here is what routes its taps to the adapter's child-click listener;
        // without it the send view would not report clicks.
        addChildClickViewIds(R.id.tv_send)
    }

    override fun convert(holder: BaseViewHolder, item: GoodsBean) {
        holder.getView<ImageView>(R.id.iv_goods).loadRadius(item.getGoodsImg(),12f)
        holder.setText(R.id.tv_goods_name, item.name)
            .getView<TextView>(R.id.tv_price)
            .setPriceStyle(item.sellPrice, isShowUnit = true)
    }

}
