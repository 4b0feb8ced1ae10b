/*
 * Binds each main-menu entry to one grid cell by loading its image resource and showing its menu
 * name underneath.
 */
package com.midevan.nbgys.rural.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.nbgys.R
import com.midevan.nbgys.rural.entry.RuralMainMenuItem
import com.midevan.nbgys.tools.utils.ext.load

class RuralMainMenuAdapter(): BaseQuickAdapter<RuralMainMenuItem, BaseViewHolder>(R.layout.item_rural_main_menu) { 
    
    override fun convert(holder: BaseViewHolder, item: RuralMainMenuItem) {
        // imgRes goes through the shared load extension, the same one used for URL strings.
        holder.getView<ImageView>(R.id.img_menu).load(item.imgRes)
        holder.setText(R.id.tv_menuName,item.menuName)
    }
}
