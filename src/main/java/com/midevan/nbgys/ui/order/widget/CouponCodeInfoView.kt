/*
 * Shows, for each goods entry of an order, how many redemption codes are still usable and how many
 * are used, in a list that can be expanded. The binding is inflated and attached in
 * onFinishInflate, so setData needs that to have run first. setData turns the goods into rows,
 * hands them to a new adapter and shows the expand button only when there are more than two rows.
 * Tapping the button expands the adapter and hides the button.
 */
package com.midevan.nbgys.ui.order.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.midevan.nbgys.databinding.LayoutOrderCouponCodeInfoBinding
import com.midevan.nbgys.entry.store.TradeOrderGoodsVo
import com.midevan.nbgys.tools.utils.ext.init
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.ui.order.adapter.CouponUseInfoAdapter
import com.midevan.nbgys.ui.order.data.CouponInfoUseData

/**
 * 多规格商品核销码
 */
class CouponCodeInfoView(
    context: Context,
    attributeSet: AttributeSet?
) : LinearLayoutCompat(context, attributeSet) {
    /**
     * Assigned only in onFinishInflate; any earlier use of it throws.
     */
    private lateinit var bind: LayoutOrderCouponCodeInfoBinding
    override fun onFinishInflate() {
        super.onFinishInflate()
        bind =
            LayoutOrderCouponCodeInfoBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setData(
        goodsList: List<TradeOrderGoodsVo>
    ) {
        val adapter = CouponUseInfoAdapter()
        // Usable count is sold minus redeemed, e.g. sellCount 5 and verCount 2 give canUse 3 and
        // usedNum 2.
        val list = goodsList.map {
            CouponInfoUseData(
                sku = it.skuName,
                canUse = it.sellCount - it.verCount,
                usedNum = it.verCount
            )
        }
        // Each call builds a new adapter and re-initialises the list with it.
        bind.rvCouponInfo.init(adapter = adapter)
        adapter.setSourceData(list.toMutableList())
        bind.tvExpandCouponInfo.visibility = if (list.size > 2) View.VISIBLE else View.GONE
        // The handler reads whichever adapter is attached at click time, not the local one.
        bind.tvExpandCouponInfo.clickNoRepeat {
            (bind.rvCouponInfo.adapter as? CouponUseInfoAdapter)?.setExpand(true)
            it.visibility = View.GONE
        }
    }
}
