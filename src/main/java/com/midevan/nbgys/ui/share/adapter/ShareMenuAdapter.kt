/*
 * Binds each ShareMenuData entry to one item_share_menu row with its icon and title; the adapter
 * starts with no data, so the menu entries are supplied later.
 */
package com.midevan.nbgys.ui.share.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.nbgys.R
import com.midevan.nbgys.ui.share.data.ShareMenuData

class ShareMenuAdapter : BaseQuickAdapter<ShareMenuData, BaseViewHolder>(
    R.layout.item_share_menu, null
) {
    /**
     * Reads only the icon and title, so menuType has no effect on how a row looks.
     */
    override fun convert(holder: BaseViewHolder, item: ShareMenuData) {

        holder.setImageResource(R.id.shareMenuIv, item.menuIconRes)
        holder.setText(R.id.shareMenuTitle, item.menuTitle)

    }

}
