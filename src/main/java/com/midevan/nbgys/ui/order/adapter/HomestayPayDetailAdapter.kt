/*
 * Binds each goods line of a homestay payment breakdown. It shows the SKU name followed by the
 * weekday derived from it, and the room count with the unit price.
 */
package com.midevan.nbgys.ui.order.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.nbgys.R
import com.midevan.nbgys.entry.store.TradeOrderGoodsVo
import com.midevan.nbgys.tools.utils.ext.time2Week

class HomestayPayDetailAdapter(layoutResId: Int = R.layout.item_homestay_order_pay_detail) :
    BaseQuickAdapter<TradeOrderGoodsVo, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: TradeOrderGoodsVo) {
        // time2Week is given the yyyy-MM-dd pattern for skuName, so the row assumes the SKU name
        // holds a date.
        holder.setText(
            R.id.tv_sku_name,
            "${item.skuName} ${
                item.skuName.time2Week(
                    "yyyy-MM-dd"
                )
            }"
        ).setText(R.id.tv_value, "${item.sellCount}间x¥${item.sellPrice}")
    }
}
