/*
 * Binds each spec entry's name to a row. The check icon is visible when isItemChoose is true, and
 * the name is drawn in the third text colour when selected is true, otherwise in the primary
 * colour.
 */
package com.midevan.nbgys.ui.addgoods.dialog

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.nbgys.R
import com.midevan.nbgys.entry.goods.AddGoodsBean
import com.midevan.nbgys.tools.utils.ext.color

class CustomInfoAdapter : BaseQuickAdapter<AddGoodsBean.SpecInfo, BaseViewHolder>(R.layout.item_goods_category_choose) {
    override fun convert(holder: BaseViewHolder, item: AddGoodsBean.SpecInfo) {
        holder.setText(R.id.tv_name, item.name)
            .setVisible(R.id.iv_choose, item.isItemChoose)
        // The text colour depends on selected, while the check icon depends on isItemChoose, so
        // the two can differ.
        holder.setTextColor(
            R.id.tv_name,
            if (item.selected) R.color.textThirdColor.color(context)
            else R.color.textPrimaryColor.color(context)
        )
    }
}
