/*
 * Binds each RevenueInfoModel to an account-detail row: the description, a logo chosen by
 * projectCode, the formatted creation time, a signed and coloured amount, and an optional order
 * number. Only accountType 1 takes its sign from the amount itself; any other type is shown as an
 * outflow.
 */
package com.midevan.nbgys.ui.account.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.common.utils.DateTimeUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.tools.utils.ext.color
import com.midevan.nbgys.tools.utils.ext.priceScale
import com.midevan.nbgys.ui.account.data.RevenueInfoModel
import com.midevan.nbgys.ui.account.data.getPlatformLogoDrawable

class AccountDetailAdapter(layoutResId: Int = R.layout.item_account_detail) :
    BaseQuickAdapter<RevenueInfoModel, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: RevenueInfoModel) {
        holder.setText(R.id.tv_content, item.description)
            .setImageDrawable(R.id.platform_logo, getPlatformLogoDrawable(item.projectCode))
        holder.setText(R.id.tv_time, DateTimeUtils.longToStr2(item.createTime))
        // Both signs are stripped so that the prefix added below is the only sign shown; if
        // priceScale yields "-12.50", amount is "12.50".
        val amount = item.amount.priceScale().run {
            this.replace("+", "").replace("-", "").trim()
        }
        // Here the unstripped string picks the branch: "-12.50" becomes "- ¥12.50" in
        // textPrimaryColor, and a value without a minus gets "+ ¥" in text_price_red.
        if (item.accountType == 1) {
            val amountStr = item.amount.priceScale()
            holder.setTextColor(
                R.id.moneyTv,
                (if (amountStr.contains("-")) {
                    R.color.textPrimaryColor
                } else {
                    R.color.text_price_red
                }).color()
            )
            holder.setText(
                R.id.moneyTv,
                (if (amountStr.contains("-")) {
                    "- ¥"
                } else {
                    "+ ¥"
                }) + amount
            )
        } else {
            holder.setTextColor(
                R.id.moneyTv,
                R.color.textPrimaryColor.color()
            )
            holder.setText(
                R.id.moneyTv,
                "- ¥$amount"
            )
        }
        // A null or empty orderNo hides the order-number view and clears its text, so a recycled
        // row shows no earlier number.
        holder.setGone(
            R.id.tv_orderNo,
            item.orderNo.isNullOrEmpty()
        ).setText(R.id.tv_orderNo, if (item.orderNo.isNullOrEmpty()) "" else "订单编号:${item.orderNo}")
    }
}
