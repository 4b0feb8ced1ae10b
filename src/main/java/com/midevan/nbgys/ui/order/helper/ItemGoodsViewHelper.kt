/*
 * Inflates one order-goods row and fills it through view binding with the image, name, spec,
 * count, price, labels and caller-driven flags. The refund status tag becomes styled and clickable
 * only when a status text exists and isRefundBtn is set. The view is inflated with no parent, so
 * the caller must attach it. Each call returns a fresh view.
 */
package com.midevan.nbgys.ui.order.helper

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE

import com.midevan.common.utils.ShapeCreator
import com.midevan.nbgys.R
import com.midevan.nbgys.databinding.LayoutGoodsBinding
import com.midevan.nbgys.entry.store.TradeOrderGoodsVo
import com.midevan.nbgys.tools.glide.GlideUtils
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.color
import com.midevan.nbgys.tools.utils.ext.dp
import com.midevan.nbgys.tools.utils.ext.getLabelTextView
import com.midevan.nbgys.tools.utils.ext.isFreeGoods
import com.midevan.nbgys.tools.utils.ext.loadRadius
import com.midevan.nbgys.tools.utils.ext.refundStatus
import com.midevan.nbgys.tools.utils.ext.setPriceStyle
import com.midevan.nbgys.ui.aftersale.activity.AfterSaleDetailActivity

fun Context.itemGoodsView(
    goods: TradeOrderGoodsVo,
    isZiTi: Boolean = false,
    isRefundBtn: Boolean = false,
    orderType: String,
    isShowNote: Boolean = false,
    showNoteAction: (() -> Unit)? = null
): View {
    val itemView = LayoutInflater.from(this).inflate(R.layout.layout_goods, null)
    val bind = LayoutGoodsBinding.bind(itemView)
    GlideUtils.loadRadius(bind.ivGoods, goods.goodsImage, 4)
    bind.ivGoods.loadRadius(goods.goodsImage, 12f)
    bind.tvGoodsName.text = goods.goodsName

    // When orderType is "2", goodsAttr is shown instead of skuName, and the price is hidden
    // further down.
    bind.tvGoodsSpec.text = if (orderType == "2") goods.goodsAttr else goods.skuName
    bind.tvGoodsNum.text = "x${goods.sellCount}"

    bind.tvGoodsPrice.setPriceStyle(
        if (!goods.promFee.isNullOrEmpty() && goods.promFee!!.toDouble() > 0) goods.promPrice else goods.sellPrice,
        18f,
        R.color.textPrimaryColor
    )
    bind.tvGoodsPrice.visibility =
        if (isFreeGoods(goods.type) || orderType == "2") GONE else VISIBLE
    bind.clExchangeIdentify.visibility = if (isFreeGoods(goods.type)) VISIBLE else GONE
    // Type 0 or 2 is labelled 普通, and every other type is labelled 组合.
    bind.tvIdentifyType.text = if (goods.type == 0 || goods.type == 2) "普通" else "组合"
    bind.tvRefundStatus.visibility =
        if (refundStatus(goods.refundStatus).isEmpty()) GONE else VISIBLE
    bind.tvRefundStatus.text = refundStatus(goods.refundStatus)
    // This reads back the text just set, so it is non-empty exactly when refundStatus returned
    // text.
    if (bind.tvRefundStatus.text.isNotEmpty() && isRefundBtn) {
        ShapeCreator
            .create()
            .setCornerRadius(12f)
            .setStrokeWidth(0.5f)
            .setStrokeColor(R.color.color_orange.color(this))
            .into(bind.tvRefundStatus)
        bind.tvRefundStatus.setPadding(
            8f.dp(this),
            2f.dp(this),
            8f.dp(this),
            2f.dp(this)
        )
        // The click-through to the after-sale detail is wired only when refundId is non-null.
        // Otherwise the tag is styled but does nothing on click.
        goods.refundId?.let { id ->
            bind.tvRefundStatus.clickNoRepeat {
                AfterSaleDetailActivity.go(this, id)
            }
        }

    }

    bind.isZiTi.visibility = if (isZiTi) VISIBLE else GONE
    bind.tvNote.visibility = if (isShowNote) VISIBLE else GONE
    // The listener is attached even while tvNote is hidden, and a click does nothing when
    // showNoteAction is null.
    bind.tvNote.clickNoRepeat { showNoteAction?.invoke() }
    bind.tvDeliveryTime.visibility =
        if (goods.anticipateDeliverTime.isNullOrEmpty()) GONE else VISIBLE
    bind.tvDeliveryTime.text = goods.anticipateDeliverTime
    // Visibility is changed only when guarantees exist, so otherwise the layout's own setting
    // stays. Clearing first keeps labels from being added twice.
    if (!goods.goodsGuarantees.isNullOrEmpty()) {
        bind.flbGoodsLabel.visibility = VISIBLE
        bind.flbGoodsLabel.removeAllViews()
        goods.goodsGuarantees?.forEach {
            bind.flbGoodsLabel.addView(bind.flbGoodsLabel.context.getLabelTextView(it))
        }
    }
    return itemView
}
