/*
 * Lists equity entries by their skuEquity name and description. Taps on the delete button and on
 * the row root go to the host's child click listener.
 */
package com.midevan.nbgys.ui.addgoods.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.nbgys.R
import com.midevan.nbgys.ui.addgoods.data.EquityBean

class RightsCardSettingAdapter : BaseQuickAdapter<EquityBean, BaseViewHolder>(R.layout.item_rights_card_setting, null) {

    init {
        addChildClickViewIds(R.id.btn_delete,R.id.root)
    }

    override fun convert(holder: BaseViewHolder, item: EquityBean) {
        holder.setText(R.id.tv_card_name,item.skuEquity?.name)
            .setText(R.id.tv_note,item.skuEquity?.description)
    }


}
