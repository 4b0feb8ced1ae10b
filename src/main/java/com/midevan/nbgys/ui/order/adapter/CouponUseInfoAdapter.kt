/*
 * Lists per-SKU coupon usage, showing only the first two entries until the caller expands it.
 * setSourceData keeps a full copy and displays a short prefix, setExpand(true) swaps in that copy,
 * and convert strikes through and greys any SKU with no uses left.
 */
package com.midevan.nbgys.ui.order.adapter

import android.graphics.Paint
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.nbgys.R
import com.midevan.nbgys.tools.utils.ext.color
import com.midevan.nbgys.ui.order.data.CouponInfoUseData

class CouponUseInfoAdapter : BaseQuickAdapter<CouponInfoUseData, BaseViewHolder>(R.layout.rv_item_coupon_use_info) {
    private val sourceList = mutableListOf<CouponInfoUseData>()

    fun setSourceData(list: MutableList<CouponInfoUseData>) {
        sourceList.clear()
        sourceList.addAll(list)
        // Shows at most two rows, so a five-item list shows items 0 and 1; subList is a view
        // backed by the passed list, not by sourceList.
        setNewInstance(list.subList(0, if (list.size <= 2) list.size else 2))
    }

    fun setExpand(isExpand: Boolean) {
        // Passing false changes nothing, so the list does not collapse back to two rows.
        if (isExpand) {
            setNewInstance(sourceList)
        }
    }

    override fun convert(holder: BaseViewHolder, item: CouponInfoUseData) {
        holder.setText(R.id.tv_skuName, "· ${item.sku}")
            .setText(R.id.tvUsedNum, item.usedNum.toString())
            .setText(R.id.tvCanUseNum, item.canUse.toString())

        val skuTV = holder.getView<TextView>(R.id.tv_skuName)
        // A usable count of zero or below marks the SKU as used up.
        if (item.canUse <= 0) {
            skuTV.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            // Clears only the strike-through bit and keeps the view's other paint flags.
            skuTV.paint.flags = skuTV.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }
        skuTV.setTextColor(if (item.canUse <= 0) R.color.textThirdColor.color(context) else R.color.textPrimaryColor.color(context))
        // Forces a redraw so the changed paint flags show at once.
        skuTV.invalidate()
    }
}
