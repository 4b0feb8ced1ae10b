/*
 * Shows a bottom popup that collects one sale price and one stock value and applies them to a set
 * of dates. The dates come from a start/end range or from a list of picked dates, chosen by
 * isChooseTimePart, and the same flag sets how the time area is displayed. Every edit in either
 * field re-runs setBtnEnable. On commit the inputs are checked, packed with the date strings into
 * an EditHotelBean, handed with allSetType to action, and the popup closes. The companion show
 * builds the popup and displays it through XPopup.
 */
package com.midevan.nbgys.ui.addgoods.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import com.midevan.common.utils.DateTimeUtils
import com.midevan.common.utils.DisplayUtils
import com.midevan.common.utils.ToastUtils
import com.midevan.common.widget.BaseBottomPopupDialog
import com.midevan.nbgys.R
import com.midevan.nbgys.databinding.DialogPluckPriceStockSetBinding
import com.midevan.nbgys.entry.DateBean
import com.midevan.nbgys.entry.hotel.EditHotelBean
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.priceType
import com.midevan.nbgys.ui.addgoods.data.AllSetType
import com.lxj.xpopup.XPopup

/**
 * onCreate dereferences startDate and endDate with !! when isChooseTimePart is true, and
 * pointTimes otherwise, so the matching values must be non-null or it throws.
 */
@SuppressLint("ViewConstructor")
class PluckAllPriceStockDialog(
    context: Context,
    private var allSetType: AllSetType,
    private val isChooseTimePart: Boolean,
    private val startDate: Long?,
    private val endDate: Long?,
    private val pointTimes: ArrayList<DateBean>? = null,
    val action: (EditHotelBean,AllSetType) -> Unit,
) : BaseBottomPopupDialog(context) {

    /**
     * Created on first access, which happens in onCreate, and bound to bottomPopupContainer.
     */
    private val bind: DialogPluckPriceStockSetBinding by lazy {
        DialogPluckPriceStockSetBinding.bind(bottomPopupContainer)
    }

    override fun onCreate() {
        super.onCreate()

        bind.header.tvDialogTitle.text = "修改价格"
        bind.header.flClose.clickNoRepeat {
            dismiss()
        }

        bind.etPrice.priceType()
        bind.etStock.priceType()

        // Both watchers act only after an edit, so the commit button tracks whether both fields
        // currently hold text.
        bind.etStock.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                text: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                setBtnEnable()
            }
        })
        bind.etPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                text: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                setBtnEnable()
            }
        })
        // The mode is set first, then filled with the range or the point list that matches that
        // mode.
        bind.timeModel.setTimeModel(isChooseTimePart)
        if (isChooseTimePart) {
            bind.timeModel.setTimePart(startDate!!, endDate!!)
        } else {
            bind.timeModel.setTimePoint(pointTimes!!)
        }
        bind.btnCommit.clickNoRepeat {
            // Only an empty field or the exact text "0" is rejected, because the check compares
            // strings; "0.0" or "00" passes.
            if (bind.etPrice.text.isNullOrEmpty() || bind.etPrice.text.toString() == "0") {
                ToastUtils.showShort("请输入销售价")
                return@clickNoRepeat
            }
            if (bind.etStock.text.isNullOrEmpty() || bind.etStock.text.toString() == "0") {

                ToastUtils.showShort("请输入库存")
                return@clickNoRepeat
            }
            val bean = EditHotelBean()
            bean.stock = bind.etStock.text.toString()
            bean.price = bind.etPrice.text.toString()
            // A range yields DateTimeUtils.getDays(startDate, endDate). Each picked point is
            // formatted as yyyy-MM-dd, so three picked dates become three strings. If pointTimes
            // is null, the list is null.
            val dates = if (isChooseTimePart) {
                DateTimeUtils.getDays(startDate, endDate)
            } else {
                pointTimes?.map {
                    DateTimeUtils.formatTime("yyyy-MM-dd", it.date.time)
                }?.toMutableList()
            }
            bean.specValueList = dates
            // allSetType is passed back as given, so the caller knows which bulk setting these
            // values belong to.
            action.invoke(bean,allSetType)
            dismiss()
        }

    }

    /**
     * Any text in both fields enables the button. The zero check runs only on click, so an enabled
     * button can still show a toast.
     */
    private fun setBtnEnable() {
        bind.btnCommit.isEnabled = bind.etPrice.text.isNotEmpty() && bind.etStock.text.isNotEmpty()
    }

    /**
     * 60% of the screen height, truncated: a 1667 px screen gives 1000 px.
     */
    override fun getPopupHeight(): Int {
        return (DisplayUtils.getScreenHeight(context) * 0.6).toInt()
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_pluck_price_stock_set


    companion object {
        /**
         * startDate and endDate default to 0L, so a range call that omits them still passes the !!
         * checks in onCreate.
         */
        fun show(
            context: Context,
            allSetType: AllSetType,
            isChooseTimePart: Boolean,
            startDate: Long? = 0L,
            endDate: Long? = 0L,
            pointTimes: ArrayList<DateBean>? = null,
            action: (EditHotelBean,AllSetType) -> Unit
        ) {
            // Touching outside dismisses the popup and drag is off. The popup is not moved up for
            // the keyboard, and autoFocusEditText focuses an input on show.
            XPopup.Builder(context)
                .autoFocusEditText(true)
                .moveUpToKeyboard(false)
                .enableDrag(false)
                .dismissOnTouchOutside(true)
                .asCustom(
                    PluckAllPriceStockDialog(
                        context,
                        allSetType,
                        isChooseTimePart,
                        startDate,
                        endDate,
                        pointTimes,
                        action
                    )
                )
                .show()
        }
    }
}
