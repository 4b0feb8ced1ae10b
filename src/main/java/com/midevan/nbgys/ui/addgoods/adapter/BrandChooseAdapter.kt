/*
 * Lists brands with their name and logo, and marks the item view selected from each bean's
 * isSelected flag.
 */
package com.midevan.nbgys.ui.addgoods.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.nbgys.R
import com.midevan.nbgys.entry.goods.GoodsBrandBean
import com.midevan.nbgys.tools.utils.ext.loadDefault

/**
 * 商品品牌选择列表
 */
class BrandChooseAdapter : BaseQuickAdapter<GoodsBrandBean, BaseViewHolder>(R.layout.item_brand_choose) {

    /**
     * 设置选中状态、品牌名称和logo
     */
    override fun convert(holder: BaseViewHolder, item: GoodsBrandBean) {
        // The selected state is set on the whole row, so selector backgrounds in the row layout
        // can react to it.
        holder.itemView.isSelected = item.isSelected

        holder.setText(R.id.tv_name, item.brandName)
        holder.getView<ImageView>(R.id.iv_logo).loadDefault(item.brandLogo)
    }
}
