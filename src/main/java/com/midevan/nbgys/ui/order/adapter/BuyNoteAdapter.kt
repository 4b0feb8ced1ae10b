/*
 * Shows each goods attribute as a titled note, with the attribute name as the title and all its
 * values as the body.
 */
package com.midevan.nbgys.ui.order.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.nbgys.R
import com.midevan.nbgys.rural.entry.GoodsAttributeData

class BuyNoteAdapter : BaseQuickAdapter<GoodsAttributeData, BaseViewHolder>(R.layout.item_buy_note) {
    override fun convert(holder: BaseViewHolder, item: GoodsAttributeData) {
        holder.setText(R.id.tv_title, item.attributeName)
            .setText(R.id.tv_content, item.attributeValue.joinToString("\n"))
    }
}
