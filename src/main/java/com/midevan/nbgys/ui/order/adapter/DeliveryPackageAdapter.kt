/*
 * Renders each package row as a one-row, four-column grid of square image views. convert empties
 * the grid on every bind and refills it with four new images from setGoodsItemView, each sized
 * from the screen width. The item string is never read, and every image shows the same default
 * drawable.
 */
package com.midevan.nbgys.ui.order.adapter

import android.view.View
import android.widget.GridLayout
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.common.utils.DisplayUtils
import com.midevan.nbgys.R

class DeliveryPackageAdapter @JvmOverloads constructor(layoutResId: Int = R.layout.item_package) :
    BaseQuickAdapter<String, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<GridLayout>(R.id.gl_goods).apply {
            orientation = GridLayout.HORIZONTAL
            rowCount = 1
            columnCount = 4

            // Clearing first stops a recycled holder from piling up more than four children across
            // rebinds.
            this.removeAllViews()
            this.addView(setGoodsItemView())
            this.addView(setGoodsItemView())
            this.addView(setGoodsItemView())
            this.addView(setGoodsItemView())
        }
    }

    private fun setGoodsItemView(): View {
        // four square items share the screen width minus 84dp of padding
        val itemWidth = (DisplayUtils.getScreenWidth(context) - DisplayUtils.dp2px(context, 84f)) / 4
        val image = ImageView(context)
        image.scaleType = ImageView.ScaleType.CENTER_CROP

        val params = GridLayout.LayoutParams()
        // A weight of 1 on both specs lets the cells share any leftover grid space evenly.
        params.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1F)
        params.rowSpec = GridLayout.spec(GridLayout.UNDEFINED, 1F)
        params.width = itemWidth
        params.height = itemWidth
        // Each image gets a 6dp left gap, so the spacing comes from margins rather than from the
        // grid.
        params.leftMargin = DisplayUtils.dp2px(context, 6f)

        image.layoutParams = params
        image.setImageResource(R.drawable.icon_default_avatar)
        return image
    }
}
