/*
 * Lists strings using a layout passed to the constructor, which defaults to item_qualification.
 * Every row shows the fixed text "符合" in color #11DEA5, regardless of the item's value.
 */
package com.midevan.nbgys.ui.prom.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.nbgys.R

class QualificationAdapter(layoutResId:Int=R.layout.item_qualification) : BaseQuickAdapter<String,BaseViewHolder>(layoutResId){

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_content,"符合").setTextColor(R.id.tv_content,Color.parseColor("#11DEA5"))
    }
}
