/*
 * Binds RevenueInfoModel items exactly as AccountDetailAdapter does, with LoadMoreModule added so
 * the list can page in more entries through the library's load-more support. The text, time and
 * logo are set in separate calls instead of one chain. The amount rule is the same: accountType 1
 * takes its sign from priceScale, and any other type is shown with a minus.
 */
package com.midevan.nbgys.ui.account.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.common.utils.DateTimeUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.tools.utils.ext.color
import com.midevan.nbgys.tools.utils.ext.priceScale
import com.midevan.nbgys.ui.account.data.RevenueInfoModel
import com.midevan.nbgys.ui.account.data.getPlatformLogoDrawable

class MineBalanceAccountDetailAdapter(layoutResId: Int = R.layout.item_account_detail) :
    BaseQuickAdapter<RevenueInfoModel, BaseViewHolder>(layoutResId), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: RevenueInfoModel) {
        holder.setText(R.id.tv_content, item.description)
        holder.setText(R.id.tv_time, DateTimeUtils.longToStr2(item.createTime))
        holder.setImageDrawable(
            R.id.platform_logo,
            getPlatformLogoDrawable(item.projectCode)
        )
        // amount keeps only the digits; for example, priceScale "+8.00" becomes "8.00", and the
        // prefix below restores a sign.
        val amount = item.amount.priceScale().run {
            this.replace("+", "").replace("-", "").trim()
        }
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
            // Other account types ignore the original sign: "+8.00" still shows "- ¥8.00" in
            // textPrimaryColor.
            holder.setTextColor(
                R.id.moneyTv,
                R.color.textPrimaryColor.color()
            )
            holder.setText(
                R.id.moneyTv,
                "- ¥$amount"
            )
        }
        // The order-number line is hidden and blanked when orderNo is null or empty.
        holder.setGone(
            R.id.tv_orderNo,
            item.orderNo.isNullOrEmpty()
        ).setText(R.id.tv_orderNo, if (item.orderNo.isNullOrEmpty()) "" else "订单编号:${item.orderNo}")
    }
}
