/*
 * Renders year and month chips for a calendar strip, drawing the selected chip on a white rounded
 * background with colored text and every other chip with white text. convert reads only isSelect
 * to choose the style, so a selection change reaches the screen only when the changed rows are
 * rebound. selectTargetItem does this by setting the flags and rebinding just the rows that
 * changed.
 */
package com.midevan.nbgys.ui.prom.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.common.utils.ShapeCreator
import com.midevan.nbgys.R
import com.midevan.nbgys.tools.utils.ext.color
import com.midevan.nbgys.ui.prom.data.PromGreatlyCalendar

class PromoteGreatlyCalendarAdapter : BaseQuickAdapter<PromGreatlyCalendar,BaseViewHolder>(R.layout.item_promote_greatly_calendar) {

    override fun convert(holder: BaseViewHolder, item: PromGreatlyCalendar) {
        holder.setText(R.id.year_tv, "${item.year}年")
        holder.setText(R.id.month_tv, "${item.month}月")
        val view = holder.getView<View>(R.id.item_root_view)
        // Both branches restyle the same three views, because a reused holder may still show the
        // other state.
        if (item.isSelect){
            ShapeCreator.create()
                .setSolidColor(color(R.color.white))
                .setCornerRadius(8f).into(view)
            holder.setTextColor(R.id.year_tv, Color.parseColor("#FFFC4848"))
            holder.setTextColor(R.id.month_tv, Color.parseColor("#FFFC4848"))
        }else{
            ShapeCreator.create().into(view)
            holder.setTextColor(R.id.year_tv, color(R.color.white))
            holder.setTextColor(R.id.month_tv, color(R.color.white))
        }
    }

    /**
     * Makes target the only selected row in one pass. A selected row at any other index is
     * cleared, and an unselected row at target is set. Each change goes through setData, so only
     * those positions are redrawn. Example: if row 2 is selected and target is 5, rows 2 and 5 are
     * updated and nothing else. If target is already selected, no call is made. If target is out
     * of range, every row ends up unselected.
     */
    fun selectTargetItem(target:Int){
        data.forEachIndexed { index, promGreatlyCalendar ->
            if (promGreatlyCalendar.isSelect){
                if (target!=index){
                    promGreatlyCalendar.isSelect = false
                    setData(index,promGreatlyCalendar)
                }
            }else{
                if (target==index){
                    promGreatlyCalendar.isSelect = true
                    setData(index,promGreatlyCalendar)
                }

            }
        }
    }
}
