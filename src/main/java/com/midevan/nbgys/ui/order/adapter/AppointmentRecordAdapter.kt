/*
 * Binds each PickOrderModel to an appointment-record row: store and goods text, two price labels,
 * the goods image and a status label coloured by order status. The adapter base calls convert once
 * per bound row, so all per-row state is set here and nothing is kept between binds.
 */
package com.midevan.nbgys.ui.order.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.nbgys.R
import com.midevan.nbgys.tools.utils.ext.color
import com.midevan.nbgys.tools.utils.ext.loadDefault
import com.midevan.nbgys.tools.utils.ext.setPriceStyle
import com.midevan.nbgys.ui.order.data.PickOrderModel

class AppointmentRecordAdapter : BaseQuickAdapter<PickOrderModel, BaseViewHolder>(R.layout.item_appointment_record) {

    override fun convert(holder: BaseViewHolder, item: PickOrderModel) {
        holder.setText(R.id.store_name_tv, item.storeName)
            .setText(R.id.goods_name_tv, item.goodsName)
            .setText(R.id.goods_sku_tv, "${item.powerName}｜${item.appointPeriod ?: ""}")
            .setText(R.id.goods_time_tv, item.appointDay ?: "")
            .setText(R.id.goods_address_tv, item.shopName)
            .setText(R.id.goods_num_tv, "x${item.sellCount}")

        // The list price gets an explicit primary text colour, while the paid price keeps
        // setPriceStyle's default styling.
        holder.getView<TextView>(R.id.price_tv).setPriceStyle(item.sellPrice, textColor = R.color.textPrimaryColor)
        holder.getView<TextView>(R.id.pay_price_tv).setPriceStyle(item.paymet)
        holder.getView<ImageView>(R.id.goods_iv).loadDefault(item.goodsImage)

        holder.setText(R.id.order_state_tv, item.getOrderStatusName())
        // Statuses 5 and 7 share one fixed colour literal; every other status falls back to the
        // third-level text colour resource.
        if (item.orderStatus == 5 || item.orderStatus == 7) {
            holder.setTextColor(R.id.order_state_tv, Color.parseColor("#FFFF4843"))
        } else {
            holder.setTextColor(R.id.order_state_tv, R.color.textThirdColor.color())
        }
    }

}
