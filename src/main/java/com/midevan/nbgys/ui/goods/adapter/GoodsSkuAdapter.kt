/*
 * Renders one row per GoodsSkuBean with its image, spec value, stock and sell price. Stock is
 * colored against the item's own warning threshold.
 */
package com.midevan.nbgys.ui.goods.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.nbgys.R
import com.midevan.nbgys.entry.goods.GoodsSkuBean
import com.midevan.nbgys.tools.utils.ext.color
import com.midevan.nbgys.tools.utils.ext.formatWithW
import com.midevan.nbgys.tools.utils.ext.loadDefault
import com.midevan.nbgys.tools.utils.ext.setPriceStyle

class GoodsSkuAdapter : BaseQuickAdapter<GoodsSkuBean, BaseViewHolder>(R.layout.item_goods_sku) {

    override fun convert(holder: BaseViewHolder, item: GoodsSkuBean) {
        // Uses imageUrls when it is non-null, otherwise falls back to imageIds.
        holder.getView<ImageView>(R.id.iv_goods_sku).loadDefault(item.imageUrls ?: item.imageIds)
        // Stock shows red at or below stockQuantityWarning. For example, stock 5 with a warning of
        // 5 is red, while 6 stays in the primary text color.
        holder.setText(R.id.tv_sku, item.specValue)
            .setText(R.id.tv_stock, formatWithW(item.stockQuantity))
            .setTextColor(
                R.id.tv_stock,
                context.color(if (item.stockQuantity > item.stockQuantityWarning) R.color.textPrimaryColor else R.color.text_price_red)
            )
        holder.getView<TextView>(R.id.tv_price)
            .setPriceStyle(item.sellPrice, 12f, R.color.white)
    }
}
