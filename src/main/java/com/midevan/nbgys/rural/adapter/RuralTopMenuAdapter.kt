/*
 * Shows a single image per top-menu entry. No text or click IDs are bound here.
 */
package com.midevan.nbgys.rural.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.nbgys.R
import com.midevan.nbgys.rural.entry.SingleImageBean
import com.midevan.nbgys.tools.utils.ext.load

class RuralTopMenuAdapter():BaseQuickAdapter<SingleImageBean, BaseViewHolder>(R.layout.item_rural_single_img) {
    override fun convert(holder: BaseViewHolder, item: SingleImageBean) {
        // Only imgRes is used from SingleImageBean.
        holder.getView<ImageView>(R.id.img).load(item.imgRes)
    }
}
