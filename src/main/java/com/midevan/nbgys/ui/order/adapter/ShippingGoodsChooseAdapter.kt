/*
 * Binds order goods rows in a shipping-choice list, where each row shows an item and a send count
 * that the user can step with the minus and plus buttons or type in. convert works out how many
 * units can still be shipped, fills the row and passes the count controls to setSendCount.
 * setSendCount rewires the click handlers and the text watcher on the recycled views. The buttons,
 * the watcher and the first bind all end in setGoodsCountStatus, which writes hasChooseSendCount
 * from the bean back into the field.
 */
package com.midevan.nbgys.ui.order.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.tools.utils.ext.Font
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.color
import com.midevan.nbgys.tools.utils.ext.loadDefault
import com.midevan.nbgys.tools.utils.ext.refundStatus
import com.midevan.nbgys.tools.utils.ext.setFont
import com.midevan.nbgys.tools.utils.ext.setPriceStyle
import com.midevan.nbgys.ui.order.data.OrderGoodsBean

class ShippingGoodsChooseAdapter :
    BaseQuickAdapter<OrderGoodsBean, BaseViewHolder>(R.layout.item_shipping_goods_choose) {
    override fun convert(holder: BaseViewHolder, item: OrderGoodsBean) {
        // Units still shippable. For example, num 10, shipmentCount 3 and otherSendCount 2 give 5.
        // That value is shown as the remaining count and is the upper bound for the count.
        val maxSendCount = item.num - item.shipmentCount - item.otherSendCount
        holder.getView<ImageView>(R.id.iv_choose).isSelected = item.isChecked
        holder.setText(R.id.tv_goods_name, item.goodsName)
            .setText(R.id.tv_goods_sku, item.skuName)
            .setText(R.id.tv_goods_num, "x${item.num}")
            .setText(R.id.tv_send_desc, "剩余${maxSendCount}件")
            .setText(R.id.tv_refund_status, refundStatus(item.refundStatus))
        holder.getView<ImageView>(R.id.iv_goods).loadDefault(item.goodsImage)
        holder.getView<TextView>(R.id.tv_goods_price).setPriceStyle(item.sellPrice, 18f)
        setSendCount(
            holder.getView(R.id.iv_sub),
            holder.getView(R.id.iv_add),
            holder.getView(R.id.et_count),
            item,
            maxSendCount
        )
        // Both branches set every colour and icon, so a recycled row never keeps the look of the
        // other state.
        if (item.sendEnable()) {
            holder.itemView.isEnabled = true
            holder.setTextColor(R.id.tv_goods_name, color(R.color.textPrimaryColor, context))
                .setTextColor(R.id.et_count, color(R.color.textPrimaryColor, context))
                .setTextColor(R.id.tv_goods_price, color(R.color.text_price_red, context))
                .setImageResource(R.id.iv_choose, R.drawable.selector_goods)
        } else {
            holder.itemView.isEnabled = false
            holder.setTextColor(R.id.tv_goods_name, color(R.color.textThirdColor, context))
                .setTextColor(R.id.et_count, color(R.color.textThirdColor, context))
                .setTextColor(R.id.tv_goods_price, color(R.color.textThirdColor, context))
                .setImageResource(R.id.iv_choose, R.drawable.icon_choose_unable)
        }
    }

    private fun setSendCount(
        sub: View,
        add: View,
        tvCount: EditText,
        item: OrderGoodsBean,
        maxSendCount: Int
    ) {
        // Recycled views keep the previous item's watcher in the tag. It goes before the field is
        // rewritten below, or it would copy this item's count into the previous item and write
        // that item's count back into the field.
        val old = tvCount.getTag()
        if (old is TextWatcher) {
            tvCount.removeTextChangedListener(old)
        }
        tvCount.isEnabled = item.sendEnable()
        // These handlers only add or subtract one. The range is kept only by the enabled states
        // that setGoodsCountStatus sets on the buttons.
        sub.clickNoRepeat {
            item.hasChooseSendCount -= 1
            setGoodsCountStatus(sub, add, tvCount, item, maxSendCount)
        }
        add.clickNoRepeat {
            item.hasChooseSendCount += 1
            setGoodsCountStatus(sub, add, tvCount, item, maxSendCount)
        }
        // This runs before the new watcher is attached, so writing this item's count into the
        // field does not trigger it.
        setGoodsCountStatus(sub, add, tvCount, item, maxSendCount)
        tvCount.setFont(Font.D_DIN_EXP)
        val listener = object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                // setGoodsCountStatus calls setText on this same field, which fires the watcher
                // again. This check ends that loop once the text matches the bean.
                if (p0.toString() == item.hasChooseSendCount.toString()) {
                    return
                }
                // Empty text or "0" becomes 1, and any value at or above maxSendCount is clamped
                // to it. For example, typing 9 with 5 remaining stores 5, and that value is then
                // written back to the field.
                if (p0.isNullOrEmpty() || p0.toString() == "0") {
                    item.hasChooseSendCount = 1
                    ToastUtils.showShort("至少发货1件")
                } else if (p0.toString().toFloat() >= maxSendCount) {
                    item.hasChooseSendCount = maxSendCount
                    ToastUtils.showShort("最大可发货数量是${maxSendCount}")
                } else {
                    item.hasChooseSendCount = p0.toString().toInt()
                }
                setGoodsCountStatus(sub, add, tvCount, item, maxSendCount)
            }
        }
        tvCount.addTextChangedListener(listener)
        // The watcher is kept in the tag so the next bind of this view can remove it.
        tvCount.setTag(listener)
    }

    /**
     * Puts the cursor after the number. Minus is enabled only above 1 and plus only below
     * maxSendCount, and each only while the item can be sent.
     */
    fun setGoodsCountStatus(
        sub: View,
        add: View,
        tvCount: EditText,
        item: OrderGoodsBean,
        maxSendCount: Int
    ) {
        tvCount.setText(item.hasChooseSendCount.toString())
        tvCount.setSelection(item.hasChooseSendCount.toString().length)
        sub.isEnabled = item.hasChooseSendCount > 1 && item.sendEnable()
        add.isEnabled = item.hasChooseSendCount < maxSendCount && item.sendEnable()
    }
}
