/*
 * Binds each order to an item_chat_order row. It shows the first goods line's image, name and
 * spec, the supplierPayment as a price, the count of goods lines, the order number, the creation
 * time and a status label. The status label's text and colour both come from orderStatus.
 */
package com.midevan.nbgys.ui.message.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.common.utils.DateTimeUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.entry.store.OrderBean
import com.midevan.nbgys.entry.store.getOrderStatus
import com.midevan.nbgys.tools.utils.ext.loadRadius
import com.midevan.nbgys.ui.order.helper.getOrderStatus
import com.midevan.nbgys.tools.utils.ext.setPriceStyle

class ChatOrderAdapter : BaseQuickAdapter<OrderBean, BaseViewHolder>(R.layout.item_chat_order) {

    override fun convert(holder: BaseViewHolder, item: OrderBean) {
        // An order with no goods lines shows no goods image, name or spec.
        val first = item.tradeOrderGoodsVoList.firstOrNull()
        val imageView = holder.getView<ImageView>(R.id.iv_goods)
        imageView.loadRadius(first?.goodsImage, 12f)
        // The price shown is the order-level supplierPayment, not a sum over the goods lines.
        holder.getView<TextView>(R.id.tv_price)
            .setPriceStyle(item.tradeOrderVo.supplierPayment, textColor = R.color.textPrimaryColor, isShowUnit = true)
        // tv_num shows the size of the goods list, so an order with three goods lines shows x3.
        holder.setText(R.id.tv_goods_name, first?.goodsName)
            .setText(R.id.tv_num, "x${item.tradeOrderGoodsVoList.size}")
            .setText(R.id.tv_order_sn, item.tradeOrderVo.orderNo)
            .setText(R.id.tv_time, DateTimeUtils.longToStr(item.tradeOrderVo.createTime))
            .setText(R.id.tv_sku, first?.skuName)
            .setText(R.id.tv_status, item.tradeOrderVo.orderStatus.getOrderStatus())
            .setTextColor(R.id.tv_status ,
                ContextCompat.getColor(context, when(item.tradeOrderVo.orderStatus) {
                    // Statuses 1 to 6 are drawn in the price red; any other value, such as 0 or 7,
                    // uses the third text colour.
                    1, 2, 3, 4, 5, 6 -> R.color.text_price_red
                    else -> R.color.textThirdColor
                }))
    }

}
