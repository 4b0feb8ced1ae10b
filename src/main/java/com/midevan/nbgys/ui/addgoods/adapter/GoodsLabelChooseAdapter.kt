/*
 * Binds goods tags for selection: the name with the search key highlighted, a check icon, and
 * delete and upload-proof actions. A tag with status 1 is active: its label and check icon are
 * enabled and the unable marker is hidden. Any other status disables them and shows the marker.
 */
package com.midevan.nbgys.ui.addgoods.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.nbgys.R
import com.midevan.nbgys.entry.goods.TagList
import com.midevan.nbgys.tools.utils.ext.setContainsColor

class GoodsLabelChooseAdapter :
    BaseQuickAdapter<TagList, BaseViewHolder>(R.layout.item_label_content, null) {

    private var key: String? = null

    init {
        addChildClickViewIds(R.id.root, R.id.iv_delete, R.id.tv_upload_pic)
    }

    override fun convert(holder: BaseViewHolder, item: TagList) {
        val tvLabel = holder.getView<TextView>(R.id.tv_label)
        tvLabel.isEnabled = item.status == 1
        tvLabel.setContainsColor(item.name, key, R.color.colorAccent)
        holder.getView<ImageView>(R.id.iv_check).apply {
            this.isEnabled = item.status == 1
            this.isSelected = item.isSelected
        }
        // Delete is hidden for belongType 1, and the proof label shows only for isProve 1,
        // switching text on whether coverImgUrlList has entries.
        holder.setGone(R.id.iv_delete, item.belongType == 1)
            .setGone(R.id.tv_upload_pic, item.isProve != 1)
            .setText(R.id.tv_upload_pic, if (item.coverImgUrlList.isNullOrEmpty()) "上传证明" else "查看证明")
            .setGone(R.id.tv_unable, item.status == 1)
    }

    /**
     * No refresh here, so the new key only highlights after the caller notifies or rows rebind.
     */
    fun setKeySearch(key: String) {
        this.key = key
    }
}
