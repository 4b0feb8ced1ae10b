/*
 * Shows chosen tags by name with a delete icon and a view-picture link hidden unless isProve is 1.
 * Both taps go to the host's child click listener.
 */
package com.midevan.nbgys.ui.addgoods.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.nbgys.R
import com.midevan.nbgys.entry.goods.TagList

class LabelChooseShowAdapter :
    BaseQuickAdapter<TagList, BaseViewHolder>(R.layout.item_label_choose_show, null) {
    init {
        addChildClickViewIds(R.id.iv_delete,R.id.tv_look_pic)
    }
    override fun convert(holder: BaseViewHolder, item: TagList) {
        holder.setText(R.id.tv_name,item.name)
            .setGone(R.id.tv_look_pic,item.isProve!=1)
    }
}
