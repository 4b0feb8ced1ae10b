/*
 * Binds goods rows in a selectable list. Each row shows the image, name, sell price in the red
 * price style and stock count. It also shows a check icon whose selected state follows the item's
 * isSelected flag and whose visibility follows one adapter-wide switch.
 */
package com.midevan.nbgys.ui.coupon.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.nbgys.R
import com.midevan.nbgys.entry.store.GoodsBean
import com.midevan.nbgys.tools.utils.ext.loadDefault
import com.midevan.nbgys.tools.utils.ext.setPriceStyle

class CouponGoodsChooseAdapter2 : BaseQuickAdapter<GoodsBean, BaseViewHolder>(R.layout.item_coupon_choose_goods) {

    /**
     * One switch shared by every row; when it is false, convert hides the check icon on all rows.
     */
    private var showCheckBtn = true

    fun setCheckedEnable(enable: Boolean){
        // Rebinds all rows so that rows already on screen pick up the new visibility.
        this.showCheckBtn = enable
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: GoodsBean) {
        holder.setGone(R.id.check_iv, !showCheckBtn)
        holder.getView<ImageView>(R.id.check_iv).isSelected = item.isSelected
        holder.getView<ImageView>(R.id.goods_iv).loadDefault(item.getGoodsImg())
        holder.setText(R.id.goods_name, item.name)
        holder.getView<TextView>(R.id.goods_price_tv).setPriceStyle(item.sellPrice, textColor = R.color.text_price_red)
        holder.setText(R.id.goods_count_tv, "库存：${item.stockQuantity}")
    }
}
