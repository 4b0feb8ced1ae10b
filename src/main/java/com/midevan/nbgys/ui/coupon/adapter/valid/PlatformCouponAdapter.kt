/*
 * Renders one platform coupon-pack row in a multi-type list. A full bind fills in the pack name
 * and shows only the pack's first coupon. A tap on the expand button goes through onChildClick and
 * comes back as a partial rebind with the "expand_data" payload. That rebind flips the button's
 * selected state and switches the nested list between all coupons and just the first. The selected
 * flag is the only record of whether the row is expanded, and taps on the share button are passed
 * to the constructor callback.
 */
package com.midevan.nbgys.ui.coupon.adapter.valid

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.common.utils.DateTimeUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.app.BusinessConfig
import com.midevan.nbgys.entry.coupon.CouponBean
import com.midevan.nbgys.entry.coupon.PlatformCouponBean
import com.midevan.nbgys.entry.coupon.ValidCouponBean
import com.midevan.nbgys.tools.utils.ext.TextViewDrawableDirection
import com.midevan.nbgys.tools.utils.ext.setDrawable
import com.midevan.nbgys.tools.utils.ext.setPriceStyle

/**
 * The callback receives the clicked view id, the adapter position and the pack; only btn_extension
 * taps reach it.
 */
class PlatformCouponAdapter(private val childClickAction: (Int, Int, PlatformCouponBean) -> Unit) : BaseItemProvider<ValidCouponBean>() {
    /**
     * The host adapter returns 0 from getItemType for the rows that this provider draws.
     */
    override val itemViewType = 0
    override val layoutId = R.layout.item_plateform_coupon_pack

    init {
        // Registering these ids is what makes their taps arrive in onChildClick.
        addChildClickViewIds(R.id.btn_expand, R.id.btn_extension)
    }

    override fun convert(helper: BaseViewHolder, item: ValidCouponBean) {
        // Rows of this type must carry a platformCoupon, or the !! throws.
        initView(helper, item.platformCoupon!!)
    }

    override fun convert(helper: BaseViewHolder, item: ValidCouponBean, payloads: List<Any>) {
        super.convert(helper, item, payloads)
        // Only a payload-driven partial update continues past this point.
        if (payloads.isEmpty()) return
        when (payloads[0] as String) {
            "expand_data" -> {
                val expandBtn = helper.getView<TextView>(R.id.btn_expand)
                // Each rebind reads the current state and flips it, so taps alternate; for
                // example, collapsed becomes selected, shows the full list and is labelled "收起".
                expandBtn.isSelected = !expandBtn.isSelected //展开动作
                val recyclerView = helper.getView<RecyclerView>(R.id.coupon_rv)
                // A new layout manager and child adapter are set on every toggle, replacing those
                // created in initView.
                recyclerView.layoutManager = LinearLayoutManager(context)
                val childAdapter = ChildAdapter()
                recyclerView.adapter = childAdapter

                val text = if (expandBtn.isSelected) {
                    expandBtn.setDrawable(R.drawable.ic_coupon_expand, TextViewDrawableDirection.RIGHT)
                    childAdapter.setList(item.platformCoupon?.tradeCouponDtoList)
                    "收起"
                } else {
                    expandBtn.setDrawable(R.drawable.ic_coupon_un_expand, TextViewDrawableDirection.RIGHT)
                    // With three coupons, take(1) keeps only the first; a null list passes null to
                    // setList.
                    childAdapter.setList(item.platformCoupon?.tradeCouponDtoList?.take(1))
                    "查看更多"
                }
                expandBtn.text = text
            }
        }
    }

    private fun initView(helper: BaseViewHolder, item: PlatformCouponBean) {
        helper.setText(R.id.coupon_pack_name_tv, item.couponPackageName)
        val recyclerView = helper.getView<RecyclerView>(R.id.coupon_rv)
        recyclerView.layoutManager = LinearLayoutManager(context)
        val childAdapter = ChildAdapter()
        recyclerView.adapter = childAdapter
        childAdapter.setList(item.tradeCouponDtoList?.take(1))
        // The button is hidden when the list is null, empty or has one coupon, because the
        // expanded and collapsed views would then look the same.
        helper.setGone(R.id.btn_expand, (item.tradeCouponDtoList?.size ?: 0) <= 1)
        val expandBtn = helper.getView<TextView>(R.id.btn_expand)
        // Rows are recycled, so a reused expanded row must be reset here or the next toggle would
        // start from the wrong state.
        expandBtn.isSelected = false
        expandBtn.setDrawable(R.drawable.ic_coupon_un_expand, TextViewDrawableDirection.RIGHT)
        expandBtn.text = "查看更多"
        // The share button shows only while BusinessConfig.enableShare is true.
        helper.setGone(R.id.btn_extension, !BusinessConfig.enableShare)
    }

    override fun onChildClick(helper: BaseViewHolder, view: View, data: ValidCouponBean, position: Int) {
        super.onChildClick(helper, view, data, position)
        when (view.id) {
            R.id.btn_expand -> {
                // The views are not changed here; the partial rebind with this payload does the
                // toggle in convert.
                getAdapter()?.notifyItemChanged(position, "expand_data")
            }
            R.id.btn_extension -> {
                // This throws if the row has no platformCoupon.
                childClickAction(R.id.btn_extension, position, data.platformCoupon!!)
            }
        }
    }

    /**
     * A nested list with one row per coupon in the pack.
     */
    private inner class ChildAdapter :
        BaseQuickAdapter<CouponBean, BaseViewHolder>(R.layout.item_plateform_coupon_child) {
        override fun convert(holder: BaseViewHolder, item: CouponBean) {
            // The validity line formats the start and end times as "yyyy.M.d HH:mm" and joins them
            // with "至".
            holder.setText(R.id.tv_coupon_type, item.couponType_2)
                .setText(R.id.tv_coupon_condition, item.discountsConditionDesc)
                .setText(R.id.tv_coupon_name, item.couponName)
                .setText(
                    R.id.tv_coupon_use_time,
                    "有效期：" + DateTimeUtils.formatTime(
                        "yyyy.M.d HH:mm",
                        item.validStartTime
                    ) + "至" + DateTimeUtils.formatTime("yyyy.M.d HH:mm", item.validEndTime)
                )

            // A discountsType of 2 shows the value as a rate, so 8 becomes "8折"; every other type
            // uses the price style at size 30.
            if (item.discountsType != 2) {
                holder.getView<TextView>(R.id.tv_coupon_amount).setPriceStyle(
                    item.discountsValue,
                    30f
                )
            } else {
                holder.setText(
                    R.id.tv_coupon_amount,
                    "${item.discountsValue}折"
                )
            }
        }
    }
}
