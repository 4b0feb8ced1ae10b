/*
 * Builds a detached goods row for one supply order item, inflated without a parent so the caller
 * must attach it, and fills image, name, spec, quantity and price from the bean.
 */
package com.midevan.nbgys.ui.supply.helper

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.midevan.nbgys.R
import com.midevan.nbgys.databinding.LayoutGoodsBinding
import com.midevan.nbgys.tools.utils.ext.loadRadius
import com.midevan.nbgys.tools.utils.ext.setPriceStyle
import com.midevan.nbgys.ui.supply.data.SupplyOrderGoodsBean

fun Context.supplyGoodsView(goods: SupplyOrderGoodsBean): View {
    val view = LayoutInflater.from(this).inflate(R.layout.layout_goods, null)
    val binding = LayoutGoodsBinding.bind(view)
    binding.ivGoods.loadRadius(goods.goodsImg, 8f)
    binding.tvGoodsName.text = goods.goodsName
    binding.tvGoodsSpec.text = goods.skuName
    binding.tvGoodsNum.text = "x${goods.purchaseCount}"
    binding.tvGoodsPrice.setPriceStyle(goods.purchasePrice, 18f, R.color.textPrimaryColor)
    // A null or empty refund explanation leaves the layout's own refund text unchanged.
    if (!goods.refundStatusExplain.isNullOrEmpty()) {
        binding.tvRefundStatus.text = goods.refundStatusExplain
    }
    return view
}
