/*
 * Renders each CreditBillInfoModel as a settlement-credit row in the shared account-detail layout:
 * settleDate (blank when null), a logo from projectCode, a fixed settlement label and an
 * always-positive amount.
 */
package com.midevan.nbgys.ui.account.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.nbgys.R
import com.midevan.nbgys.tools.utils.ext.priceScale
import com.midevan.nbgys.ui.account.data.CreditBillInfoModel
import com.midevan.nbgys.ui.account.data.getPlatformLogoDrawable

class AgriculturalCreditBillAdapter(layoutResId: Int = R.layout.item_account_detail) :
    BaseQuickAdapter<CreditBillInfoModel, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: CreditBillInfoModel) {
        holder.setText(R.id.tv_time, item.settleDate ?: "")
            .setImageDrawable(R.id.platform_logo, getPlatformLogoDrawable(item.projectCode))
        holder.setText(R.id.tv_content, "结算入账")
        holder.setTextColor(
            R.id.moneyTv,
            Color.parseColor("#00DDA0")
        )
        // Any sign from priceScale is dropped and "+ ¥" is forced, so a negative settleAmount
        // still reads as incoming.
        holder.setText(
            R.id.moneyTv,
            "+ ¥${item.settleAmount.priceScale().replace("+", "").replace("-", "").trim()}"
        )
        // The order-number line is hidden and emptied when orderNo is null or empty.
        holder.setGone(
            R.id.tv_orderNo,
            item.orderNo.isNullOrEmpty()
        ).setText(R.id.tv_orderNo, if (item.orderNo.isNullOrEmpty()) "" else "订单编号:${item.orderNo}")
    }
}
