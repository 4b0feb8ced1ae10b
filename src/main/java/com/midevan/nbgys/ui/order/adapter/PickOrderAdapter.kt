/*
 * Binds pick-up orders to rows showing store, goods, appointment, buyer and price details. Each
 * row has scan and input buttons and an eye toggle that reveals or masks the buyer's phone number.
 * The full bind in convert styles the buttons, shows the action group only for status 5 and writes
 * the phone according to isOpenEye. The payload overload repeats just the eye and phone part when
 * it receives "updateEye", so the rest of the row is left as it is. The init block registers the
 * three buttons so that taps reach the adapter's child-click listener.
 */
package com.midevan.nbgys.ui.order.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.common.utils.ShapeCreator
import com.midevan.nbgys.R
import com.midevan.nbgys.tools.utils.ext.anonymity
import com.midevan.nbgys.tools.utils.ext.color
import com.midevan.nbgys.tools.utils.ext.loadDefault
import com.midevan.nbgys.tools.utils.ext.setPriceStyle
import com.midevan.nbgys.ui.order.data.PickOrderModel

class PickOrderAdapter : BaseQuickAdapter<PickOrderModel, BaseViewHolder>(R.layout.layout_pick_order) {

    init {
        // Without these registrations, taps on the buttons would not reach the child-click
        // listener.
        addChildClickViewIds(R.id.btn_scan)
        addChildClickViewIds(R.id.btn_input)
        addChildClickViewIds(R.id.btn_eye)
    }

    override fun convert(holder: BaseViewHolder, item: PickOrderModel) {
        // The button outlines are styled again on every bind, so a recycled row always gets them.
        ShapeCreator.create().setStrokeColor(R.color.colorAccent.color()).setStrokeWidth(0.5f).setCornerRadius(20f).into(holder.getView(R.id.btn_scan))
        ShapeCreator.create().setStrokeColor(R.color.textPrimaryColor.color()).setStrokeWidth(0.5f).setCornerRadius(20f).into(holder.getView(R.id.btn_input))

        holder.setText(R.id.store_name_tv, item.storeName)
            .setText(R.id.goods_name_tv, item.goodsName)
            .setText(R.id.goods_sku_tv, "${item.powerName}｜${item.appointPeriod ?: ""}")
            .setText(R.id.goods_time_tv, item.appointDay ?: "")
            .setText(R.id.goods_address_tv, item.shopName)
            .setText(R.id.user_name_tv, item.appointName)
            .setText(R.id.goods_num_tv, "x${item.sellCount}")

        holder.getView<TextView>(R.id.price_tv).setPriceStyle(item.sellPrice, textColor = R.color.textPrimaryColor)
        holder.getView<TextView>(R.id.pay_price_tv).setPriceStyle(item.paymet)
        holder.getView<ImageView>(R.id.goods_iv).loadDefault(item.goodsImage)

        holder.setText(R.id.order_state_tv, item.getOrderStatusName())
        // Only status 5 uses the fixed colour and shows the action buttons; every other status
        // hides the group with setGone(..., true).
        if (item.orderStatus == 5) {
            holder.setTextColor(R.id.order_state_tv, Color.parseColor("#FFFF4843"))
                .setGone(R.id.btn_group, false)
        } else {
            holder.setTextColor(R.id.order_state_tv, R.color.textThirdColor.color())
                .setGone(R.id.btn_group, true)
        }

        // An open eye shows the raw number; otherwise the number passes through anonymity(3, 7).
        if (item.isOpenEye) {
            holder.setText(R.id.user_phone_tv, item.appointMobile)
        } else {
            holder.setText(R.id.user_phone_tv, item.appointMobile.anonymity(3, 7))
        }

        // The selected state keeps the eye icon in step with the phone text just written.
        holder.getView<ImageView>(R.id.btn_eye).isSelected = item.isOpenEye
    }

    override fun convert(holder: BaseViewHolder, item: PickOrderModel, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        // An empty payload list leaves this overload doing nothing beyond the super call.
        if (payloads.isNotEmpty()) {
            // Only the first payload is read, and it must be a String or the cast throws.
            val tag = payloads[0] as String
            // This branch must match the eye logic in the full convert, or a partial refresh would
            // show a different phone format.
            if (tag == "updateEye") {
                holder.getView<ImageView>(R.id.btn_eye).isSelected = item.isOpenEye
                if (item.isOpenEye) {
                    holder.setText(R.id.user_phone_tv, item.appointMobile)
                } else {
                    holder.setText(R.id.user_phone_tv, item.appointMobile.anonymity(3, 7))
                }
            }
        }
    }
}
