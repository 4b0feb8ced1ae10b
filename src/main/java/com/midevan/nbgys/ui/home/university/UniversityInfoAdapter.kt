/*
 * Binds each university item to a row with its name, summary, cover image and an optional divider,
 * and fills a nested wrapping list with the item's labels through a private inner adapter.
 */
package com.midevan.nbgys.ui.home.university

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayoutManager
import com.midevan.nbgys.R
import com.midevan.nbgys.entry.home.UniversityInfoModel
import com.midevan.nbgys.tools.utils.ext.loadDefault

class UniversityInfoAdapter(private val showLine: Boolean = true) :
    BaseQuickAdapter<UniversityInfoModel, BaseViewHolder>(R.layout.item_university_info) {
    override fun convert(holder: BaseViewHolder, item: UniversityInfoModel) {
        holder.setText(R.id.title_tv, item.name)
        holder.setText(R.id.content_tv, item.summary)
        holder.getView<ImageView>(R.id.cover_iv).loadDefault(item.image)
        // When showLine is false, the divider is gone and takes no space; the default of true
        // keeps it visible.
        holder.setGone(R.id.line, !showLine)
        val rv = holder.getView<RecyclerView>(R.id.flag_rv)
        // Each bind installs a fresh layout manager and label adapter, so a recycled row never
        // keeps labels from the item it showed before.
        rv.layoutManager = FlexboxLayoutManager(context)
        val flagAdapter = FlagAdapter()
        rv.adapter = flagAdapter
        flagAdapter.setNewInstance(item.labels.toMutableList())
    }

    private inner class FlagAdapter :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_university_info_flag) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.flag_name_tv, item)
        }

    }
}
