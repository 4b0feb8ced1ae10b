/*
 * Renders first-level label types as a tab-like list. The selected item gets its indicator shown,
 * medium text weight, accent color and a white background. Other items get normal weight and
 * primary text on the main background.
 */
package com.midevan.nbgys.ui.addgoods.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.nbgys.R
import com.midevan.nbgys.tools.utils.ext.color
import com.midevan.nbgys.tools.utils.ext.setMediumStyle
import com.midevan.nbgys.tools.utils.ext.setNormalStyle
import com.midevan.nbgys.ui.addgoods.data.LabelType

class FirstLabelTypeAdapter : BaseQuickAdapter<LabelType, BaseViewHolder>(R.layout.item_first_label_type, null) {

    override fun convert(holder: BaseViewHolder, item: LabelType) {
        holder.setText(R.id.tv_category, item.name)
            .setVisible(R.id.v_select, item.selected)
        val tvCategory = holder.getView<TextView>(R.id.tv_category)
        // Both branches set every style property because a recycled view keeps whatever style the
        // previous item left on it.
        if (item.selected) {
            tvCategory.setMediumStyle()
            tvCategory.setTextColor(color(R.color.colorAccent, tvCategory.context))
            tvCategory.setBackgroundColor(color(R.color.white, tvCategory.context))
        } else {
            tvCategory.setNormalStyle()
            tvCategory.setTextColor(color(R.color.textPrimaryColor, tvCategory.context))
            tvCategory.setBackgroundColor(color(R.color.main_bg, tvCategory.context))
        }
    }

}
