/*
 * Binds each CommonDialogPickerBean into an item_goods_category_choose row, showing its trimmed
 * name and making the check icon visible only when isSelected is true.
 */
package com.midevan.nbgys.ui.dialog

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.nbgys.R
import com.midevan.nbgys.entry.picker.CommonDialogPickerBean

class ChooseAdapter :
    BaseQuickAdapter<CommonDialogPickerBean, BaseViewHolder>(R.layout.item_goods_category_choose) {
    override fun convert(holder: BaseViewHolder, item: CommonDialogPickerBean) {
        holder.setText(R.id.tv_name, item.name.trim())
            .setVisible(R.id.iv_choose, item.isSelected)
    }

}
