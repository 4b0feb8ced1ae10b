/*
 * Shows a bottom sheet where the supply price of one SetGoodsPriceBean is set either as a fixed
 * amount or as a percentage taken off the item's sell price. onCreate first fills the fields from
 * the bean's stored values, then picks the mode. Two text watchers check input as it is typed, and
 * the percentage watcher also keeps item.supplyPrice up to date. On confirm the bean is changed in
 * place and the caller's action runs, so the caller reads the results from the same bean it passed
 * in.
 */
package com.midevan.nbgys.ui.addgoods.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.midevan.common.utils.SpannableHelper
import com.midevan.common.utils.ToastUtils
import com.midevan.common.widget.BaseBottomPopupDialog
import com.midevan.nbgys.R
import com.midevan.nbgys.databinding.DialogSupplyPriceSetBinding
import com.midevan.nbgys.tools.room.entity.SetGoodsPriceBean
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.color
import com.midevan.nbgys.tools.utils.ext.isNullOrEmpty
import com.midevan.nbgys.tools.utils.ext.mostTwoPoint
import com.midevan.nbgys.tools.utils.ext.priceType
import com.lxj.xpopup.XPopup
import java.math.BigDecimal
import java.math.RoundingMode

class SupplyPriceSetDialog(
    context: Context,
    var item: SetGoodsPriceBean,
    val action: () -> Unit
) : BaseBottomPopupDialog(context) {

    /**
     * The binding is tied to bottomPopupContainer, which exists only once the popup is built, so
     * it is first touched in onCreate.
     */
    private val bind by lazy { DialogSupplyPriceSetBinding.bind(bottomPopupContainer) }

    /**
     * Holds the current mode: 1 for a direct price, 2 for a percentage. setType keeps it in step
     * with item.supplyType.
     */
    private var supplyPriceSetType = 1

    /**
     * Copied from item.sellPrice in onCreate. Both watchers read it as the ceiling for the supply
     * price.
     */
    private lateinit var sellPrice: String


    companion object {
        fun show(
            context: Context, item: SetGoodsPriceBean, action: () -> Unit
        ) {
            // Focuses the input, opens the soft keyboard and lifts the sheet above it, so typing
            // can start right away.
            XPopup.Builder(context)
                .autoFocusEditText(true)
                .moveUpToKeyboard(true)
                .autoOpenSoftInput(true)
                .asCustom(
                        SupplyPriceSetDialog(
                            context,
                            item,
                            action
                        )
                )
                .show()
        }
    }













    override fun onCreate() {
        super.onCreate()
        // The !! throws if the bean has no sell price, so callers must set one before showing the
        // dialog.
        sellPrice = item.sellPrice!!

        bind.header.flClose.clickNoRepeat {
            dismiss()
        }

        bind.header.tvDialogTitle.text = "设置供货价"

        bind.rgType.setOnCheckedChangeListener { _, checkedId ->
            setType(checkedId == bind.rbDirectSet.id)
        }

        bind.etPrice.priceType()
        bind.etCommission.priceType()

        bind.etCommission.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Skips empty text, a leading "." and a plain "0". None of these yields a usable
                // percentage, so the computed-price label is cleared instead.
                if (!bind.etCommission.isNullOrEmpty()
                    && !bind.etCommission.text.startsWith(".")
                    && bind.etCommission.text.toString() != "0"
                ) {
                    val percent = BigDecimal(bind.etCommission.text.toString())
                    // Anything above 100 would give a negative supply price, so it is rejected and
                    // both the input and the label are cleared.
                    if (percent > BigDecimal(100)) {
                        ToastUtils.showShort("请输入0-100整数")
                        bind.etCommission.setText("")
                        bind.tvCalcPrice.text = ""
                        return
                    }
                    val sellPriceBig = BigDecimal(sellPrice) //销售价
                    //销售价 * (1 -比例）
                    val supplyPrice = mostTwoPoint(
                        sellPriceBig * (BigDecimal(100) - percent).divide(BigDecimal(100))
                    )
                    // In percentage mode this watcher is the only place supplyPrice is written;
                    // the confirm handler stores only the percent.
                    item.supplyPrice = supplyPrice
                    SpannableHelper.bind(bind.tvCalcPrice)
                        .add("供货价= ")
                        .add(supplyPrice)
                        .setTextColor(color(R.color.text_price_red, context))
                        .setTextSize(16)
                        .show()

                } else {
                    bind.tvCalcPrice.text = ""
                }
            }
        })

        bind.etPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (!bind.etPrice.isNullOrEmpty()) {
                    val price = bind.etPrice.text.toString()
                    val priceBig = BigDecimal(price)
                    // A direct price above the sell price is refused by clearing the field, which
                    // keeps supply ≤ sell.
                    if (priceBig > BigDecimal(sellPrice)) {
                        ToastUtils.showShort("供货价≤售价")
                        bind.etPrice.setText("")
                    }
                }
            }
        })

        // Must run before setType below. setDataShow reads the stored supplyType, and setType then
        // overwrites it with 1 or 2. Filling etCommission here also fires its watcher, which
        // recomputes supplyPrice.
        setDataShow()

        //默认进入时，获取当前信息
        var type = true //true 是直接设置；false是  按比例设置

        when (item.supplyType) {
            null, 0, 1 -> type = true
            else -> type = false
        }
        // Sets visibility and mode even when rgType.check left the selection unchanged and so
        // fired no listener.
        setType(type)

        bind.btnConfirm.clickNoRepeat {

            if (supplyPriceSetType == 1) {
                item.supplyPrice = if (bind.etPrice.isNullOrEmpty()) {
                    // An empty field in either mode saves supplyType 0 with a null value, which
                    // marks the price as not set.
                    item.supplyType = 0
                    null
                } else {
                    bind.etPrice.text.toString()
                }
            } else {
                item.supplyPercent = if (bind.etCommission.isNullOrEmpty()) {
                    item.supplyType = 0
                    null
                } else {
                    // Stores the percent as a fraction string, e.g. "20" becomes "0.2".
                    BigDecimal(bind.etCommission.text.toString()).divide(BigDecimal(100)).toString()
                }
            }





            // Runs only after the bean has been updated, so the callback sees the new values.
            action()

            dismiss()
        }

    }


    /**
     * 显示和隐藏相关的View
     */
    private fun setType(isDirectSet: Boolean) {
        bind.llPrice.visibility = if (isDirectSet) View.VISIBLE else View.GONE
        bind.llCommission.visibility = if (isDirectSet) View.GONE else View.VISIBLE

        supplyPriceSetType = if (isDirectSet) 1 else 2
        //方式  1- 直接设置  2 -按比例设置
        item.supplyType = (if (isDirectSet) 1 else 2)
    }

    /**
     * 设置回显View信息
     */
    private fun setDataShow() {
        // null, 0 and 1 all open the direct tab; any other value opens the percentage tab.
        bind.rgType.check(
            when (item.supplyType) {
                null, 0, 1 -> bind.rbDirectSet.id
                else -> bind.rbCommissionSet.id
            }
        )


        when (item.supplyType) {
            2 -> {
                item.supplyPercent?.takeIf { it.isNotEmpty() }?.let {
                    // Turns the stored fraction back into a whole percent, rounding down: 0.2
                    // shows as 20, 0.125 shows as 12.
                    bind.etCommission.setText(
                        (BigDecimal(it) * BigDecimal(100)).setScale(
                            0,
                            RoundingMode.DOWN
                        ).toString()
                    )
                }
            }
            // Setting the text fires the price watcher, so a saved price above the current sell
            // price is cleared on display.
            1 -> bind.etPrice.setText(item.supplyPrice)
        }
    }


    override fun getImplLayoutId(): Int = R.layout.dialog_supply_price_set


}
