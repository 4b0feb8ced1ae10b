/*
 * Shows a bottom sheet for bulk promotion settings in one of two modes chosen by isAddStock:
 * price, stock and stock-alert fields, or a single add-stock field. The companion show method
 * opens it through XPopup with the keyboard raised. In onCreate, each input's watcher stores
 * whether that field is non-empty and recomputes the confirm button's enabled state. Confirm
 * passes all four raw texts to action, then dismisses.
 */
package com.midevan.nbgys.ui.prom.dialog

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isGone
import com.midevan.common.utils.ShapeCreator
import com.midevan.common.widget.BaseBottomPopupDialog
import com.midevan.nbgys.R
import com.midevan.nbgys.databinding.DialogPromAllSetBinding
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.color
import com.midevan.nbgys.tools.utils.ext.priceType
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import java.math.BigDecimal

/**
 * action gets the four field texts as typed, possibly empty, including those of the hidden mode.
 */
class AllSetDialog constructor(
    context: Context,
    private val isAddStock: Boolean,
    private val promPriceDiscountRequirement: String? = null,
    private val promStockRequirement: Int? = null,
    val action: (price: String, stock: String, stockAlert: String, addStock: String) -> Unit,

    ) : BaseBottomPopupDialog(context) {
    private val bind by lazy { DialogPromAllSetBinding.bind(bottomPopupContainer) }
    override fun getImplLayoutId(): Int = R.layout.dialog_prom_all_set

    companion object {
        fun show(
            context: Context,
            isAddStock: Boolean,
            promPriceDiscountRequirement: String? = null,
            promStockRequirement: Int? = null,
            action: (price: String, stock: String, stockAlert: String, addStock: String) -> Unit,
        ) {
            // autoFocusEditText and autoOpenSoftInput bring up the keyboard on open, and
            // moveUpToKeyboard lifts the sheet above it.
            XPopup.Builder(context)
                .autoFocusEditText(true)
                .moveUpToKeyboard(true)
                .autoOpenSoftInput(true)
                .asCustom(
                    AllSetDialog(
                        context,
                        isAddStock,
                        promPriceDiscountRequirement,
                        promStockRequirement,
                        action
                    ) as BasePopupView
                )
                .show()
        }
    }

    override fun onCreate() {
        super.onCreate()
        bind.header.tvDialogTitle.text = "批量设置"
        bind.header.flClose.isGone = true
        // Each mode hides the other's rows, so normal mode shows price, stock and alert while
        // add-stock mode shows only the add field.
        bind.llPrice.isGone = isAddStock
        bind.llStock.isGone = isAddStock
        bind.llStockAlert.isGone = isAddStock
        bind.llAddStock.isGone = !isAddStock
        bind.btnCancel.clickNoRepeat {
            dismiss()
        }
        bind.etPrice.priceType {}
        // The requirement is a ratio shown in tenths, e.g. "0.8" times 10 gives "8.0"; text that
        // BigDecimal cannot parse throws NumberFormatException here.
        if (!promPriceDiscountRequirement.isNullOrEmpty()) {
            bind.etPrice.hint = "请输入，折扣须不低于${BigDecimal(promPriceDiscountRequirement).multiply(BigDecimal(10))}折"
        }
        if (promStockRequirement != null) {
            bind.etStock.hint = "请输入，库存须不低于${promStockRequirement}"
        }
        bind.btnConfirm.clickNoRepeat {
            // Sends every field's text, so untouched fields reach action as empty strings; dismiss
            // follows the callback.
            action(
                bind.etPrice.text.toString(),
                bind.etStock.text.toString(),
                bind.etStockAlert.text.toString(),
                bind.etAddStock.text.toString()
            )
            dismiss()
        }
        bind.etPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                // Flags are kept per field because each watcher sees only its own text; the other
                // two flags supply the rest of the state.
                isPriceInput = !p0.isNullOrEmpty()
                setConfirmEnable(isPriceInput, isStockInput, isStockAlertInput)
            }
        })
        bind.etStock.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                isStockInput = !p0.isNullOrEmpty()
                setConfirmEnable(isPriceInput, isStockInput, isStockAlertInput)
            }
        })
        bind.etStockAlert.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                isStockAlertInput = !p0.isNullOrEmpty()
                setConfirmEnable(isPriceInput, isStockInput, isStockAlertInput)
            }
        })
        bind.etAddStock.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                isAddStockInput = !p0.isNullOrEmpty()
                // Only the add-stock flag is passed, which is the one the add-stock mode checks;
                // the other arguments take their false defaults.
                setConfirmEnable(addStockInput = isAddStockInput)
            }
        })

        setInputLayoutView(bind.layoutPriceInput)
        setInputLayoutView(bind.layoutStockInput)
        setInputLayoutView(bind.layoutStockAddInput)
        setInputLayoutView(bind.layoutStockAlertInput)
    }

    private var isPriceInput = false
    private var isStockInput = false
    private var isStockAlertInput = false
    private var isAddStockInput = false
    /**
     * Uses only its arguments, not the fields: in normal mode any one of price, stock or alert
     * being non-empty enables confirm, e.g. clearing price while stock holds "5" keeps it enabled;
     * in add-stock mode only addStockInput counts.
     */
    private fun setConfirmEnable(priceInput: Boolean = false, stockInput: Boolean = false, stockAlertInput: Boolean = false, addStockInput: Boolean = false) {
        bind.btnConfirm.isEnabled = (!isAddStock && (priceInput || stockInput || stockAlertInput)) || (isAddStock && addStockInput)

    }

    /**
     * Draws a rounded light-grey box with a thin border; every call here leaves isAlert false, so
     * the grey stroke is used rather than the red price color.
     */
    private fun setInputLayoutView(layout: View, isAlert: Boolean = false) {
        ShapeCreator.create()
            .setCornerRadius(4f)
            .setSolidColor(Color.parseColor("#F9F9F9"))
            .setStrokeColor(if (isAlert) R.color.text_price_red.color(context) else Color.parseColor("#E0E0E0"))
            .setStrokeWidth(0.5f)
            .into(layout)
    }
}
