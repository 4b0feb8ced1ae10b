/*
 * Binds each GoodsFilter row in the filter drawer list. The title fills the item's text view, and
 * isChoose sets its selected state so the layout can style chosen filters.
 */
package com.midevan.nbgys.ui.goods.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.nbgys.R
import com.midevan.nbgys.ui.goods.dialog.GoodsFilter

class GoodsFilterDrawerAdapter :
        BaseQuickAdapter<GoodsFilter, BaseViewHolder>(R.layout.item_goods_category_filter) {
    override fun convert(holder: BaseViewHolder, item: GoodsFilter) {
        holder.getView<TextView>(R.id.tv_item).run {
            text = item.title
            isSelected = item.isChoose
        }
    }
}
