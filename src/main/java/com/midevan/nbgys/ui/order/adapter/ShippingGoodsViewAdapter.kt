/*
 * Read-only row for goods picked for shipping. It shows the SKU name, the image and the chosen
 * count from hasChooseSendCount, which the choose adapter sets earlier.
 */
package com.midevan.nbgys.ui.order.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.nbgys.R
import com.midevan.nbgys.tools.utils.ext.loadDefault
import com.midevan.nbgys.ui.order.data.OrderGoodsBean

class ShippingGoodsViewAdapter :
    BaseQuickAdapter<OrderGoodsBean, BaseViewHolder>(R.layout.item_shipping_goods) {
    override fun convert(holder: BaseViewHolder, item: OrderGoodsBean) {
        holder.setText(R.id.tv_goods_sku, item.skuName)
            .setText(R.id.tv_goods_count, "已选${item.hasChooseSendCount}件")
        holder.getView<ImageView>(R.id.iv_goods).loadDefault(item.goodsImage)
    }

}
