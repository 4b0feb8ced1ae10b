/*
 * Binds brand rows for a picker: the logo with a default image, the name with the search key
 * highlighted, and state icons. brandState 0 is treated as usable: the name gets primary color and
 * up to 2 lines, and both unable icons are hidden. Any other state uses the third text color, one
 * line and shows those icons. Clicks on the root, the edit icon and the must-auth label go to the
 * child-click listener.
 */
package com.midevan.nbgys.ui.addgoods.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.nbgys.R
import com.midevan.nbgys.entry.goods.GoodsBrandBean
import com.midevan.nbgys.tools.utils.ext.color
import com.midevan.nbgys.tools.utils.ext.loadDefault
import com.midevan.nbgys.tools.utils.ext.setContainsColor

class GoodsBrandChooseAdapter :
    BaseQuickAdapter<GoodsBrandBean, BaseViewHolder>(R.layout.item_goods_brand, null) {

    private var key: String? = null

    init {
        addChildClickViewIds(R.id.root, R.id.iv_edit, R.id.tv_must_auth)
    }

    override fun convert(holder: BaseViewHolder, item: GoodsBrandBean) {
        val tvLabel = holder.getView<TextView>(R.id.tv_label)
        tvLabel.maxLines = if (item.brandState == 0) 2 else 1

        holder.setTextColor(R.id.tv_label, if (item.brandState == 0) color(R.color.textPrimaryColor, context) else color(R.color.textThirdColor, context))
        holder.getView<TextView>(R.id.tv_label).setContainsColor(item.brandName, key, R.color.colorAccent)
        holder.getView<ImageView>(R.id.iv_brand)
            .loadDefault(item.brandLogo, R.drawable.icon_brand_default, R.drawable.icon_brand_default)
        // Edit shows only for brandType 0, the choose mark only when selected, and the must-auth
        // label only when isMustAuth is 1; that label's text depends on whether authorizeAuthDto
        // has a non-empty auth picture.
        holder.setGone(R.id.iv_edit, item.brandType != null && item.brandType == 0)
            .setGone(R.id.iv_choose, !item.isSelected)
            .setGone(R.id.iv_unable, item.brandState == 0)
            .setGone(R.id.iv_brand_unable, item.brandState == 0)
            .setGone(R.id.tv_must_auth, !(item.isMustAuth != null && item.isMustAuth == 1))
            .setText(
                R.id.tv_must_auth,
                if (item.authorizeAuthDto?.authPic.isNullOrEmpty()) {
                    "上传证明"
                } else {
                    "查看证明"
                }
            )


    }

    /**
     * Unlike the other adapters' setKeySearch, this one refreshes every row so the highlight
     * changes at once; a null key is passed through as is.
     */
    fun setKeySearch(key: String?) {
        this.key = key
        notifyDataSetChanged()
    }
}
