package com.midevan.nbgys.ui.order.activity

import android.view.View
import com.midevan.common.utils.DisplayUtils
import com.midevan.nbgys.databinding.ItemShippingBinding
import com.midevan.nbgys.tools.utils.ext.dp
import com.midevan.nbgys.ui.order.adapter.ShippingGoodsViewAdapter
import com.midevan.nbgys.ui.order.data.OrderGoodsBean

class GoodsChooseLambda(
    private val shippingBinding: ItemShippingBinding,
    private val chooseAdapter: ShippingGoodsViewAdapter,
    private val activity: ShippingActivity
) : Function1<List<OrderGoodsBean>, Unit> {
    override fun invoke(it: List<OrderGoodsBean>) {
        val hasChooseGoods = it.filter { goodsBean ->
            goodsBean.isChecked
        }.map { bean -> bean.copy() }
        shippingBinding.apply {
            layoutGoods.visibility = if (hasChooseGoods.isNotEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
            tvGoodsHint.visibility =
                if (hasChooseGoods.isNotEmpty()) View.INVISIBLE else View.VISIBLE
            chooseAdapter.setNewInstance(hasChooseGoods.toMutableList())
            tvGoodsCount.let { countText ->
                countText.visibility = if (hasChooseGoods.isEmpty()) View.GONE else View.VISIBLE
                // Sums each chosen bean's send count; counts 2 and 3 give 共5件商品.
                countText.text = "共${hasChooseGoods.sumOf { bean -> bean.hasChooseSendCount }}件商品"
            }
            ivNext.visibility =
                if (DisplayUtils.getScreenWidth(activity) <= (hasChooseGoods.size * 84f).dp) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }
    }

}
