/*
 * Lists the detail lines of one intention, each shown as a name and a quantity cell.
 */
package com.midevan.nbgys.ui.wholesale.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.nbgys.R
import com.midevan.nbgys.ui.wholesale.data.IntentionInfoModel

/**
 * When showPrice is false (the default), only the quantity is shown. When it is true, the cell
 * shows price times quantity; for example, price 12.5 and quantity 3 render "¥12.5X3".
 */
class IntentionPurchaseAdapter(private val showPrice: Boolean = false) : BaseQuickAdapter<IntentionInfoModel.DetailInfo, BaseViewHolder>(R.layout.item_intention_purchase){
    override fun convert(helper: BaseViewHolder, item: IntentionInfoModel.DetailInfo) {
        helper.setText(R.id.spec_name_tv,item.name)
        helper.setText(R.id.spec_num_tv,if(showPrice) "¥${item.price}X${item.quantity}" else item.quantity)
    }
}
