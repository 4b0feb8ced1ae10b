/*
 * Binds one editable row per spec, where the user sets photo, prices, stock, stock alert, minimum
 * purchase, SKU number and supply price. convert fills the views from a SetGoodsPriceBean and
 * hides, shows or locks fields according to category, goodsType and the recommend-pool and
 * sync-to-shop flags. Each EditText gets a TextWatcher only while it has focus, and that watcher
 * writes every edit back into the bean at the row's position. Watchers are stored in listenerMaps
 * under the field id plus the row view's hash, so the focus-loss branch can detach the same
 * instance. isAllSet shows or hides the check icon on every row and rebinds the list.
 */
package com.midevan.nbgys.ui.addgoods.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.common.widget.LeftToRightLayout
import com.midevan.nbgys.R
import com.midevan.nbgys.tools.room.entity.SetGoodsPriceBean
import com.midevan.nbgys.tools.utils.ext.Font
import com.midevan.nbgys.tools.utils.ext.loadDefault
import com.midevan.nbgys.tools.utils.ext.isFreeGoods
import com.midevan.nbgys.tools.utils.ext.mostTwoPoint
import com.midevan.nbgys.tools.utils.ext.priceType
import com.midevan.nbgys.tools.utils.ext.setFont
import com.midevan.nbgys.ui.addgoods.data.SkuSetType
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 创建规格的时候 填的价格/库存/规格
 */
class AddGoodsSpecPriceSetAdapter(
    val category: String,
    val goodsType: Int,
    private val isSupplyChainGoods: Boolean,
    private val isRecommendPool: Boolean,
    private val isSyncToShop: Boolean,
    private val isEdit: Boolean
) :
    BaseQuickAdapter<SetGoodsPriceBean, BaseViewHolder>(R.layout.item_add_goods_spec_price_set) {
    /**
     * Holds the watcher last attached to each field of each row view, keyed by view id plus
     * itemView.hashCode(). An entry is replaced each time that field regains focus.
     */
    private val listenerMaps = mutableMapOf<Int, TextWatcher>()
    /**
     * While false, iv_check is hidden in every row. It is changed only through isAllSet(Boolean),
     * which also rebinds all rows.
     */
    private var isAllSet = false

    init {
        // Taps on these views go to the child-click listener registered on the adapter, not to
        // code in this class.
        addChildClickViewIds(
            R.id.iv_goods_spec,
            R.id.iv_delete_photo,
            R.id.iv_check,
            R.id.layout_recommend_supply_price
        )
    }

    override fun convert(holder: BaseViewHolder, item: SetGoodsPriceBean) {
        val noMinBuy = isEdit && isRecommendPool
        // Free goods outside the recommend pool hide both price sections and lock the
        // minimum-purchase field.
        val isFree = isFreeGoods(goodsType) && !isRecommendPool
        if (item.photoPath.isNullOrEmpty()) {
            holder.setImageResource(
                R.id.iv_goods_spec,
                R.drawable.icon_upload_photo
            )
        } else {
            holder.getView<ImageView>(R.id.iv_goods_spec).loadDefault(item.photoPath)
        }
        // The value is written into the bean itself, not only into the text, so the kept minimum
        // purchase is 1 for category "8" or free goods.
        if (category == "8" || isFreeGoods(goodsType)) {
            item.minBuy = "1"
        }
        // Recommend-pool rows that are not synced to the shop hide minimum purchase, stock and
        // stock alert. They show the recommend supply-price layout instead.
        holder.setText(R.id.tv_spec_name, item.specLocalValue)
            .setGone(R.id.iv_delete_photo, item.photoPath.isNullOrEmpty())
            .setText(R.id.et_min_buy, item.minBuy)
            .setGone(R.id.ll_supplyChainGoods, true)
            .setText(R.id.et_supplyChainGoods_price, item.supplyPrice)
            .setEnabled(R.id.et_min_buy, category != "8" && !isFree)
            .setGone(R.id.ll_no, category == "8")
            .setGone(R.id.layout_price, isFree)
            .setGone(R.id.layout_price_title, isFree)
            .setText(R.id.et_stock, item.num)
            .setText(R.id.et_stock_alert, item.num_yujing)
            .setText(R.id.et_sell_price, item.sellPrice)
            .setText(R.id.et_market_price, item.getMarketPriceFormat())
            .setText(R.id.et_no, item.skuNo)
            .setGone(R.id.iv_check, isAllSet.not())
            .setGone(R.id.ll_min_buy, isRecommendPool && !isSyncToShop)
            .setGone(R.id.ll_stock, isRecommendPool && !isSyncToShop)
            .setGone(R.id.ll_stock_alert, isRecommendPool && !isSyncToShop)
        holder.getView<LeftToRightLayout>(R.id.layout_recommend_supply_price).run {
            visibility = if (isRecommendPool && !isSyncToShop) View.VISIBLE else View.GONE
            // supplyType 1 labels the price as set directly. Type 2 adds the commission
            // percentage. Any other type clears the label.
            rightText.text = when (item.supplyType) {
                1 -> "${item.supplyPrice} (直接设置)"
                // Percentage label: supplyPercent 0.15 becomes 15. setScale(0) truncates
                // to a whole number, as SupplyPriceSetDialog shows it.
                2 -> "${item.supplyPrice} (以佣金比例${BigDecimal(item.supplyPercent).multiply(BigDecimal(100)).setScale(0, RoundingMode.DOWN)}%设置)"
                else -> null
            }
        }
        // The selected state mirrors item.checked, so a recycled row does not keep the previous
        // item's tick.
        holder.getView<ImageView>(R.id.iv_check).isSelected = item.checked
        //最低采购量
        holder.getView<EditText>(R.id.et_min_buy).run {
            setFont(this, Font.D_DIN_EXP)
            // Watchers are attached on focus gain rather than in convert. The setText calls above
            // therefore run on unfocused fields with no watcher attached, and binding does not
            // write back into the bean.
            setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    // The position is read now and fixed inside the watcher. Later edits go to
                    // data[pos] for as long as this watcher stays attached.
                    setTextWatcher(
                        holder,
                        v as EditText,
                        SkuSetType.MIN_BUY,
                        holder.bindingAdapterPosition
                    )
                } else {
                    // This is the same key that setTextWatcher stored, because the two operands
                    // are only swapped in the sum. A missing entry passes null.
                    removeTextChangedListener(listenerMaps[R.id.et_min_buy + holder.itemView.hashCode()])
                }
            }
        }

        //库存
        holder.getView<EditText>(R.id.et_stock).run {
            setFont(this, Font.D_DIN_EXP)
            setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    setTextWatcher(
                        holder,
                        v as EditText,
                        SkuSetType.STOCK,
                        holder.bindingAdapterPosition
                    )
                } else {
                    removeTextChangedListener(listenerMaps[R.id.et_stock + holder.itemView.hashCode()])
                }
            }
        }

        //预警库存
        holder.getView<EditText>(R.id.et_stock_alert).run {
            setFont(this, Font.D_DIN_EXP)
            setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    setTextWatcher(
                        holder,
                        v as EditText,
                        SkuSetType.STOCK_ALERT,
                        holder.bindingAdapterPosition
                    )
                } else {
                    removeTextChangedListener(listenerMaps[R.id.et_stock_alert + holder.itemView.hashCode()])
                }
            }
        }

        //售卖价
        holder.getView<EditText>(R.id.et_sell_price).run editText@{
            setFont(this, Font.D_DIN_EXP)
            setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    setTextWatcher(
                        holder,
                        v as EditText,
                        SkuSetType.PRICE_SELL,
                        holder.bindingAdapterPosition
                    )
                } else {
                    removeTextChangedListener(listenerMaps[R.id.et_sell_price + holder.itemView.hashCode()])
                }
            }
            // Places the cursor at the end of the sell price, capped at 6. For example, "1234.56"
            // has length 7, so the cursor goes to 6, while "99.5" puts it at 4.
            if (item.sellPrice != null) {
                val length = item.sellPrice!!.length
                if (length > 6) {
                    setSelection(6)
                } else {
                    setSelection(length)
                }

            }
        }

        //原价
        holder.getView<EditText>(R.id.et_market_price).run {
            setFont(this, Font.D_DIN_EXP)
            setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    setTextWatcher(
                        holder,
                        v as EditText,
                        SkuSetType.PRICE_MARKET,
                        holder.bindingAdapterPosition
                    )
                } else {
                    removeTextChangedListener(listenerMaps[R.id.et_market_price + holder.itemView.hashCode()])
                }
            }
        }
        holder.getView<EditText>(R.id.et_supplyChainGoods_price).run {
            setFont(this, Font.D_DIN_EXP)
            setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    setTextWatcher(
                        holder,
                        v as EditText,
                        SkuSetType.PRICE_SUPPLY,
                        holder.bindingAdapterPosition
                    )
                } else {
                    removeTextChangedListener(listenerMaps[R.id.et_supplyChainGoods_price + holder.itemView.hashCode()])
                }
            }
        }
        //商品编号
        holder.getView<EditText>(R.id.et_no).run {
            setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    setTextWatcher(
                        holder,
                        v as EditText,
                        SkuSetType.SKU_NO,
                        holder.bindingAdapterPosition
                    )
                } else {
                    removeTextChangedListener(listenerMaps[R.id.et_no + holder.itemView.hashCode()])
                }
            }
        }
        //售卖价
        holder.getView<EditText>(R.id.et_sell_price).priceType { }
        //市场价
        holder.getView<EditText>(R.id.et_market_price).priceType { }
    }

    /**
     * Builds a watcher bound to one field type and one row position, attaches it to editText and
     * records it for later removal.
     */
    private fun setTextWatcher(
        helper: BaseViewHolder,
        editText: EditText,
        type: SkuSetType,
        pos: Int
    ) {
        val listener = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // The bean is looked up at the time of each edit, using the position captured on
                // focus.
                val item = data[pos]
                when (type) {
                    SkuSetType.PRICE_MARKET -> {
                        item.marketPrice = s.toString()
                    }
                    // A sell-price edit also recomputes the supply price, but only when supplyType
                    // is 2 and a percentage is present. The two early returns also skip the label
                    // update.
                    SkuSetType.PRICE_SELL -> {
                        item.sellPrice = s.toString()
                        if (item.supplyType != 2) return
                        if (item.supplyPercent.isNullOrEmpty()) return
                        item.run {
                            // supplyPrice = sellPrice × (1 − supplyPercent). For example, sell
                            // "100" with percent "0.15" gives 100 × 0.85 = 85 before mostTwoPoint.
                            // An emptied sell price gives "0".
                            supplyPrice = if (this.sellPrice.isNullOrEmpty()) {
                                "0"
                            } else {
                                sellPrice!!.toBigDecimal()
                                    .multiply(BigDecimal(1).subtract(supplyPercent!!.toBigDecimal()))
                                    .mostTwoPoint()
                            }
                        }
                        // Updates the supply-price label so it shows the new value.
                        helper.getView<LeftToRightLayout>(R.id.layout_recommend_supply_price).rightText.text =
                            "${item.supplyPrice} (以佣金比例${BigDecimal(item.supplyPercent).multiply(BigDecimal(100)).setScale(0, RoundingMode.DOWN)}%设置)"
                    }
                    SkuSetType.STOCK -> {
                        item.num = s.toString()
                    }
                    SkuSetType.STOCK_ALERT -> {
                        item.num_yujing = s.toString()
                    }
                    SkuSetType.MIN_BUY -> {
                        // An emptied minimum purchase is stored as "0". The other fields keep the
                        // empty string.
                        item.minBuy = s.toString().ifEmpty { "0" }
                    }
                    SkuSetType.SKU_NO -> {
                        item.skuNo = s.toString()
                    }
                    SkuSetType.PRICE_SUPPLY -> {
                        // A direct supply-price edit is stored as typed and does not touch
                        // supplyPercent or the label.
                        item.supplyPrice = s.toString()
                    }
                }
            }

        }
        editText.addTextChangedListener(listener)
        // A later focus on the same field replaces the entry, so only the newest watcher can be
        // removed through the map.
        listenerMaps[helper.itemView.hashCode() + editText.id] = listener
    }

    /**
     * notifyDataSetChanged rebinds every row, which is what applies the new iv_check visibility to
     * rows already on screen.
     */
    fun isAllSet(b: Boolean) {
        isAllSet = b
        notifyDataSetChanged()
    }
}
