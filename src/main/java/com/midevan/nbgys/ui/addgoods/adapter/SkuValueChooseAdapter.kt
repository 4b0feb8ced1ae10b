/*
 * Lists the values of one spec with a check mark, and reports taps on the row and on its delete
 * icon to the host as child clicks.
 */
package com.midevan.nbgys.ui.addgoods.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.nbgys.R
import com.midevan.nbgys.entry.goods.AddGoodsBean

class SkuValueChooseAdapter : BaseQuickAdapter<AddGoodsBean.SpecInfo.SpecInfoValue, BaseViewHolder>(R.layout.item_sku_value_choose){

    init {
        addChildClickViewIds(R.id.root,R.id.iv_delete)
    }

    override fun convert(holder: BaseViewHolder, item: AddGoodsBean.SpecInfo.SpecInfoValue) {
        holder.setText(R.id.tv_value, item.name)
            .setGone(R.id.iv_delete, item.belongType != null && item.belongType == 1)
        holder.getView<ImageView>(R.id.iv_check).isSelected = item.selected
    }

}
