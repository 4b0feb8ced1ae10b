/*
 * Fills a rights-goods card with the goods name, an ID with a fixed prefix, the store name, the
 * cover image and an on-sale status.
 */
package com.midevan.nbgys.ui.addgoods.adapter.helper

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.midevan.nbgys.R
import com.midevan.nbgys.tools.utils.ext.color
import com.midevan.nbgys.tools.utils.ext.loadDefault
import com.midevan.nbgys.ui.addgoods.data.EquityGoodsBean

/**
 * The view must contain every id looked up here, because each result is used directly without a
 * null check.
 */
fun setRightsGoodsItemView(view: View, item: EquityGoodsBean) {
    view.findViewById<TextView>(R.id.tv_goods_name).text = item.goodName

    view.findViewById<TextView>(R.id.tv_goods_id).text = "商品ID ${item.goodsId}"

    // Only isOnSale equal to 1 counts as on sale; any other value gets the off-shelf text here and
    // the third-level text colour below.
    view.findViewById<TextView>(R.id.tv_goods_status).text =
        if (item.isOnSale == 1) "已上架" else "已下架"

    view.findViewById<TextView>(R.id.tv_store_name).text = item.storeName

    view.findViewById<TextView>(R.id.tv_goods_status)
        .setTextColor((if (item.isOnSale == 1) R.color.colorAccent else R.color.textThirdColor).color())

    view.findViewById<ImageView>(R.id.iv_goods).loadDefault(item.coverImgUrl)
}
