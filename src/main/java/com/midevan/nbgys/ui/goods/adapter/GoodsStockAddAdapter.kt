/*
 * Binds each SKU row of the stock-add list: image, name, number, minimum buy, remaining stock,
 * prices, and an amount input. The input writes straight into the bound item's addStockQuantity,
 * so the adapter's items hold the typed amounts.
 */
package com.midevan.nbgys.ui.goods.adapter

import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.nbgys.R
import com.midevan.nbgys.entry.goods.GoodsSkuBean
import com.midevan.nbgys.tools.utils.ext.color
import com.midevan.nbgys.tools.utils.ext.isFreeGoods
import com.midevan.nbgys.tools.utils.ext.loadDefault
import com.midevan.nbgys.tools.utils.ext.setPriceStyle

/**
 * SKU rows of 添加库存; the typed amount is written back into each item's addStockQuantity.
 * Free goods (goodsType 2/3) show no prices.
 */
class GoodsStockAddAdapter(private val goodsType: Int?) :
    BaseQuickAdapter<GoodsSkuBean, BaseViewHolder>(R.layout.item_goods_stock_add) {

    override fun convert(holder: BaseViewHolder, item: GoodsSkuBean) {
        // imageUrls is used first, with imageIds as the fallback.
        holder.getView<ImageView>(R.id.iv_goods_sku).loadDefault(item.imageUrls ?: item.imageIds)
        holder.setText(R.id.tv_sku_name, item.specValue)
            .setText(R.id.tv_sku_no, item.skuNo ?: "")
            .setText(R.id.tv_min_buy, item.minBuy)
            .setText(R.id.tv_left_stock, item.stockQuantity.toString())
            .setTextColor(
                R.id.tv_left_stock,
                color(if (item.stockQuantity > item.stockQuantityWarning) R.color.textPrimaryColor else R.color.text_price_red, context)
            )
            .setGone(R.id.layout_sell_price, goodsType.isFreeGoods())
            .setGone(R.id.layout_market_price, goodsType.isFreeGoods())
        holder.getView<TextView>(R.id.tv_sell_price).setPriceStyle(item.sellPrice, 14f, R.color.textPrimaryColor)
        holder.getView<TextView>(R.id.tv_market_price).setPriceStyle(item.marketPrice, 14f, R.color.textPrimaryColor)
        val et = holder.getView<EditText>(R.id.et_stock_add)
        // The old watcher is dropped first, since recycled rows would otherwise write into another item.
        (et.tag as? android.text.TextWatcher)?.let { et.removeTextChangedListener(it) }
        // The text is set before the new watcher is attached, so setting it does not write back
        // into the item. Zero or less shows an empty input.
        et.setText(if (item.addStockQuantity > 0) item.addStockQuantity.toString() else "")
        // Text that is not an Int, such as empty input or a number too large, is stored as 0. The
        // watcher is kept in the tag so the next bind of this view can remove it.
        et.tag = et.doAfterTextChanged { item.addStockQuantity = it?.toString()?.toIntOrNull() ?: 0 }
    }
}
