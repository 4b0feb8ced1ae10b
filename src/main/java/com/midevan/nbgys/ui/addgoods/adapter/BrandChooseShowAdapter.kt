/*
 * Shows the brands already chosen, with name and logo. Taps on each row's delete icon are reported
 * through the child click listener.
 */
package com.midevan.nbgys.ui.addgoods.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.nbgys.R
import com.midevan.nbgys.entry.goods.GoodsBrandBean
import com.midevan.nbgys.tools.utils.ext.loadDefault

/**
 * 商品品牌选择后展示列表
 */
class BrandChooseShowAdapter : BaseQuickAdapter<GoodsBrandBean, BaseViewHolder>(R.layout.item_brand_choose_show) {

    init {
        // Whoever sets the item child click listener decides what a delete tap does.
        addChildClickViewIds(R.id.iv_delete)
    }

    /**
     * 设置品牌名称和logo
     */
    override fun convert(holder: BaseViewHolder, item: GoodsBrandBean) {
        holder.setText(R.id.tv_name, item.brandName)
        holder.getView<ImageView>(R.id.iv_logo).loadDefault(item.brandLogo)
    }
}
