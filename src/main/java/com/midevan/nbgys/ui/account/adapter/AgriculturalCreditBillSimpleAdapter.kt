/*
 * Builds the same settlement-credit row as AgriculturalCreditBillAdapter, but without a platform
 * logo and with the amount in text_price_red. Implementing LoadMoreModule turns on the library's
 * load-more support for paged lists.
 */
package com.midevan.nbgys.ui.account.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.nbgys.R
import com.midevan.nbgys.tools.utils.ext.color
import com.midevan.nbgys.tools.utils.ext.priceScale
import com.midevan.nbgys.ui.account.data.CreditBillInfoModel

class AgriculturalCreditBillSimpleAdapter(layoutResId: Int = R.layout.item_account_detail) :
    BaseQuickAdapter<CreditBillInfoModel, BaseViewHolder>(layoutResId), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: CreditBillInfoModel) {
        // A null settleDate sets an empty time instead of leaving a recycled view's earlier text.
        holder.setText(R.id.tv_time, item.settleDate ?: "")
        holder.setText(R.id.tv_content, "结算入账")
        holder.setTextColor(
            R.id.moneyTv,
            R.color.text_price_red.color()
        )
        // Signs are stripped from the priceScale output and "+ ¥" is prefixed, so every bill reads
        // as a credit.
        holder.setText(
            R.id.moneyTv,
            "+ ¥${item.settleAmount.priceScale().replace("+", "").replace("-", "").trim()}"
        )
        holder.setGone(
            R.id.tv_orderNo,
            item.orderNo.isNullOrEmpty()
        ).setText(R.id.tv_orderNo, if (item.orderNo.isNullOrEmpty()) "" else "订单编号:${item.orderNo}")
    }
}
