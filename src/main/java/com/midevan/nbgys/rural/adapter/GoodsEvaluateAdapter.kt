/*
 * Shows each string as an image URL in an evaluation thumbnail, and puts a "+count" badge on the
 * item at layout position 3 when there are more items than are shown.
 */
package com.midevan.nbgys.rural.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.nbgys.R
import com.midevan.nbgys.tools.utils.ext.load

/**
 * 商品评价
 */
class GoodsEvaluateAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_goods_evaluate) {

    private var count = 0

    fun count(totalCount: Int) {
        // Stores totalCount minus 4. For example, 9 gives a badge of +5, while 4 or less gives
        // zero or below and keeps the badge hidden. Call this before items are bound.
        this.count = totalCount - 5 + 1
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<ImageView>(R.id.image).load(item)
        holder.setText(R.id.tv_count, "+$count")
            .setVisible(R.id.tv_count, holder.layoutPosition == 3 && count > 0)
    }
}
