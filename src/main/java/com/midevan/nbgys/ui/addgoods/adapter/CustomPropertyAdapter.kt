/*
 * Shows each custom attribute's name in a row and registers the delete icon and the row root as
 * child clicks, so the owner handles both through the child-click listener.
 */
package com.midevan.nbgys.ui.addgoods.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.nbgys.R
import com.midevan.nbgys.entry.goods.AttributeBean

class CustomPropertyAdapter : BaseQuickAdapter<AttributeBean, BaseViewHolder>(R.layout.item_custom_property, null) {

    init {
        addChildClickViewIds(R.id.iv_delete, R.id.root)
    }

    override fun convert(holder: BaseViewHolder, item: AttributeBean) {
        holder.setText(R.id.tv_name, item.name)

    }

}
