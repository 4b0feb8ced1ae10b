/*
 * Binds one promotion signup record per row: type icon, names, platform logo, price and a stock or
 * full-reduction line. Its audit status picks the status label, its colour and which of the
 * cancel/submit buttons show. Full-reduction records (promType 6) differ in their summary line,
 * resubmit label and button rules.
 */
package com.midevan.nbgys.ui.prom.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.common.utils.ShapeCreator
import com.midevan.common.utils.SpannableHelper
import com.midevan.nbgys.R
import com.midevan.nbgys.tools.utils.ext.color
import com.midevan.nbgys.tools.utils.ext.loadRadius
import com.midevan.nbgys.tools.utils.ext.priceScale
import com.midevan.nbgys.ui.account.data.getPlatformLogoDrawable
import com.midevan.nbgys.ui.prom.data.getPromTypeIcon
import com.midevan.nbgys.ui.prom.data.PromSignupRecordBean

class PromRecordAdapter : BaseQuickAdapter<PromSignupRecordBean, BaseViewHolder>(
    R.layout.item_market_activity_record
) {

    init {
        // Cancel, submit and refuse-reason taps are delivered through the child click listener.
        addChildClickViewIds(R.id.btn_cancel, R.id.btn_submit, R.id.refuse_reason_tv)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: PromSignupRecordBean) {
        // For promType 6 the stock line shows the "满X减Y" condition and discount instead of the
        // stock count. The price shows a single value when low and high match, e.g. "9.9", and
        // "low ~ high" otherwise.
        helper.setImageResource(R.id.activity_type_iv, getPromTypeIcon(item.promType))
            .setText(R.id.activity_name, item.promName)
            .setText(R.id.goods_name_tv, item.goodsName)
            .setImageDrawable(R.id.platform_logo, getPlatformLogoDrawable(item.projectCode))
            .setText(
                R.id.stock_tv,
                if (item.promType == 6) "满${item.discountsCondition.priceScale(false)}减${item.discountsValue.priceScale(false)}" else "活动库存 ${item.promStock}"
            )
            .setText(
                R.id.tv_goods_price,
                if (item.lowPromPrice == item.highPromPrice) item.lowPromPrice else "${item.lowPromPrice} ~ ${item.highPromPrice}"
            )
            .setText(
                R.id.refuse_reason_tv,
                item.auditReason ?: ""
            )
            .setGone(R.id.info_group, item.ancestryCategoryId == 2)

        helper.getView<ImageView>(R.id.goods_iv).loadRadius(item.imageUrls, 12f)

        // Both button outlines are redrawn on every bind, with accent colour for submit and
        // tertiary text colour for cancel.
        ShapeCreator.create()
            .setStrokeColor(R.color.colorAccent.color())
            .setStrokeWidth(0.5f)
            .setCornerRadius(20f)
            .into(helper.getView(R.id.btn_submit))

        ShapeCreator.create()
            .setStrokeColor(R.color.textThirdColor.color())
            .setStrokeWidth(0.5f)
            .setCornerRadius(20f)
            .into(helper.getView(R.id.btn_cancel))

        // 审核状态(0待审核 1审核通过 2审核失败 4已结束)
        helper.setGone(
            R.id.reason_group,
            item.auditStatus == null || item.auditStatus != 2
        )
        // Each branch below adds its text before show() is called at the end. The else branch adds
        // an empty string and sets no colour.
        val statusTv = SpannableHelper.bind(helper.getView(R.id.status_tv))
        when (item.auditStatus) {
            0 -> {
                // Pending: both buttons show, and submit edits the signup.
                helper.setGone(R.id.btn_cancel, false)
                helper.setGone(R.id.btn_submit, false)
                helper.setText(R.id.btn_submit, "修改")
                statusTv.add("待审核")
                statusTv.setTextColor(R.color.colorAccent.color(context))
            }
            1 -> {
                // Active: only submit shows, offering to add stock.
                helper.setGone(R.id.btn_cancel, true)
                helper.setGone(R.id.btn_submit, false)
                helper.setText(R.id.btn_submit, "增加库存")
                statusTv.add("活动中")
                statusTv.setTextColor(Color.parseColor("#FFFF5C00"))
            }
            2 -> {
                helper.setGone(R.id.btn_cancel, true)
                helper.setGone(R.id.btn_submit, false)
                // Rejected full-reduction records resubmit; other types edit.
                helper.setText(R.id.btn_submit, if (item.promType == 6) "重新报名" else "修改")
                statusTv.add("已驳回")
                statusTv.setTextColor(Color.parseColor("#FFFF0000"))
            }
            4 -> {
                // Ended: both buttons hidden, so any earlier submit label is never visible.
                helper.setGone(R.id.btn_cancel, true)
                helper.setGone(R.id.btn_submit, true)
                statusTv.add("已结束")
                statusTv.setTextColor(Color.parseColor("#FF999999"))
            }
            else -> {
                helper.setGone(R.id.btn_cancel, true)
                helper.setGone(R.id.btn_submit, true)
                statusTv.add("")

            }
        }
        statusTv.show()

        // 如果是满减，那么非驳回状态不显示按钮
        if (item.promType == 6) {
            // This runs after the status branches, so it hides the submit button that statuses 0
            // and 1 made visible.
            if (item.auditStatus != 2) {
                helper.setGone(R.id.btn_submit, true)
            }
        }

    }
}
