/*
 * Binds each WithDrawInfoModel to a withdrawal-record row: the receiving account, a platform logo,
 * the receiving unit (blank when null), the formatted creation time, the amount, and a status
 * label whose text and colour follow withdrawStatus.
 */
package com.midevan.nbgys.ui.account.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.common.utils.DateTimeUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.tools.utils.ext.priceScale
import com.midevan.nbgys.ui.account.data.WithDrawInfoModel
import com.midevan.nbgys.ui.account.data.getPlatformLogoDrawable

class WithdrawalRecordAdapter(layoutResId: Int = R.layout.item_withdrawal_record) :
    BaseQuickAdapter<WithDrawInfoModel, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: WithDrawInfoModel) {
        holder
            .setText(R.id.tv_bank, item.receiveAccount)
            .setImageDrawable(
                R.id.platform_logo,
                getPlatformLogoDrawable(item.projectCode)
            )
        holder.setText(R.id.tv_business, "收款单位：${item.receiveUnitName ?: ""}")
        holder.setText(R.id.tv_time, DateTimeUtils.longToStr2(item.createTime))
        // The priceScale output is appended as it is after "+¥", without the sign stripping that
        // the account-detail adapters apply.
        holder.setText(R.id.tv_amount, "+¥" + item.withdrawAmount.priceScale())

        when (item.withdrawStatus) {
            // Status 2 shows the name from the model, or a fixed label when that name is null, in
            // a colour that differs from the other two branches.
            2 -> {
                holder.setText(R.id.tv_status, item.withdrawStatusName ?: "已入账")
                holder.setTextColor(R.id.tv_status, Color.parseColor("#FFFF5C00"))
            }
            // Status 3 shows the status name followed by the reject reason in brackets; for
            // example, name "A" and reason "B" give "A(B)".
            3 -> {
                holder.setText(R.id.tv_status, "${item.withdrawStatusName}(${item.rejectReasonName})")
                holder.setTextColor(R.id.tv_status, Color.parseColor("#FFFF0000"))
            }
            else -> {
                holder.setText(R.id.tv_status, item.withdrawStatusName ?: "提现中...")
                holder.setTextColor(R.id.tv_status, Color.parseColor("#FFFF0000"))
            }
        }
    }
}
