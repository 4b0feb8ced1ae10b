/*
 * Draws the exchange-coupon row type of the same ValidCouponBean list from its businessCoupon. It
 * shows the name, type, validity range, counts and order amount, but no coupon amount.
 * activiteState drives gray styling, opacity and the enabled state of views. A row tap opens the
 * detail screen. The expander is toggled locally through an "expand_data" payload, and tv_add and
 * tv_invalid are forwarded to childClickAction.
 */
package com.midevan.nbgys.ui.coupon.adapter.valid

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.common.utils.DateTimeUtils
import com.midevan.common.utils.ShapeCreator
import com.midevan.nbgys.R
import com.midevan.nbgys.entry.coupon.CouponBean
import com.midevan.nbgys.entry.coupon.ValidCouponBean
import com.midevan.nbgys.tools.utils.ext.priceScale
import com.midevan.nbgys.ui.coupon.activity.CouponDetailActivity
import com.midevan.nbgys.ui.coupon.widget.CouponBgConstraintLayout
import java.math.BigDecimal

/**
 * The callback gets the clicked view id, the position and the non-null CouponBean of the row.
 */
class ExchangeCouponAdapter(private val childClickAction: (action: Int, position: Int, data: CouponBean) -> Unit) :
    BaseItemProvider<ValidCouponBean>() {

    /**
     * Type 2 sends rows here; BusinessCouponAdapter takes type 1.
     */
    override val itemViewType = 2

    override val layoutId = R.layout.item_exchange_coupon

    init {
        // There is no btn_extension here, so this provider forwards only the last two of these
        // ids.
        addChildClickViewIds(
            R.id.tv_invalid, R.id.btn_open_data, R.id.tv_add
        )
    }

    override fun convert(helper: BaseViewHolder, item: ValidCouponBean) {
        // Throws if businessCoupon is null.
        initView(helper, item.businessCoupon!!)
    }

    override fun convert(helper: BaseViewHolder, item: ValidCouponBean, payloads: List<Any>) {
        super.convert(helper, item, payloads)
        // Reads only the first payload; any other payload string leaves the row as the full bind
        // drew it.
        if (payloads.isNotEmpty()) {
            when (payloads[0] as String) {
                "expand_data" -> {
                    val btn = helper.getView<TextView>(R.id.btn_open_data)
                    // Inverting the view's selected flag is the only record of expansion, so the
                    // data group follows it.
                    btn.isSelected = !btn.isSelected
                    btn.text = if (btn.isSelected) "收起数据" else "展开数据"
                    helper.setGone(R.id.data_group, !btn.isSelected)
                }
            }
        }
    }

    private fun initView(holder: BaseViewHolder, item: CouponBean) {

        // Each count is red at exactly 0 and dark gray otherwise. State 2 hides only tv_invalid
        // and shows iv_invalid; tv_add's visibility is not set here.
        holder.setText(R.id.tv_coupon_type, item.couponType_2)
            .setText(R.id.tv_coupon_name, item.couponName)
            .setText(
                R.id.tv_coupon_use_time,
                "有效期：${
                    DateTimeUtils.formatTime(
                        "yyyy.M.d HH:mm",
                        item.validStartTime
                    )
                }" + "至${DateTimeUtils.formatTime("yyyy.M.d HH:mm", item.validEndTime)}"
            ).setText(R.id.tv_left_count, item.couponCount.toString())
            .setTextColor(
                R.id.tv_left_count,
                if (item.couponCount == 0) Color.parseColor("#FFFF0000")
                else Color.parseColor("#FF333333")
            )
            .setText(R.id.tv_receive_count, item.receiveCount.toString())
            .setTextColor(
                R.id.tv_receive_count,
                if (item.receiveCount == 0) Color.parseColor("#FFFF0000")
                else Color.parseColor("#FF333333")
            ).setText(R.id.tv_use_count, item.userCount.toString())
            .setTextColor(
                R.id.tv_use_count,
                if (item.userCount == 0) Color.parseColor("#FFFF0000")
                else Color.parseColor("#FF333333")
            ).setText(R.id.tv_order_amount, item.payment.priceScale(false))
            .setTextColor(
                R.id.tv_order_amount,
                when {
                    // A zero payment at any scale, such as 0.00, turns red; null stays dark gray.
                    item.payment != null && item.payment!!.compareTo(BigDecimal.ZERO) == 0 -> Color.parseColor(
                        "#FFFF0000"
                    )
                    else -> Color.parseColor("#FF333333")
                }
            ).setGone(R.id.tv_invalid, item.activiteState == 2)
            .setGone(R.id.iv_invalid, item.activiteState != 2)
            .setText(
                R.id.tv_invalid,
                if (item.activiteState == 3) "重新上架" else "下架"
            )

        // State 3 gives half opacity, and any other value restores full opacity on a reused view.
        holder.getView<View>(R.id.top_frame).alpha = when (item.activiteState) {
            3 -> {
                0.5f
            }
            else -> {
                1f
            }
        }
        holder.getView<CouponBgConstraintLayout>(R.id.coupon_frame)
            .setGrayStyle(item.activiteState == 2)
        // Backgrounds are reapplied on every bind: a filled red pill for tv_invalid and an
        // outlined one for tv_add.
        ShapeCreator.create()
            .setCornerRadius(19.5f)
            .setSolidColor(Color.parseColor("#FFFF0000"))
            .into(holder.getView(R.id.tv_invalid))
        ShapeCreator.create()
            .setCornerRadius(19.5f)
            .setStrokeWidth(1)
            .setStrokeColor(Color.parseColor("#FFFF0000"))
            .into(holder.getView(R.id.tv_add))
        // The leaf views get their enabled state first, then the next two lines force the data
        // button and tv_invalid back on.
        showStatus(holder.itemView, item.activiteState)

        holder.getView<TextView>(R.id.btn_open_data).isEnabled = true
        holder.getView<TextView>(R.id.tv_invalid).isEnabled = true


    }


    /**
     * Only views that are not ViewGroups are changed, and each one is disabled exactly when
     * activiteState is 2.
     */
    private fun showStatus(view: View, activiteState: Int?) {
        if (view is ViewGroup) {
            (0 until view.childCount).forEach {
                val innerView = view.getChildAt(it)
                if (innerView is ViewGroup) {
                    innerView.let { showStatus(it, activiteState) }
                } else {
                    innerView.isEnabled = activiteState != 2
                }
            }
        }
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: ValidCouponBean, position: Int) {
        super.onClick(helper, view, data, position)
        // Opens the detail screen for the tapped coupon's id.
        CouponDetailActivity.go(context, data.businessCoupon?.couponId ?: "")
    }

    override fun onChildClick(
        helper: BaseViewHolder,
        view: View,
        data: ValidCouponBean,
        position: Int
    ) {
        super.onChildClick(helper, view, data, position)
        when (view.id) {
            R.id.btn_open_data -> {
                // Triggers the payload convert, toggling the expander in place.
                getAdapter()?.notifyItemChanged(position, "expand_data")
            }
            // Both remaining ids pass their own id as the action code.
            R.id.tv_add -> childClickAction.invoke(R.id.tv_add, position, data.businessCoupon!!)
            R.id.tv_invalid -> childClickAction.invoke(
                R.id.tv_invalid,
                position,
                data.businessCoupon!!
            )
        }
    }
}
