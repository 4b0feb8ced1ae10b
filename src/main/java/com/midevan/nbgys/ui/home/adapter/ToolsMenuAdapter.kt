/*
 * Draws each tool group as a title above a five-column grid of its tools. Each bind gives the grid
 * a new HomeToolMenuAdapter, whose icon taps go to the shared helper for routing.
 */
package com.midevan.nbgys.ui.home.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.nbgys.R
import com.midevan.nbgys.entry.home.ToolsMenuModel
import com.midevan.nbgys.ui.home.HomeToolMenuHelper

class ToolsMenuAdapter(val homeToolMenuHelper: HomeToolMenuHelper) : BaseQuickAdapter<ToolsMenuModel, BaseViewHolder>(R.layout.item_tools_menu) {

    override fun convert(holder: BaseViewHolder, item: ToolsMenuModel) {
        holder.setText(R.id.title_tv, item.title)

        // A new adapter on each bind means a recycled row never keeps the last group's tools or
        // click listener.
        val homeToolMenuAdapter = HomeToolMenuAdapter()
        homeToolMenuAdapter.setOnItemChildClickListener { adapter, _, position ->
            val menuModel = (adapter as HomeToolMenuAdapter).data[position]
            homeToolMenuHelper.homeToolMenuRoute(homeToolMenuAdapter.context, menuModel)
        }

        val rv = holder.getView<RecyclerView>(R.id.tools_rv)
        // Five tools fit per row, so a group of 7 tools takes two rows of 5 and 2.
        rv.layoutManager = GridLayoutManager(context, 5)
        rv.adapter = homeToolMenuAdapter

        // Hands over the group's already filtered menus list, including the flagNum values set by
        // the activity.
        homeToolMenuAdapter.setNewInstance(item.menus)
    }


}
