package com.midevan.nbgys.ui.say.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.nbgys.R
import com.midevan.nbgys.entry.store.GoodsBean
import com.midevan.nbgys.tools.utils.ext.loadRadius
import com.midevan.nbgys.tools.utils.ext.setPriceStyle

/**
 * Lists goods for picking, with load-more paging. When isSelect is false the selection box is
 * hidden, so the same row doubles as a plain display list. Each row's box reflects
 * item.isSelected, and the price falls back to minPrice when sellPrice is null.
 */
class GoodsSelectAdapter(val isSelect: Boolean = true) :
    BaseQuickAdapter<GoodsBean, BaseViewHolder>(R.layout.item_farmer_say_select_goods, null),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: GoodsBean) {


        // The selected state is still set while the box is gone, so turning isSelect on would show
        // it correctly.
        holder.getView<View>(R.id.selectorBox).isSelected = item.isSelected
        holder.getView<ImageView>(R.id.coverIv).loadRadius(item.getGoodsImg(), 12f)
        holder.setText(R.id.goodsNameTv, item.name)
            .setGone(R.id.selectorBox, !isSelect)

        // The elvis operator picks minPrice only when sellPrice is null; the value is drawn at
        // size 16f.
        holder.getView<TextView>(R.id.priceTv).setPriceStyle(
            item.sellPrice ?: item.minPrice,
            16f
        )
    }
}
