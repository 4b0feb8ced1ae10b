/*
 * Fills one tool cell with its icon, its name and a badge driven by flagNum. Only the icon reports
 * clicks, through the child-click listener.
 */
package com.midevan.nbgys.ui.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.nbgys.R
import com.midevan.nbgys.entry.home.ToolMenuModel

class HomeToolMenuAdapter : BaseQuickAdapter<ToolMenuModel, BaseViewHolder>(R.layout.item_home_tool_menu) {

    init {
        addChildClickViewIds(R.id.menu_iv)
    }

    override fun convert(holder: BaseViewHolder, item: ToolMenuModel) {
        holder.setImageResource(R.id.menu_iv, item.menuIvRes)
        holder.setText(R.id.menu_name_tv, item.menuName)
        // The badge is hidden for 0 or less. A count of 4 shows "4", or an empty dot when
        // redDotStyle is set.
        holder.setGone(R.id.dot_tv, item.flagNum <= 0)
        if(item.redDotStyle){
            holder.setText(R.id.dot_tv, "")
        }else{
            holder.setText(R.id.dot_tv, item.flagNum.toString())
        }
    }

}
