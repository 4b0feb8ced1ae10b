/*
 * Binds each PromBean into one promotion-activity card: type icon, title, platform logo, a tagged
 * label followed by the content text, a gradient submit button, a status line chosen by schedule,
 * and three time-range lines. Every styled text is built by the same SpannableHelper chain of
 * bind, then add with styling, then show. Each optional view is explicitly shown or hidden in
 * every branch, so a recycled holder never keeps the visibility left by the item it showed before.
 */
package com.midevan.nbgys.ui.prom.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.common.utils.DateTimeUtils
import com.midevan.common.utils.ShapeCreator
import com.midevan.common.utils.SpannableHelper
import com.midevan.nbgys.R
import com.midevan.nbgys.tools.utils.ext.color
import com.midevan.nbgys.ui.account.data.getPlatformLogoDrawable
import com.midevan.nbgys.ui.prom.data.PromBean
import com.midevan.nbgys.ui.prom.data.getPromTypeIcon

class PromoteGreatlyActivityAdapter : BaseQuickAdapter<PromBean, BaseViewHolder>(R.layout.item_promote_greatly_activity) {

    override fun convert(holder: BaseViewHolder, item: PromBean) {
        holder.setImageResource(R.id.activity_type_iv, getPromTypeIcon(item.type))
            .setText(R.id.tv_activity_name, item.title)
            .setImageDrawable(R.id.platform_logo, getPlatformLogoDrawable(item.projectCode))

        // The label gets a stroked tag span drawn in the label_yellow_bg color, and the content
        // that follows is plain tertiary-colored text at size 14.
        SpannableHelper.bind(holder.getView<TextView>(R.id.tv_activity_content))
            .add(item.label).setStrokeTagSpan(color(R.color.label_yellow_bg), 10, color(R.color.label_yellow_bg), 2, 4)
            .add(item.content).setTextColor(color(R.color.textThirdColor)).setTextSize(14)
            .show()

        // The button background is rebuilt on every bind as a gradient between the two parsed
        // colors with corner radius 20; the schedule branch below decides whether the button is
        // visible at all.
        ShapeCreator.create()
            .setGradientStartColor(Color.parseColor("#FFFF8888"))
            .setGradientEndColor(Color.parseColor("#FFFF3C3C"))
            .setCornerRadius(20f)
            .into(holder.getView(R.id.submit_btn))
        // Only the values 1 and 2 are matched. Any other schedule, such as 0, 3 or a negative
        // number, falls into the ended branch. Only schedule 2 shows the submit button.
        when (item.schedule) {
            // Shows "registration not started" as a single size-14 span.
            1 -> {//未开始
                SpannableHelper.bind(holder.getView<TextView>(R.id.tv_status))
                    .add("报名未开始")
                    .setTextColor(Color.parseColor("#FFFC4848"))
                    .setTextSize(14)
                    .show()
                holder.setGone(R.id.submit_btn, true)
            }
            2 -> {
                // Two spans: a size-12 tertiary prefix ("continuous registration｜") followed by a
                // size-14 "can register".
                SpannableHelper.bind(holder.getView<TextView>(R.id.tv_status))
                    .add("持续报名中｜").setTextColor(color(R.color.textThirdColor))
                    .setTextSize(12)
                    .add("可报名").setTextColor(Color.parseColor("#FFFC4848"))
                    .setTextSize(14)
                    .show()
                holder.setGone(R.id.submit_btn, false)
            }
            else -> {//已结束
                // Inside the ended branch, promSchedule 3 selects "activity ended"; any other
                // promSchedule selects "registration ended".
                SpannableHelper.bind(holder.getView<TextView>(R.id.tv_status))
                    .add(if (item.promSchedule == 3){
                       "活动已结束"
                    }else "报名已结束").setTextColor(Color.parseColor("#FF333333"))
                    .setTextSize(14)
                    .show()
                holder.setGone(R.id.submit_btn, true)
            }
        }

        // Each time line alternates tertiary-colored labels with primary-colored times in
        // "yyyy.MM.dd HH:mm" format; this one spans showStarttime to showEndtime.
        SpannableHelper.bind(holder.getView<TextView>(R.id.activity_time_tv))
            .add("活动时间  ").setTextColor(color(R.color.textThirdColor))
            .add(DateTimeUtils.formatTime("yyyy.MM.dd HH:mm",item.showStarttime))
            .setTextColor(color(R.color.textPrimaryColor))
            .add(" ~ ").setTextColor(color(R.color.textThirdColor))
            .add(DateTimeUtils.formatTime("yyyy.MM.dd HH:mm",item.showEndtime))
            .setTextColor(color(R.color.textPrimaryColor))
            .show()

        // The preheat line is hidden when preheatStarttime is null. Otherwise it runs from
        // preheatStarttime up to showStarttime, the same instant that begins the activity line.
        if (item.preheatStarttime==null){
            holder.setGone(R.id.pre_time_tv,true)
        }else{
            holder.setGone(R.id.pre_time_tv,false)
            SpannableHelper.bind(holder.getView<TextView>(R.id.pre_time_tv))
                .add("预热时间  ").setTextColor(color(R.color.textThirdColor))
                .add(DateTimeUtils.formatTime("yyyy.MM.dd HH:mm",item.preheatStarttime))
                .setTextColor(color(R.color.textPrimaryColor))
                .add(" ~ ").setTextColor(color(R.color.textThirdColor))
                .add(DateTimeUtils.formatTime("yyyy.MM.dd HH:mm",item.showStarttime))
                .setTextColor(color(R.color.textPrimaryColor))
                .show()
        }

        // The registration line spans startTime to endTime and is always shown.
        SpannableHelper.bind(holder.getView<TextView>(R.id.signup_time_tv))
            .add("报名时间  ").setTextColor(color(R.color.textThirdColor))
            .add(DateTimeUtils.formatTime("yyyy.MM.dd HH:mm",item.startTime))
            .setTextColor(color(R.color.textPrimaryColor))
            .add(" ~ ").setTextColor(color(R.color.textThirdColor))
            .add(DateTimeUtils.formatTime("yyyy.MM.dd HH:mm",item.endTime))
            .setTextColor(color(R.color.textPrimaryColor))
            .show()
    }

}
