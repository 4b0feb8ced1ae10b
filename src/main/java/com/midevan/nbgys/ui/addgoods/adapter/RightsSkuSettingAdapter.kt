/*
 * Shows one row per merged spec combination with its name, stock, image and price, and reports
 * taps on the rights-setting label to the host as child clicks.
 */
package com.midevan.nbgys.ui.addgoods.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.nbgys.R
import com.midevan.nbgys.entry.goods.AddGoodsBean
import com.midevan.nbgys.tools.utils.ext.isFreeGoods
import com.midevan.nbgys.tools.utils.ext.loadDefault
import com.midevan.nbgys.tools.utils.ext.setPriceStyle

class RightsSkuSettingAdapter(val goodsType: Int) :
    BaseQuickAdapter<AddGoodsBean.SpecMergeInfo, BaseViewHolder>(R.layout.item_rights_sku_setting) {

    init {
        // Registering this id sends taps on the label to the adapter's child click listener.
        addChildClickViewIds(R.id.tv_rights_setting)
    }

    override fun convert(holder: BaseViewHolder, item: AddGoodsBean.SpecMergeInfo) {
        holder.setText(R.id.tv_spec_name, item.specValue)
            .setText(R.id.tv_stock, "${item.stockQuantity}件")
            .setText(R.id.tv_rights_setting, if (item.isHasEquity == true) "已设置" else null)
            .setGone(R.id.group_price, goodsType.isFreeGoods())
        holder.getView<ImageView>(R.id.iv_goods_spec).loadDefault(item.imageIds)
        holder.getView<TextView>(R.id.tv_price)
            .setPriceStyle(item.sellPrice, textColor = R.color.textPrimaryColor, isShowUnit = true)
    }
}
