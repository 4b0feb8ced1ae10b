/*
 * Renders view type 1 as an order notice: time, title, content, a goods count and a horizontal
 * strip of up to three goods thumbnails. Taps on click_frame reach onChildClick, which uses
 * jumpType to choose the destination screen.
 */
package com.midevan.nbgys.ui.message.adapter.notice

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.common.utils.DateTimeUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.entry.message.TransactionAndLogisticsBean
import com.midevan.nbgys.tools.utils.ext.loadDefault
import com.midevan.nbgys.ui.order.activity.OrderDetailsActivity
import com.midevan.nbgys.ui.supply.activity.SupplyDetailActivity
import com.midevan.nbgys.ui.wholesale.activity.IntentionDetailActivity

class TransactionAndLogisticsOrderProvider :
    BaseItemProvider<TransactionAndLogisticsBean>() {
    override val itemViewType: Int
        get() = 1
    override val layoutId: Int
        get() = R.layout.item_transaction_logistics_order

    init {
        // Registering click_frame routes its taps to onChildClick; without it that method would
        // never run.
        addChildClickViewIds(R.id.click_frame)
    }

    override fun convert(helper: BaseViewHolder, item: TransactionAndLogisticsBean) {
        helper.setText(R.id.msg_time_tv, DateTimeUtils.formatDateTime(item.createTime))
        helper.setText(R.id.title_tv, item.title)
        helper.setText(R.id.msg_content_tv, item.content)
        val goodsList = item.goodsList
        // With no goods, both the thumbnail strip and the count line are hidden, so none of the
        // previous row's values show.
        if (goodsList.isEmpty()) {
            helper.setGone(R.id.goods_rv, true)
            helper.setGone(R.id.total_goods_tv, true)
        } else {
            helper.setGone(R.id.goods_rv, false)
            helper.setGone(R.id.total_goods_tv, false)
            // The count uses the full list size while at most three thumbnails are shown, so 5
            // goods reads "共5件商品" with 3 images.
            helper.setText(R.id.total_goods_tv, "共${goodsList.size}件商品")
            // A new adapter and layout manager are built on every bind rather than being reused
            // across recycled rows.
            val goodsAdapter = GoodsAdapter()
            val goodsRv = helper.getView<RecyclerView>(R.id.goods_rv)
            goodsRv.layoutManager =
                LinearLayoutManager(context).apply { orientation = LinearLayoutManager.HORIZONTAL }
            goodsRv.adapter = goodsAdapter
            goodsAdapter.setList(goodsList.take(3))
        }
    }

    override fun onChildClick(
        helper: BaseViewHolder,
        view: View,
        data: TransactionAndLogisticsBean,
        position: Int
    ) {
        super.onChildClick(helper, view, data, position)
        // jumpType 8 opens supply detail and 12 opens intention detail, both only with a non-null
        // jumpValue. Any other value opens order details even when jumpValue is null, passing ""
        // instead.
        when (data.jumpType) {
            8 -> {
                data.jumpValue?.let {
                    SupplyDetailActivity.go(context, it)
                }
            }

            12 -> {
                data.jumpValue?.let {
                    IntentionDetailActivity.go(context, it)
                }
            }

            else -> {
                OrderDetailsActivity.go(context, data.jumpValue ?: "")
            }
        }
    }

    /**
     * Binds each goods entry in the strip to a single image view loaded from its main image URL.
     */
    private class GoodsAdapter :
        BaseQuickAdapter<TransactionAndLogisticsBean.Goods, BaseViewHolder>(R.layout.item_transaction_logistics_order_goods) {

        override fun convert(holder: BaseViewHolder, item: TransactionAndLogisticsBean.Goods) {
            holder.getView<ImageView>(R.id.goods_iv).loadDefault(item.imageMainUrl)
        }

    }
}
