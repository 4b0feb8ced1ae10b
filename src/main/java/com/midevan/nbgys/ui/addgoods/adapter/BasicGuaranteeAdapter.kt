/*
 * Shows each guarantee's label and value. With isShow true, every row shows the fixed guarantee
 * icon; otherwise a checkbox shows item.isChoose.
 */
package com.midevan.nbgys.ui.addgoods.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.nbgys.R
import com.midevan.nbgys.ui.addgoods.data.BasicGuaranteeBean

/**
 * 基础保障适配器
 */
class BasicGuaranteeAdapter(val isShow: Boolean = false) : BaseQuickAdapter<BasicGuaranteeBean, BaseViewHolder>(R.layout.item_basic_guarantee) {

    /**
     * 更新内容UI
     */
    override fun convert(holder: BaseViewHolder, item: BasicGuaranteeBean) {
        // isShow takes priority over isChoose.
        holder.setText(R.id.tv_value, item.value)
           .setText(R.id.tv_label, item.label)
           .setImageResource(R.id.iv_choose, if (isShow) R.drawable.icon_guarantee else if (item.isChoose) R.drawable.ic_check_box_yes else R.drawable.checkbox_unchecked_set_price)
    }
}
