/*
 * Shows each part of a combination good as a row with its goods name and its SKU names.
 */
package com.midevan.nbgys.rural.dialog

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.nbgys.R
import com.midevan.nbgys.rural.entry.AssemblyGoodsDetailList

class CombinationGoodsAdapter: BaseQuickAdapter<AssemblyGoodsDetailList, BaseViewHolder>(R.layout.item_combination_goods_attr) {
    override fun convert(holder: BaseViewHolder, item: AssemblyGoodsDetailList) {
        // skuNames is shown as given, with no formatting.
        holder.setText(R.id.tv_goods_name,item.goodsName).setText(R.id.tv_goods_sku,item.skuNames)
    }
}
