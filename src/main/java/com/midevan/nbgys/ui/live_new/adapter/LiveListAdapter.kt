/*
 * Binds the live-stream list, giving each row rounded backgrounds, its cover and its title. It
 * then sets the status tag, the description text and the action button from liveStatus. Values 0
 * and 1 are handled explicitly, and any other value is treated as ended. Taps on the action,
 * delete, share and menu views go through the adapter's child-click listener. A payload bind can
 * show or hide a row's menu overlay without rebinding the rest of the row.
 */
package com.midevan.nbgys.ui.live_new.adapter

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.common.utils.ShapeCreator
import com.midevan.nbgys.R
import com.midevan.nbgys.app.BusinessConfig
import com.midevan.nbgys.tools.utils.ext.color
import com.midevan.nbgys.tools.utils.ext.formatWithW
import com.midevan.nbgys.tools.utils.ext.loadRadius
import com.midevan.nbgys.ui.live_new.data.LiveInfoModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class LiveListAdapter: BaseQuickAdapter<LiveInfoModel, BaseViewHolder>(R.layout.item_live_list) {

    init {
        // Registering these ids is what lets taps on these views reach the adapter's child click
        // listener; a view left off this list would not report clicks there.
        addChildClickViewIds(R.id.submitTv, R.id.submitBtn,R.id.btn_delete,R.id.btn_share,R.id.menu_root)
    }

    override fun convert(holder: BaseViewHolder, item: LiveInfoModel) {
        // The share button is removed from the layout entirely when sharing is disabled in
        // BusinessConfig.
        holder.setGone(R.id.btn_share,!BusinessConfig.enableShare)
        ShapeCreator.create().setSolidColor(Color.parseColor("#FFFFFF")).setCornerRadius(12f).into(holder.getView(R.id.rootFrame))
        ShapeCreator.create().setSolidColor(Color.parseColor("#80000000")).setCornerRadius(12f).into(holder.getView(R.id.menu_root))
        ShapeCreator.create().setGradientStartColor(Color.parseColor("#80000000"))
            .setGradientEndColor(Color.parseColor("#00000000"))
            .setGradientAngle(270)
            .setCornerRadiusLT(12f)
            .setCornerRadiusRT(12f)
            .into(holder.getView(R.id.shadowView))
        holder.getView<ImageView>(R.id.liveCoverIv).loadRadius(item.coverImageUrl, 12f)
        holder.setText(R.id.titleTv, item.title)
        val tvLabelDes = holder.getView<TextView>(R.id.labelDesTv)
        val tvSubmit = holder.getView<TextView>(R.id.submitTv)
        val btnSubmit = holder.getView<TextView>(R.id.submitBtn)
        val llLabelRoot =  holder.getView<LinearLayout>(R.id.label_root_ll)

        ShapeCreator.create().setCornerRadius(11f).setSolidColor(Color.parseColor("#66333333")).into(llLabelRoot)
        // Rows are recycled, so each branch sets the visibility of iv_living, tv_label_status,
        // submitTv and submitBtn itself. A branch that skipped one of them would keep whatever the
        // previous row left there.
        when (item.liveStatus) {
            0 -> { // 预告
                holder.setGone(R.id.iv_living, true)
                holder.setGone(R.id.tv_label_status, false)
                val tvLabelStatus = holder.getView<TextView>(R.id.tv_label_status)
                ShapeCreator.create().setCornerRadius(11f).setSolidColor(color(R.color.colorAccent)).into(tvLabelStatus)
                tvLabelStatus.text = "预告"
                // liveStartTime holds epoch milliseconds as a string. A null value falls back to
                // "0" and formats as the epoch itself, while a non-numeric value throws in toLong
                // and leaves the description blank.
                try {
                    val sdf = SimpleDateFormat("MM-dd HH:mm", Locale.CHINA)
                    tvLabelDes.text = sdf.format(Date((item.liveStartTime ?: "0").toLong()))
                }catch (e:Exception){
                    tvLabelDes.text = ""
                }
                tvSubmit.visibility = View.GONE
                btnSubmit.visibility = View.VISIBLE
                btnSubmit.text = "编辑预告"
                btnSubmit.setTextColor(color(R.color.colorAccent))
                ShapeCreator.create().setStrokeWidth(1).setStrokeColor(color(R.color.colorAccent)).setCornerRadius(12f).into(btnSubmit)
            }
            1 -> { // 直播中
                holder.setGone(R.id.iv_living, false)
                // In the live state the status tag is hidden and the live icon is shown instead,
                // the reverse of the other two branches.
                holder.setGone(R.id.tv_label_status, true)
                tvLabelDes.text = "直播已开始"
                tvSubmit.visibility = View.GONE
                btnSubmit.visibility = View.VISIBLE
                btnSubmit.text = "进入直播间"
                btnSubmit.setTextColor(color(R.color.colorAccent))
                ShapeCreator.create().setStrokeColor(color(R.color.colorAccent)).setStrokeWidth(1).setCornerRadius(12.5f).into(btnSubmit)
            }
            else -> { // 已结束
                tvLabelDes.text = formatWithW(item.watchNum) + "人次观看"
                holder.setGone(R.id.iv_living, true)
                holder.setGone(R.id.tv_label_status, false)
                val tvLabelStatus = holder.getView<TextView>(R.id.tv_label_status)
                ShapeCreator.create().setCornerRadius(11f).setSolidColor(color(R.color.textThirdColor)).into(tvLabelStatus)
                tvLabelStatus.text = "回放"
                tvSubmit.visibility = View.VISIBLE
                btnSubmit.visibility = View.GONE
                // This parses the same way as the start time: a null realEndTime formats as the
                // epoch, and a non-numeric value clears the text.
                try {
                    val sdf = SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.CHINA)
                    val date = (item.realEndTime ?: "0").toLong()
                    tvSubmit.text = sdf.format(Date(date))
                }catch (e:Exception){
                    tvSubmit.text = ""
                }
                tvSubmit.setTextColor(color(R.color.textThirdColor))
            }
        }
    }

    override fun convert(
        holder: BaseViewHolder,
        item: LiveInfoModel,
        payloads: List<Any>,
    ) {
        super.convert(holder, item, payloads)
        // Only the first payload is checked, by its string form. "showMenu" reveals menu_root,
        // "hideMenu" removes it, and any other payload leaves the row unchanged.
        if(payloads.isNotEmpty()){
            if (payloads[0].toString() == "showMenu"){
                holder.setGone(R.id.menu_root,false)
            }else if (payloads[0].toString() == "hideMenu"){
                holder.setGone(R.id.menu_root,true)
            }
        }
    }

}
