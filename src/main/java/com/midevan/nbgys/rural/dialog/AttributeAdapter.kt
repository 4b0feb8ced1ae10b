/*
 * Turns each goods attribute into one row, with a name label that carries an optional unit and a
 * value text made by joining its values.
 */
package com.midevan.nbgys.rural.dialog

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.nbgys.R
import com.midevan.nbgys.rural.entry.GoodsAttributeData

class AttributeAdapter(layoutResId: Int = R.layout.item_goods_attribute) :
    BaseQuickAdapter<GoodsAttributeData, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: GoodsAttributeData) {
        val value = StringBuilder()
        // Each value is followed by a space, so ["red","blue"] gives "red blue " and an empty list
        // gives empty text.
        for (s in item.attributeValue) {
            value.append(s).append(" ")
        }
        val text =
            if (item.unit.isNullOrEmpty()) item.attributeName else item.attributeName + "(" + item.unit.toString() + ")"
        holder.setText(R.id.tv_type, text).setText(R.id.tv_value, value)
    }
}
