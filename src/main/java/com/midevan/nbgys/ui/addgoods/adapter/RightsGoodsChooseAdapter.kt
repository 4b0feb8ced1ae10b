/*
 * Binds each equity goods entry to a choosable row; the check mark reflects the item's isSelected,
 * and the card content comes from the shared rights-goods helper.
 */
package com.midevan.nbgys.ui.addgoods.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.nbgys.R
import com.midevan.nbgys.ui.addgoods.adapter.helper.setRightsGoodsItemView
import com.midevan.nbgys.ui.addgoods.data.EquityGoodsBean

class RightsGoodsChooseAdapter :
    BaseQuickAdapter<EquityGoodsBean, BaseViewHolder>(R.layout.item_rights_goods_choose) {

    override fun convert(holder: BaseViewHolder, item: EquityGoodsBean) {
        // Rebinding the row is the only thing that refreshes the check mark after isSelected
        // changes.
        holder.getView<ImageView>(R.id.iv_choose).isSelected = item.isSelected
        setRightsGoodsItemView(holder.getView(R.id.layout_goods), item)
    }
}
