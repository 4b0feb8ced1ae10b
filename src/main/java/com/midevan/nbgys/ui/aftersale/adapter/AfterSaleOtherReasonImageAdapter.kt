/*
 * Loads each reason image URL into a cell and registers reason_iv as a child click view, so a
 * child-click listener set by the host receives taps on the image with the item position.
 */
package com.midevan.nbgys.ui.aftersale.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.nbgys.R
import com.midevan.nbgys.tools.utils.ext.loadDefault

class AfterSaleOtherReasonImageAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_after_sale_other_reason_image) {

    init {
        addChildClickViewIds(R.id.reason_iv)
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<ImageView>(R.id.reason_iv).loadDefault(item)
    }

}
