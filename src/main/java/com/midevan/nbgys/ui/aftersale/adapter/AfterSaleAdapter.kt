/*
 * Binds each after-sale record to a list row. The row shows the goods, the prices, refund amounts,
 * an optional membership card fee and a bar of action buttons built on each bind from the record's
 * button list. convert fills the row, and setBtnView builds one pill-shaped TextView per button. A
 * button click goes either to one of two callbacks the host supplies through setRefuseApply and
 * setAgreeApply, or straight to an activity. Both callbacks are lateinit, so the host must set
 * them before a button that uses them is clicked, or the access throws.
 */
package com.midevan.nbgys.ui.aftersale.adapter

import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.common.utils.DateTimeUtils
import com.midevan.common.utils.ShapeCreator
import com.midevan.nbgys.R
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.color
import com.midevan.nbgys.tools.utils.ext.dp
import com.midevan.nbgys.tools.utils.ext.isFreeGoods
import com.midevan.nbgys.tools.utils.ext.loadRadius
import com.midevan.nbgys.tools.utils.ext.setMediumStyle
import com.midevan.nbgys.tools.utils.ext.setPriceStyle
import com.midevan.nbgys.ui.aftersale.activity.InterventionDetailActivity
import com.midevan.nbgys.ui.aftersale.activity.UploadProofActivity
import com.midevan.nbgys.ui.aftersale.data.AfterSaleInfoModel
import com.midevan.nbgys.ui.aftersale.data.ButtonModel

/**
 * The row layout defaults to item_after_sale. Another layout can be passed if it has the same view
 * ids, since convert looks up every view by id.
 */
class AfterSaleAdapter(layoutResId: Int = R.layout.item_after_sale) :
    BaseQuickAdapter<AfterSaleInfoModel, BaseViewHolder>(layoutResId) {

    /**
     * Receives the record plus true for button value "7" and false for value "8".
     */
    private lateinit var agreeApply: (AfterSaleInfoModel, Boolean) -> Unit
    /**
     * Receives the record for button values "5" and "6".
     */
    private lateinit var refuseApply: (AfterSaleInfoModel) -> Unit

    override fun convert(holder: BaseViewHolder, item: AfterSaleInfoModel) {
        // The tag background is applied on every bind, whether or not the tag ends up visible.
        ShapeCreator
            .create()
            .setSolidColor(Color.parseColor("#FFFF8900"))
            .setCornerRadius(2F)
            .into(holder.getView(R.id.group_tag))
        // Only records whose refundType is 4 show the tag.
        holder.setGone(R.id.group_tag, item.refundType != 4)

        holder.setText(R.id.tv_status, item.refundStatusName)
        holder.getView<ImageView>(R.id.iv_goods).loadRadius(item.goodsImage, 12f)
        // A null sellCount shows as "x0". When isFreeGoods holds for the type, the free-type block
        // replaces the price. Type 2 and type 3 each get their own label, and any other type gets
        // an empty label.
        holder.setText(R.id.order_num_tv, item.orderNo)
            .setText(R.id.tv_goods_name, item.goodsName)
            .setText(R.id.tv_goods_spec, item.skuName)
            .setText(R.id.tv_goods_num, "x${item.sellCount ?: 0}")
            .setText(R.id.time_tv, DateTimeUtils.longToStr3(item.orderCreateTime))
            .setText(R.id.tv_refund_type, item.getRefundType_2())
            .setGone(R.id.layout_free_type, !item.type.isFreeGoods())
            .setGone(R.id.tv_goods_price, item.type.isFreeGoods())
            .setText(
                R.id.tv_free_type,
                when (item.type) {
                    2 -> "普通"
                    3 -> "组合"
                    else -> ""
                }
            )
        holder.getView<TextView>(R.id.tv_goods_price)
            .setPriceStyle(item.sellPrice, textColor = R.color.textPrimaryColor)

        // Refund statuses 2 and 5 show the refunded label with refundFee, and every other status
        // shows the applied label with applyRefundFee. The same condition is repeated below for
        // the amount, so the two must change together.
        holder.setText(
            R.id.refund_label,
            if (item.refundStatus == 2 || item.refundStatus == 5) "退款金额:" else "申请退款金额:"
        )
        val tvRefund = holder.getView<TextView>(R.id.tv_refund_amount)
        if (item.refundStatus == 2 || item.refundStatus == 5) {
            tvRefund.setPriceStyle(item.refundFee)
        } else {
            tvRefund.setPriceStyle(item.applyRefundFee)
        }

        holder.getView<TextView>(R.id.tv_pay_amount)
            .setPriceStyle(item.supplierPayment, textColor = R.color.textPrimaryColor)

        holder.setText(R.id.tv_result, item.reasonName)


        // 处理会员卡金额（memberType=1时才显示）
        val memberType = item.memberType
        val membershipCardFee = item.membershipCardFee

        if (memberType == 1 && !membershipCardFee.isNullOrEmpty() && membershipCardFee.toDouble() > 0) {
            // 显示会员卡金额
            holder.setGone(R.id.group_member, false)
            holder.getView<TextView>(R.id.tv_member_card_fee)
                .setPriceStyle(item.membershipCardFee, textColor = R.color.textPrimaryColor)
        } else {
            // 隐藏会员卡金额
            holder.setGone(R.id.group_member, true)
        }

        // A null or empty button list hides the whole button bar.
        if (item.buttonList.isNullOrEmpty()) {
            holder.setGone(R.id.layout_btn, true)
        } else {
            holder.setGone(R.id.layout_btn, false)
            // Rows are recycled, so old buttons are removed first. Without this, a reused row
            // would keep the previous record's buttons and then append new ones.
            holder.getView<LinearLayoutCompat>(R.id.layout_btn)
                .removeAllViews()
            // Only the last button gets true. With three buttons, indexes 0 and 1 get false and
            // index 2 gets true, so only the rightmost button is drawn in the accent color.
            item.buttonList?.forEachIndexed { i: Int, btn: ButtonModel ->
                holder.getView<LinearLayoutCompat>(R.id.layout_btn)
                    .addView(setBtnView(item, btn, i == item.buttonList!!.size - 1))
            }
        }
    }

    /**
     * Returns a 14sp medium-weight button with 12dp by 6dp padding and a 12dp left margin that
     * spaces it from its neighbour. isEnable only chooses accent or primary color for both the
     * text and the 0.5 stroke of the rounded outline.
     */
    private fun setBtnView(item: AfterSaleInfoModel, btn: ButtonModel, isEnable: Boolean): TextView {
        val tv = TextView(context)
        tv.text = btn.name
        tv.textSize = 14F
        tv.gravity = Gravity.CENTER
        tv.setMediumStyle()
        tv.setPadding(12f.dp(tv.context), 6f.dp(tv.context), 12f.dp(tv.context), 6f.dp(tv.context))
        val layoutParams = LinearLayoutCompat.LayoutParams(
            LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
            LinearLayoutCompat.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(12f.dp(context), 0, 0, 0)
        tv.layoutParams = layoutParams
        tv.setTextColor(
            if (isEnable) R.color.colorAccent.color(context) else R.color.textPrimaryColor.color(context)
        )
        ShapeCreator
            .create()
            .setStrokeWidth(0.5F)
            .setCornerRadius(20F)
            .setStrokeColor(
                if (isEnable) R.color.colorAccent.color(context) else R.color.textPrimaryColor.color(context)
            )
            .into(tv)
        // Values "13" and "14" open proof upload with the refund id and the intervention id. Value
        // "16" opens intervention details with refundId, and an unmatched value does nothing.
        tv.clickNoRepeat {
            when (btn.value) {
                "5", "6" -> refuseApply.invoke(item)
                "7" -> agreeApply.invoke(item, true)
                "8" -> agreeApply.invoke(item, false)
                "13", "14" -> UploadProofActivity.go(
                    context,
                    item.refundId,
                    item.interveneInfo?.interveneId!!,
                    false
                )

                "16" -> context.startActivity(Intent(context, InterventionDetailActivity::class.java).also {
                    it.putExtra("refundId", item.refundId)
                })
            }
        }
        return tv
    }

    /**
     * Must be set before any button with value "5" or "6" is clicked.
     */
    fun setRefuseApply(action: ((AfterSaleInfoModel) -> Unit)) {
        this.refuseApply = action
    }

    /**
     * Must be set before any button with value "7" or "8" is clicked.
     */
    fun setAgreeApply(action: ((AfterSaleInfoModel, isRef: Boolean) -> Unit)) {
        this.agreeApply = action
    }

}
