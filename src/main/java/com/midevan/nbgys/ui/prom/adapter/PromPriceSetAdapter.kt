/*
 * Binds one promotion SKU per row, with editable activity price, activity stock, stock alert and
 * extra stock fields. A TextWatcher is attached to a field only while it has focus and is removed
 * on blur through the watcher stored in etMaps. Each watcher writes the typed text back into the
 * bean at the row's position. For price and stock it then re-runs the check that turns the border
 * red and shows a tip. isAllSet toggles the selection icon on every row by rebinding the whole
 * list.
 */
package com.midevan.nbgys.ui.prom.adapter

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.common.utils.ShapeCreator
import com.midevan.nbgys.R
import com.midevan.nbgys.tools.utils.ext.color
import com.midevan.nbgys.tools.utils.ext.loadDefault
import com.midevan.nbgys.tools.utils.ext.mustInputStyle
import com.midevan.nbgys.tools.utils.ext.priceType
import com.midevan.nbgys.tools.utils.ext.setPriceStyle
import com.midevan.nbgys.ui.prom.data.PromGoodsSkuBean
import java.math.BigDecimal

/**
 * isAddStock shows the add-stock row and locks the other inputs; isSee locks them without showing
 * that row.
 */
class PromPriceSetAdapter(
    private val isAddStock: Boolean,
    private val isSee: Boolean = true
) : BaseQuickAdapter<PromGoodsSkuBean, BaseViewHolder>(R.layout.item_goods_price_set) {
    /**
     * When true, every row shows the iv_choose selection icon. Changed only through
     * isAllSet(Boolean).
     */
    private var isAllSet: Boolean = false
    /**
     * Keyed by itemView.hashCode() + the EditText id, so the focus-loss branch in convert can find
     * and remove the watcher added on focus.
     */
    private val etMaps = mutableMapOf<Int, TextWatcher>()

    override fun convert(helper: BaseViewHolder, item: PromGoodsSkuBean) {

        // Reset all four borders to the normal grey first, because recycled holders may still
        // carry the red alert stroke from another item.
        setInputLayoutView(helper.getView(R.id.layout_price_input))
        setInputLayoutView(helper.getView(R.id.layout_stock_input))
        setInputLayoutView(helper.getView(R.id.layout_stock_alert_input))
        setInputLayoutView(helper.getView(R.id.layout_stock_add_input))
        helper.setGone(R.id.iv_choose, !isAllSet)
            .setGone(R.id.ll_add_stock, !isAddStock)


        helper.getView<ImageView>(R.id.iv_choose).isSelected = item.isChecked
        helper.getView<TextView>(R.id.tv_price).setPriceStyle(item.sellPrice, textSize = 18f)
        // In add-stock or view mode, the price, stock and alert rows are disabled child by child.
        // Otherwise their titles get the required-input style.
        if (isAddStock || isSee) {
            helper.getView<ViewGroup>(R.id.ll_price).children.forEach { it.isEnabled = false }
            helper.getView<ViewGroup>(R.id.ll_stock).children.forEach { it.isEnabled = false }
            helper.getView<ViewGroup>(R.id.ll_stock_alert).children.forEach { it.isEnabled = false }
        } else {
            helper.getView<TextView>(R.id.tv_price_title).mustInputStyle("活动价格")
            helper.getView<TextView>(R.id.tv_stock_title).mustInputStyle("活动库存")
        }
        helper.getView<ImageView>(R.id.iv_sku_pic).loadDefault(item.imageUrls)
        helper.setText(R.id.tv_sku_name, item.skuName)
            .setText(R.id.tv_stock, "库存 ${item.stockQuantity}")
        val etPrice = helper.getView<EditText>(R.id.et_price)
        etPrice.priceType {
        }
        // The watcher is added only on focus gain, so setText during a bind of an unfocused field
        // does not write back into the bean.
        etPrice.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                // The position is captured at focus time and later used as the index into data
                // when the text changes.
                setTextWatcher(helper, v as EditText, TYPE.PROM_PRICE, helper.bindingAdapterPosition)
            } else {
                etPrice.removeTextChangedListener(etMaps[helper.itemView.hashCode() + R.id.et_price])
            }
        }
        etPrice.setText(item.promPrice)
        if (!item.promPriceDiscountRequirement.isNullOrEmpty()) {
            // The requirement is a fraction turned into a "折" figure, e.g. "0.85" × 10 = 8.50.
            etPrice.hint = "请输入，折扣须不低于${item.promPriceDiscountRequirement!!.toBigDecimal().multiply(10.toBigDecimal())}折"
            // This validates the bound value immediately, so a saved price that breaks the rule
            // shows red without any typing.
            checkPromPriceRequest(helper, item)
        }


        val etStock = helper.getView<EditText>(R.id.et_stock)
        etStock.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                setTextWatcher(helper, v as EditText, TYPE.PROM_STOCK, helper.bindingAdapterPosition)
            } else {
                etStock.removeTextChangedListener(etMaps[helper.itemView.hashCode() + R.id.et_stock])

            }
        }
        etStock.setText(item.promStock)
        // The stock hint and check are applied only when the item carries a minimum stock.
        if (item.promStockRequirement != null) {
            etStock.hint = "请输入，库存须不低于${item.promStockRequirement}"
            checkPromStockRequest(helper, item)
        }
        val etStockAlert = helper.getView<EditText>(R.id.et_stock_alert)
        etStockAlert.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                setTextWatcher(helper, v as EditText, TYPE.PROM_STOCK_ALERT,helper.bindingAdapterPosition)
            } else {
                etStockAlert.removeTextChangedListener(etMaps[helper.itemView.hashCode() + R.id.et_stock_alert])

            }
        }
        etStockAlert.setText(item.promStockWarning)
        val etAddStock = helper.getView<EditText>(R.id.et_add_stock)
        etAddStock.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                setTextWatcher(helper, v as EditText, TYPE.PROM_ADD_STOCK, helper.bindingAdapterPosition)
            } else {
                etAddStock.removeTextChangedListener(etMaps[helper.itemView.hashCode() + R.id.et_add_stock])

            }
        }
        etAddStock.setText(item.addPromStock)


    }

    /**
     * Stores the flag and rebinds every row so the selection icon visibility updates.
     */
    fun isAllSet(bl: Boolean) {
        isAllSet = bl
        notifyDataSetChanged()
    }

    enum class TYPE {
        PROM_PRICE,
        PROM_STOCK,
        PROM_STOCK_ALERT,
        PROM_ADD_STOCK
    }

    /**
     * Builds a watcher that copies the field's text into the matching bean property. After price
     * or stock edits it re-validates, then registers the watcher for later removal.
     */
    private fun setTextWatcher(helper: BaseViewHolder, editText: EditText, type: TYPE,pos:Int) {
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {

                // pos is the position from focus time; the bean is read fresh on each change.
                val bean = data[pos]

                when (type) {
                    TYPE.PROM_PRICE -> {
                        bean.promPrice = s.toString()
                        checkPromPriceRequest(helper, bean)
                    }
                    TYPE.PROM_STOCK -> {
                        bean.promStock = s.toString()
                        checkPromStockRequest(helper, bean)
                    }
                    TYPE.PROM_STOCK_ALERT -> {
                        bean.promStockWarning = s.toString()
                    }
                    TYPE.PROM_ADD_STOCK -> {
                        bean.addPromStock = s.toString()
                    }
                }
            }
        }

        editText.addTextChangedListener(textWatcher)
        etMaps[helper.itemView.hashCode() + editText.id] = textWatcher

    }

    /**
     * Draws a rounded light-grey box; isAlert swaps the grey stroke for text_price_red.
     */
    private fun setInputLayoutView(layout: View, isAlert: Boolean = false) {
        ShapeCreator.create().setCornerRadius(4f).setSolidColor(Color.parseColor("#F9F9F9"))
            .setStrokeColor(if (isAlert) R.color.text_price_red.color(context) else Color.parseColor("#E0E0E0"))
            .setStrokeWidth(0.5f)
            .into(layout)
    }

    /**
     * Too high is an error here: e.g. price "90" against requirement "85" gives 90 > 85, so the
     * border turns red and the tip shows. Empty values, or text starting with ".", fall to the
     * reset branch.
     */
    private fun checkPromPriceRequest(helper: BaseViewHolder, item: PromGoodsSkuBean) {
        if (!item.promPrice.isNullOrEmpty() && !item.promPriceRequirement.isNullOrEmpty() && !item.promPrice!!.startsWith(".")) {
            setInputLayoutView(
                helper.getView(R.id.layout_price_input),
                item.promPrice!!.toBigDecimal() > item.promPriceRequirement!!.toBigDecimal()
            )
            helper.getView<TextView>(R.id.tv_price_tip)
                .isVisible =
                item.promPrice!!.toBigDecimal() > item.promPriceRequirement!!.toBigDecimal()
            helper.getView<TextView>(R.id.tv_price_tip).text =
                "折扣须不低于${item.promPriceDiscountRequirement!!.toBigDecimal().multiply(10.toBigDecimal())}折"
        } else {
            setInputLayoutView(helper.getView(R.id.layout_price_input))
            helper.getView<TextView>(R.id.tv_price_tip).isVisible = false
        }

    }

    /**
     * Too low is an error here: e.g. stock "50" with requirement 100 gives 50 < 100, so the border
     * turns red and the tip shows. Empty stock or no requirement resets the field.
     */
    private fun checkPromStockRequest(helper: BaseViewHolder, item: PromGoodsSkuBean) {
        if (!item.promStock.isNullOrEmpty() && item.promStockRequirement != null) {
            setInputLayoutView(
                helper.getView(R.id.layout_stock_input),
                item.promStock!!.toInt() < item.promStockRequirement!!
            )
            helper.getView<TextView>(R.id.tv_stock_tip)
                .isVisible = item.promStock!!.toInt() < item.promStockRequirement!!
            helper.getView<TextView>(R.id.tv_stock_tip).text =
                "库存须不低于${item.promStockRequirement!!}"
        } else {
            setInputLayoutView(helper.getView(R.id.layout_stock_input))
            helper.getView<TextView>(R.id.tv_stock_tip).isVisible = false
        }

    }
}
