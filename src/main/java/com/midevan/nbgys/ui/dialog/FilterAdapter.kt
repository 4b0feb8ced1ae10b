/*
 * Binds filter options to rows. A chosen item gets the accent colour, medium text and a visible
 * check icon, and any other item gets primary colour and normal text. The adapter only reads
 * isChoose and never changes it.
 */
package com.midevan.nbgys.ui.dialog

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.nbgys.R
import com.midevan.nbgys.tools.utils.ext.color
import com.midevan.nbgys.tools.utils.ext.setMediumStyle
import com.midevan.nbgys.tools.utils.ext.setNormalStyle

class FilterAdapter : BaseQuickAdapter<PartShadowData, BaseViewHolder>(R.layout.item_goods_category_choose) {
    override fun convert(holder: BaseViewHolder, item: PartShadowData) {
        holder.getView<TextView>(R.id.tv_name).run {
            text = item.name
            // Both branches set colour and style, because recycled rows keep the look of the item
            // they showed before.
            if (item.isChoose) {
                setTextColor(color(R.color.colorAccent, context))
                setMediumStyle()
            } else {
                setTextColor(color(R.color.textPrimaryColor, context))
                setNormalStyle()
            }
        }
        holder.setVisible(R.id.iv_choose,item.isChoose)
    }
}
