/*
 * Binds each PromBean to a promotion activity card. The upper part depends on item.schedule: not
 * started, in progress (where okOrNot chooses between a sign-up button and a view-reason button),
 * or ended. The lower part depends on the tabType given at construction: tab 2 shows approved,
 * pending and rejected goods counts, and any other value shows a label tag followed by the
 * content. Rows are recycled, so each branch sets visibility, text and colours itself instead of
 * relying on earlier state.
 */
package com.midevan.nbgys.ui.prom.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.common.utils.ShapeCreator
import com.midevan.common.utils.SpannableHelper
import com.midevan.nbgys.R
import com.midevan.nbgys.tools.utils.ext.color
import com.midevan.nbgys.ui.account.data.getPlatformLogoDrawable
import com.midevan.nbgys.ui.prom.data.PromBean
import com.midevan.nbgys.ui.prom.data.getPromTypeIcon

/**
 * tabType is fixed for each adapter instance, and only the value 2 switches cards to the
 * goods-count layout.
 */
class PromAdapter(private val tabType: Int) :
    BaseQuickAdapter<PromBean, BaseViewHolder>(R.layout.item_market_activity) {


    override fun convert(holder: BaseViewHolder, item: PromBean) {

        // The type icon and platform logo are set for every schedule, before the part that depends
        // on status.
        holder.setImageResource(R.id.tv_activity_type, getPromTypeIcon(item.type))
            .setImageDrawable(R.id.platform_logo, getPlatformLogoDrawable(item.projectCode))

        //            报名状态（1=未开始 2=进行中）
        when (item.schedule) {
            1 -> { //报名未开始
                SpannableHelper.bind(holder.getView<TextView>(R.id.tv_status))
                    .add("报名未开始")
                    .setTextColor(color(R.color.colorAccent))
                    .setTextSize(14)
                    .show()
                // The button is hidden here and in the ended branch but shown in branch 2, so
                // every recycled row gets an explicit visibility.
                holder.setGone(R.id.submit_btn, true)
            }
            2 -> { //进行中
                holder.setGone(R.id.submit_btn, false)

                if (item.okOrNot) { //可报名
                    SpannableHelper.bind(holder.getView<TextView>(R.id.tv_status))
                        .apply {
                            // Long-term activities show a fixed note instead of a countdown built
                            // from getSignEndDays().
                            if (item.isLongTermActivities()) {
                                add("长期活动, 持续报名中｜")
                            } else {
                                add("距报名截止：${item.getSignEndDays()}天｜")
                            }
                        }
                        .setTextColor(color(R.color.textThirdColor))
                        .setTextSize(12)
                        .add("可报名")
                        .setTextColor(Color.parseColor("#FFFF5C00"))
                        .setTextSize(14)
                        .show()
                    // The button's background, text and text colour are all set in both okOrNot
                    // branches, so a recycled button never keeps the other branch's style.
                    ShapeCreator.create()
                        .setSolidColor(color(R.color.colorAccent))
                        .setCornerRadius(20f)
                        .into(holder.getView(R.id.submit_btn))
                    holder.setText(R.id.submit_btn, "去报名")
                        .setTextColor(R.id.submit_btn, color(R.color.white))

                } else { //不可报名
                    SpannableHelper.bind(holder.getView<TextView>(R.id.tv_status))
                        .add("不可报名")
                        .setTextColor(color(R.color.textPrimaryColor))
                        .setTextSize(14)
                        .show()

                    ShapeCreator.create()
                        .setSolidColor(Color.parseColor("#1A999999"))
                        .setCornerRadius(20f)
                        .into(holder.getView(R.id.submit_btn))
                    holder.setText(R.id.submit_btn, "查看原因")
                        .setTextColor(R.id.submit_btn, color(R.color.textPrimaryColor))
                }
            }
            else -> {  //报名已结束
                // This covers every schedule other than 1 or 2. promSchedule 3 picks the
                // activity-ended wording, and any other value picks the sign-up-ended wording.
                SpannableHelper.bind(holder.getView<TextView>(R.id.tv_status))
                    .add(if (item.promSchedule == 3) "活动已结束" else "报名已结束")
                    .setTextColor(color(R.color.textThirdColor))
                    .setTextSize(14)
                    .show()
                holder.setGone(R.id.submit_btn, true)
            }
        }

        holder.setText(R.id.tv_activity_name, item.title)

        if (tabType == 2) {
            holder.setGone(R.id.tv_activity_content, true)
            holder.setGone(R.id.tv_activity_content2, false)
            val step1Text = "· 报名成功商品：${item.approvedPromGoodsNum}个\n\n"
            // step2Text ends with two newlines only when the rejected line follows. With
            // rejectedPromGoodsNum 0 the text stops after the pending count; with 3 a blank line
            // separates it from the rejected line.
            val step2Text =
                if (item.rejectedPromGoodsNum > 0) "· 待审核商品：${item.notAuditPromGoodsNum}个\n\n"
                else "· 待审核商品：${item.notAuditPromGoodsNum}个"
            val step3Text = "· 已驳回商品：${item.rejectedPromGoodsNum}个"

            SpannableHelper.bind(holder.getView<TextView>(R.id.tv_activity_content2))
                .add(step1Text)
                .setTextColor(color(R.color.textThirdColor))
                .setTextSize(14)
                .add(step2Text)
                .setTextColor(color(R.color.textThirdColor))
                .setTextSize(14)
                .apply {
                    // The rejected line is appended only when there are rejected goods, and it
                    // uses the red price colour.
                    if (item.rejectedPromGoodsNum > 0) {
                        add(step3Text)
                            .setTextColor(color(R.color.text_price_red))
                            .setTextSize(14)
                    }
                }
                .show()

        } else {
            holder.setGone(R.id.tv_activity_content, false)
            holder.setGone(R.id.tv_activity_content2, true)
            // On tabs other than 2, the label is drawn as a stroked tag span ahead of the content
            // text.
            SpannableHelper.bind(holder.getView<TextView>(R.id.tv_activity_content))
                .add(item.label)
                .setStrokeTagSpan(
                    color(R.color.label_yellow_bg),
                    10,
                    color(R.color.label_yellow_bg),
                    2,
                    4
                )
                .add(item.content)
                .setTextColor(color(R.color.textThirdColor))
                .setTextSize(14)
                .show()
        }
    }

}
