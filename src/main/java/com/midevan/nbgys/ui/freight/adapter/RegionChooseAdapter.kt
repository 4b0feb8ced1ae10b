/*
 * Renders a region tree flattened into one list with four row layouts chosen by AreaBean.itemType.
 * Types 0 to 2 show an expand arrow, a divider and a three-state checkbox, while type 3 shows a
 * selectable text. The adapter only draws the isOpen and selectedType flags; the owner receives
 * the clicks registered in init, changes those flags and refreshes the rows.
 */
package com.midevan.nbgys.ui.freight.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.nbgys.R
import com.midevan.nbgys.entry.freight.AreaBean

class RegionChooseAdapter(list: MutableList<AreaBean>) :
    BaseMultiItemQuickAdapter<AreaBean, BaseViewHolder>(list) {
    init {
        // These view type numbers must match the values AreaBean.itemType returns.
        addItemType(0, R.layout.item_template_region_province_choose)
        addItemType(1, R.layout.item_template_region_city_choose)
        addItemType(2, R.layout.item_template_region_country_choose)
        addItemType(3, R.layout.item_template_region_street_choose)
        addChildClickViewIds(R.id.iv_check, R.id.root, R.id.tv_street)
    }

    override fun convert(holder: BaseViewHolder, item: AreaBean) {
        when (item.itemType) {
            // The arrow points up and the divider is hidden while isOpen is true.
            0, 1, 2 -> {
                holder.setImageResource(
                    R.id.iv_open,
                    if (item.isOpen) R.drawable.icon_arrow_up_gray else R.drawable.icon_arrow_down_gray
                )
                    .setGone(R.id.divider, item.isOpen)
                    .setText(R.id.tv_area, item.regionName)
                    .setImageResource(
                        R.id.iv_check,
                        when (item.selectedType) {
                            // selectedType 0 shows an empty box and 1 shows a partial box; any
                            // other value, such as 2, shows a full check.
                            0 -> R.drawable.ic_check_box_no
                            1 -> R.drawable.vc_check_box_part
                            else -> R.drawable.ic_check_box_yes
                        }
                    )
            }

            3 -> {
                holder.setText(R.id.tv_street, item.regionName)
                // A street row counts as selected only when selectedType is 2, so a value of 1
                // leaves it unselected.
                holder.getView<TextView>(R.id.tv_street).isSelected = item.selectedType == 2

            }
        }
    }
}
