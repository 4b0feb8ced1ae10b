/*
 * Binds each PromGoodsBean to a sign-up goods row with its image, name, stock and price. Taps on
 * btn_sign_up are routed to the adapter's child-click handling.
 */
package com.midevan.nbgys.ui.prom.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.nbgys.R
import com.midevan.nbgys.tools.utils.ext.loadDefault
import com.midevan.nbgys.ui.prom.data.PromGoodsBean

/**
 * isEnable only changes the button label; the button stays registered for child clicks either way.
 */
class PromGoodsAdapter(private val isEnable: Boolean = true) :
    BaseQuickAdapter<PromGoodsBean, BaseViewHolder>(R.layout.item_sign_up_detail) {

    init {
        addChildClickViewIds(R.id.btn_sign_up)
    }

    override fun convert(helper: BaseViewHolder, item: PromGoodsBean) {

        helper.getView<ImageView>(R.id.iv_goods).loadDefault(item.imageUrls)


        helper.setText(R.id.tv_goods_name, item.goodsName)
            .setText(R.id.tv_goods_stock, "库存 ${item.stockQuantity}")
            .setText(
                R.id.tv_goods_price,
                if (item.lowSellPrice == item.highSellPrice) {
                    item.lowSellPrice
                } else {
                    "${item.lowSellPrice} ~ ${item.highSellPrice}"
                }
            )
            .setText(R.id.btn_sign_up, if (isEnable) "报名活动" else "查看原因")
    }

}
