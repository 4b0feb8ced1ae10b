/*
 * Binds coupon rows in a live room: it fills in the coupon details, then sets up a send control
 * whose form, colour and label depend on the coupon's type, store, remaining count, published flag
 * and running countdown. Which of the two send views is visible depends on couponType and on
 * whether storeId matches the current user's defaultStoreId. The label follows a fixed priority:
 * countdown, then published, then sold out, then sendable. The payload overload refreshes only the
 * label text.
 */
package com.midevan.nbgys.ui.live_new.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.common.utils.DateTimeUtils
import com.midevan.common.utils.ShapeCreator
import com.midevan.nbgys.R
import com.midevan.nbgys.entry.coupon.CouponBean
import com.midevan.nbgys.tools.room.DBUserManager

class LiveRoomCouponAdapter : BaseQuickAdapter<CouponBean, BaseViewHolder>(R.layout.item_live_room_coupon) {

    init {
        addChildClickViewIds(R.id.send_root,R.id.btn_send)
    }

    override fun convert(holder: BaseViewHolder, item: CouponBean) {
        ShapeCreator.create().setCornerRadius(4f).setSolidColor(Color.WHITE).into(holder.getView(R.id.coupon_num_root))
        // A null couponCount shows as 0 here and is counted as 0 in every check below.
        holder.setText(R.id.tv_coupon_type, item.couponType_2)
            .setText(R.id.tv_coupon_amount, item.discountValues)
            .setText(R.id.tv_coupon_condition, item.discountsConditionDesc)
            .setText(R.id.tv_coupon_name, item.couponName)
            .setText(R.id.last_num_tv, (item.couponCount ?: 0).toString())
            .setText(
                R.id.tv_coupon_use_time,
                "有效期：${
                    DateTimeUtils.formatTime("yyyy.M.d HH:mm", item.validStartTime)
                }至${
                    DateTimeUtils.formatTime("yyyy.M.d HH:mm", item.validEndTime)
                }"
            )
            .setTextColor(
                R.id.last_num_tv,
                if ((item.couponCount ?: 0) == 0) Color.parseColor("#FFFF0000") else Color.parseColor("#FF333333")
            )

        // If no user info is stored, the ?. call yields null, so any coupon with a non-null
        // storeId counts as belonging to another store.
        if (item.couponType != 1
            && item.storeId != DBUserManager.getUserInfo()?.defaultStoreId) {
            holder.setText(R.id.coupon_desc_tv, item.storeName ?: "")
        } else {
            holder.setText(R.id.coupon_desc_tv, item.couponTypeDesc)
        }

        // The two send views are alternatives: coupons of type 1 or from another store get
        // btn_send, and the rest get send_root. For example, a type 2 coupon from the user's
        // default store shows send_root and its couponTypeDesc.
        if (item.couponType == 1
            || item.storeId != DBUserManager.getUserInfo()?.defaultStoreId) {
            holder.setGone(R.id.send_root,true)
            holder.setGone(R.id.btn_send,false)
        } else {
            holder.setGone(R.id.send_root,false)
            holder.setGone(R.id.btn_send,true)
        }
        // still sendable: coupons left and not yet published
        val breakR = (item.couponCount ?: 0) != 0 && item.isLive != 1
        // Both send views are painted because which one is visible varies per row. A running
        // countdown keeps the highlighted style even when the coupon no longer counts as sendable.
        if (breakR || item.clickCountDown > 0) {
            ShapeCreator.create().setCornerRadius(19.5f).setSolidColor(Color.parseColor("#FFFF0000")).into(holder.getView(R.id.send_root))
            holder.setTextColor(R.id.status_tv, Color.parseColor("#FFFFFFFF"))
            ShapeCreator.create().setCornerRadius(19.5f).setSolidColor(Color.parseColor("#FFFF0000")).into(holder.getView(R.id.btn_send))
            holder.setTextColor(R.id.btn_send, Color.parseColor("#FFFFFFFF"))
        } else {
            ShapeCreator.create().setCornerRadius(19.5f).setSolidColor(Color.parseColor("#1A999999")).into(holder.getView(R.id.send_root))
            holder.setTextColor(R.id.status_tv, Color.parseColor("#FFB9B2B3"))
            ShapeCreator.create().setCornerRadius(19.5f).setSolidColor(Color.parseColor("#1A999999")).into(holder.getView(R.id.btn_send))
            holder.setTextColor(R.id.btn_send, Color.parseColor("#FFB9B2B3"))
        }

        // The countdown overrides the other states, so clickCountDown 5 shows "发放中5s" even if
        // isLive is already 1. After that, isLive 1 is checked before a zero count.
        if (item.clickCountDown > 0) {
            holder.setText(R.id.status_tv, "发放中${item.clickCountDown}s")
            holder.setText(R.id.btn_send, "发放中${item.clickCountDown}s")
        } else {
            if (item.isLive == 1) {
                holder.setText(R.id.status_tv, "已发布")
                holder.setText(R.id.btn_send, "已发布")
            } else if ((item.couponCount ?: 0) == 0) {
                holder.setText(R.id.status_tv, "已领光")
                holder.setText(R.id.btn_send, "已领光")
            } else {
                holder.setText(R.id.status_tv, "发布")
                holder.setText(R.id.btn_send, "发布")
            }
        }
    }

    /**
     * 局部刷新优惠券状态
     */
    override fun convert(
        holder: BaseViewHolder,
        item: CouponBean,
        payloads: List<Any>,
    ) {
        super.convert(holder, item, payloads)
        // During a countdown, the first payload's string form becomes the label, so callers must
        // pass the finished text. Once the countdown reaches 0, the label falls back to the same
        // order as the full bind. Colours are not updated here.
        if (payloads.isNotEmpty()) {
            if (item.clickCountDown > 0) {
                holder.setText(R.id.status_tv, payloads.firstOrNull().toString())
                holder.setText(R.id.btn_send, payloads.firstOrNull().toString())
            } else {
                if (item.isLive == 1) {
                    holder.setText(R.id.status_tv, "已发布")
                    holder.setText(R.id.btn_send, "已发布")
                } else if ((item.couponCount ?: 0) == 0) {
                    holder.setText(R.id.status_tv, "已领光")
                    holder.setText(R.id.btn_send, "已领光")
                } else {
                    holder.setText(R.id.status_tv, "发布")
                    holder.setText(R.id.btn_send, "发布")
                }
            }
        }
    }
}
