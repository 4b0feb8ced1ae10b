/*
 * Renders each tag group as a single label whose selected state follows the group's selected flag,
 * so selector styling on the label can show the choice.
 */
package com.midevan.nbgys.ui.addgoods.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.nbgys.R
import com.midevan.nbgys.entry.goods.TagGroupBean

class TagGroupAdapter :
    BaseQuickAdapter<TagGroupBean, BaseViewHolder>(R.layout.item_tag_group) {
    override fun convert(holder: BaseViewHolder, item: TagGroupBean) {
        holder.getView<TextView>(R.id.name).apply {
            isSelected = item.selected
            text = item.name
        }
    }
}
