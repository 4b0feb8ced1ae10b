/*
 * Fills each JD freight row with a settlement-status label coloured by jdSettlementStatus, the
 * settlement fee drawn by setPriceStyle at 16f in textPrimaryColor, the order time formatted by a
 * date-time pattern, and the order and logistics numbers.
 */
package com.midevan.nbgys.ui.account.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.common.utils.DateTimeUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.tools.utils.ext.priceScale
import com.midevan.nbgys.tools.utils.ext.setPriceStyle
import com.midevan.nbgys.ui.account.data.JDFreightInfoModel

class JDFreightAdapter :
    BaseQuickAdapter<JDFreightInfoModel, BaseViewHolder>(R.layout.item_jd_freight) {
    override fun convert(holder: BaseViewHolder, item: JDFreightInfoModel) {
        holder.getView<TextView>(R.id.status_tv).let {
            //JD结算状态 1 待结算 2 结算中 其他 已结算
            when (item.jdSettlementStatus) {
                1 -> {
                    it.setTextColor(Color.parseColor("#FFFF0000"))
                    it.text = "待结算"
                }
                2 -> {
                    it.setTextColor(Color.parseColor("#FF999999"))
                    it.text = "结算中..."
                }
                else -> {
                    it.setTextColor(Color.parseColor("#FF999999"))
                    it.text = "已结算"
                }
            }
        }
        // A null settlementFee short-circuits the safe call, so setPriceStyle receives null
        // instead of a price string.
        holder.getView<TextView>(R.id.money_tv).setPriceStyle(item.settlementFee?.priceScale(), 16f, R.color.textPrimaryColor)
        // The pattern uses HH, so the time appears on a 24-hour clock with seconds, after a fixed
        // label prefix.
        holder.setText(R.id.send_time_tv, "发货时间 " + DateTimeUtils.formatTime("yyyy-MM-dd HH:mm:ss", item.orderTime))
        holder.setText(R.id.order_no_tv, "订单号 " + item.orderNo)
        // logisticNo is set as it is, with no label prefix, unlike the order number above.
        holder.setText(R.id.transport_no_tv, item.logisticNo)
    }
}
