/*
 * Renders each TagModel as a single TextView chip showing tagName. item.isSelected is mirrored
 * onto the view's selected state so selector resources can style chosen tags. The adapter starts
 * with no data.
 */
package com.midevan.nbgys.ui.say.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.nbgys.R
import com.midevan.nbgys.entry.comment.TagModel

class FarmerTagAdapter :
    BaseQuickAdapter<TagModel, BaseViewHolder>(R.layout.item_farmer_tag, null) {

    override fun convert(holder: BaseViewHolder, item: TagModel) {
        with(holder.getView<TextView>(R.id.tv_name)) {
            isSelected = item.isSelected
            text = item.tagName
        }
    }
}
