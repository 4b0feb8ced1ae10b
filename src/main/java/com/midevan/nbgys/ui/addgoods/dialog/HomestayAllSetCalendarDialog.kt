/*
 * A bottom popup where the user picks dates on a calendar, either as one continuous range or as
 * separate days, and then passes the chosen dates to the caller's action callback together with an
 * AllSetType. The calendar's selection callbacks fill startTime/endTime and bind.timeModel. Every
 * confirm path first runs checkDateIsNull and then builds the list of day strings from whichever
 * mode is active. Depending on allSetType, confirming either calls action directly, hands the
 * selection to HomestayAllSetDialog, or swaps in place to a price-and-stock form; setCalendarView
 * switches back. isChooseTimePart and isPriceSet together decide which selection source and
 * calendar click mode apply.
 */
package com.midevan.nbgys.ui.addgoods.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isVisible
import com.midevan.common.utils.DateTimeUtils
import com.midevan.common.utils.DisplayUtils
import com.midevan.common.utils.ToastUtils
import com.midevan.common.widget.BaseBottomPopupDialog
import com.midevan.nbgys.R
import com.midevan.nbgys.databinding.DialogAllSetCalendarBinding
import com.midevan.nbgys.entry.DateBean
import com.midevan.nbgys.entry.hotel.EditHotelBean
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.color
import com.midevan.nbgys.tools.utils.ext.priceType
import com.midevan.nbgys.tools.utils.ext.setMediumStyle
import com.midevan.nbgys.tools.utils.ext.setNormalStyle
import com.midevan.nbgys.ui.addgoods.data.AllSetType
import com.midevan.nbgys.ui.addgoods.view.CalendarList
import com.midevan.nbgys.ui.addgoods.view.ClickType
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.KeyboardUtils

class HomestayAllSetCalendarDialog(
    context: Context,
    private var allSetType: AllSetType,
    val action: (EditHotelBean, AllSetType) -> Unit,
    val dismiss: (() -> Unit)? = null,
) : BaseBottomPopupDialog(context) {

    /**
     * Lazy because bottomPopupContainer holds the inflated layout only once the popup is created;
     * onCreate is the first place it is read.
     */
    private val bind by lazy { DialogAllSetCalendarBinding.bind(bottomPopupContainer) }

    /**
     * True means range mode (startTime/endTime), false means point mode (days collected in
     * timeModel). It starts true to match the TIME_PART_CHOOSE click type set on the calendar in
     * onCreate.
     */
    private var isChooseTimePart = true

    /**
     * Epoch-millisecond bounds reported by the calendar. A value of 0 means not yet chosen, and
     * checkDateIsNull relies on that.
     */
    private var startTime: Long = 0L
    private var endTime: Long = 0L
    /**
     * True while the price/stock form is showing. setTimeModel then only restyles the tabs and
     * leaves the calendar's mode alone.
     */
    private var isPriceSet: Boolean = false

    override fun onCreate() {
        super.onCreate()
        KeyboardUtils.hideSoftInput(bind.root)
        // For ALL_PLUCK_SALE_STATUS the open/close sale buttons replace the commit button; every
        // other type uses btnCommit.
        bind.btnCommit.isVisible = allSetType != AllSetType.ALL_PLUCK_SALE_STATUS
        bind.layoutAllSaleStatus.isVisible = allSetType == AllSetType.ALL_PLUCK_SALE_STATUS
        // setCalendarView also calls setTimeModel, so the tab styling matches isChooseTimePart
        // from the start.
        setCalendarView()
        bind.ivClose.clickNoRepeat { dismiss() }
        bind.tvTimePart.clickNoRepeat {
            isChooseTimePart = true
            setTimeModel()
        }
        bind.tvTimePoint.clickNoRepeat {
            isChooseTimePart = false
            setTimeModel()
        }
        // A date must be chosen and the list may hold at most 31 days. For example, a 32-day range
        // is rejected with a toast and the dialog stays open. ALL_OPEN is passed whatever
        // allSetType is.
        bind.btnOpenSale.clickNoRepeat {
            if (!checkDateIsNull()) return@clickNoRepeat
            if (getChooseDates().specValueList?.size!! > 31) {
                ToastUtils.showShort("单次设置最多可选31天")
                return@clickNoRepeat
            }
            action(getChooseDates(), AllSetType.ALL_OPEN)
            dismiss()
        }
        // Same checks as open sale, but reports ALL_CLOSE.
        bind.btnCloseSale.clickNoRepeat {
            if (!checkDateIsNull()) return@clickNoRepeat
            if (getChooseDates().specValueList?.size!! > 31) {
                ToastUtils.showShort("单次设置最多可选31天")
                return@clickNoRepeat
            }
            action(getChooseDates(), AllSetType.ALL_CLOSE)
            dismiss()
        }
        // Types with a second step get the next-step label; the rest confirm at once.
        bind.btnCommit.text = when (allSetType) {
            AllSetType.ALL_PRICE, AllSetType.ALL_STOCK, AllSetType.ALL_PLUCK_PRICE -> "下一步"
            else -> "确定"
        }
        bind.btnCommit.clickNoRepeat {
            if (!checkDateIsNull()) return@clickNoRepeat
            when (allSetType) {
                AllSetType.ALL_PRICE, AllSetType.ALL_STOCK -> {
                    // Price and stock edits are forwarded with the raw range and the point
                    // selection, and this dialog closes right after. No 31-day check happens on
                    // this path.
                    HomestayAllSetDialog.show(
                        context,
                        allSetType,
                        isChooseTimePart,
                        startTime,
                        endTime,
                        bind.timeModel.getPointChooseData(),
                        action
                    )
                    dismiss()
                }

                AllSetType.ALL_PLUCK_PRICE -> {
                    if (getChooseDates().specValueList?.size!! > 31) {
                        ToastUtils.showShort("单次设置最多可选31天")
                        return@clickNoRepeat
                    }
                    // The button label doubles as the step marker. The first tap sees the
                    // next-step label and swaps to the form; setPluckSetView then changes the
                    // label, so the second tap validates and submits.
                    when (bind.btnCommit.text) {
                        "下一步" -> setPluckSetView()
                        else -> {
                            // The checks run in this order: price present, price positive, stock
                            // present, stock positive. Stock text that does not parse as an Int
                            // counts as 0 and is rejected.
                            if (bind.etPrice.text.isNullOrEmpty()) {
                                ToastUtils.showShort("请输入销售价")
                                return@clickNoRepeat
                            }
                            if (bind.etPrice.text.toString().toDouble() <= 0.0) {
                                ToastUtils.showShort("销售价必须大于0")
                                return@clickNoRepeat
                            }
                            if (bind.etStock.text.isNullOrEmpty()) {
                                ToastUtils.showShort("请输入库存")
                                return@clickNoRepeat
                            }
                            if ((bind.etStock.text.toString().toIntOrNull() ?: 0) <= 0) {
                                ToastUtils.showShort("库存必须大于0")
                                return@clickNoRepeat
                            }
                            // Builds the same date list as getChooseDates, with the entered price
                            // and stock attached as strings.
                            action(EditHotelBean().apply {
                                stock = bind.etStock.text.toString()
                                price = bind.etPrice.text.toString()
                                specValueList = if (isChooseTimePart) {
                                    DateTimeUtils.getDays(startTime, endTime)
                                } else {
                                    bind.timeModel.getPointChooseData().map {
                                        DateTimeUtils.formatTime(
                                            "yyyy-MM-dd",
                                            it.date.time
                                        )
                                    }.toMutableList()
                                }
                            }, allSetType)
                            dismiss()
                        }
                    }
                }

                else -> {
                    // Every other type simply reports the chosen dates under its own type.
                    action(getChooseDates(), allSetType)
                    dismiss()
                }
            }
        }
        // Back returns from the form to the calendar. startTime/endTime and timeModel are not
        // cleared, so the earlier selection still counts.
        bind.ivBack.clickNoRepeat {
            setCalendarView()
            dismissOrHideSoftInput()
        }
        bind.calendar.setClickType(ClickType.TIME_PART_CHOOSE)
        bind.calendar.showNormalCalendar()
        bind.calendar.setOnDateSelected(object : CalendarList.OnDateSelected {
            // Range callback: keeps the bounds for getChooseDates and mirrors them into timeModel.
            override fun selected(startDate: Long, endDate: Long, data: ArrayList<DateBean>?) {
                startTime = startDate
                endTime = endDate
                bind.timeModel.setTimePart(startDate, endDate)
            }

            // Point callback: timeModel collects the tapped days, and getPointChooseData later
            // reads them back.
            override fun selected(dateBean: DateBean) {
                bind.timeModel.setTimePoint(dateBean)
            }

            override fun itemClick(dateBean: DateBean) {

            }
        })
    }

    /**
     * Highlights the active tab with medium style, primary colour and a visible underline, and
     * mutes the other tab.
     */
    private fun setTimeModel() {
        if (isChooseTimePart) {
            bind.tvTimePart.setMediumStyle()
            bind.tvTimePart.setTextColor(color(R.color.textPrimaryColor, context))
            bind.tabTimePart.isVisible = true
            bind.tvTimePoint.setNormalStyle()
            bind.tvTimePoint.setTextColor(color(R.color.textThirdColor, context))
            bind.tabTimePoint.isVisible = false
        } else {
            bind.tvTimePoint.setMediumStyle()
            bind.tvTimePoint.setTextColor(color(R.color.textPrimaryColor, context))
            bind.tabTimePoint.isVisible = true
            bind.tvTimePart.setNormalStyle()
            bind.tvTimePart.setTextColor(color(R.color.textThirdColor, context))
            bind.tabTimePart.isVisible = false
        }
        // When called from setCalendarView on the way back from the form, isPriceSet is still true
        // at this point. The calendar then keeps the click mode it already had.
        if (!isPriceSet) {
            bind.timeModel.setTimeModel(isChooseTimePart)
            bind.calendar.setClickType(if (isChooseTimePart) ClickType.TIME_PART_CHOOSE else ClickType.TIME_POINT_CHOOSE)
        }
    }

    /**
     * Three quarters of the screen height; for example, a 2400 px screen gives 1800.
     */
    override fun getPopupHeight(): Int {
        return (DisplayUtils.getScreenHeight(context) * 0.75).toInt()
    }

    /**
     * Overridden so every close path, including the close icon and each successful submit, also
     * runs the caller's optional callback.
     */
    override fun dismiss() {
        super.dismiss()
        dismiss?.invoke()
    }

    /**
     * Returns true if the active mode has a selection; otherwise it shows a toast and returns
     * false. Range mode needs both ends non-zero, so a range with only a start picked fails.
     */
    private fun checkDateIsNull(): Boolean {
        if (isChooseTimePart) {
            if (startTime == 0L || endTime == 0L) {
                ToastUtils.showShort("请先选择日期")
                return false
            }
        } else {
            if (bind.timeModel.getPointChooseData().isNullOrEmpty()) {
                ToastUtils.showShort("请先选择日期")
                return false
            }
        }
        return true
    }

    /**
     * Range mode expands startTime..endTime with DateTimeUtils.getDays, and point mode formats
     * each picked day as yyyy-MM-dd. The size of this list is what the 31-day limit counts.
     */
    private fun getChooseDates(): EditHotelBean {
        return EditHotelBean().apply {
            specValueList = if (isChooseTimePart) {
                DateTimeUtils.getDays(startTime, endTime)
            } else {
                bind.timeModel.getPointChooseData().map {
                    DateTimeUtils.formatTime(
                        "yyyy-MM-dd",
                        it.date.time
                    )
                }.toMutableList()
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_all_set_calendar
    }

    /**
     * Restores the calendar step and resets the button label. The pluck-price branch reads that
     * label to tell which step it is on.
     */
    private fun setCalendarView() {
        bind.layoutPriceStock.isVisible = false
        bind.calendar.isVisible = true
        bind.ivBack.isVisible = false
        bind.tvDialogTitle.isVisible = false
        bind.tabTimePart.isVisible = true
        bind.tabTimePoint.isVisible = true
        bind.tvTimePart.isVisible = true
        bind.tvTimePoint.isVisible = true
        setTimeModel()
        isPriceSet = false
        bind.btnCommit.isEnabled = true
        bind.btnCommit.text = when (allSetType) {
            AllSetType.ALL_PRICE, AllSetType.ALL_STOCK, AllSetType.ALL_PLUCK_PRICE -> "下一步"
            else -> "确定"
        }
    }

    /**
     * Shows the form: hides the calendar and tabs, clears both inputs, applies priceType to them,
     * and keeps commit disabled until both fields have text. It then focuses price with the
     * keyboard.
     */
    private fun setPluckSetView() {
        isPriceSet = true
        bind.layoutPriceStock.isVisible = true
        bind.calendar.isVisible = false
        bind.tabTimePart.isVisible = false
        bind.tabTimePoint.isVisible = false
        bind.tvTimePart.isVisible = false
        bind.tvTimePoint.isVisible = false
        bind.ivBack.isVisible = true
        bind.tvDialogTitle.isVisible = true
        bind.tvDialogTitle.text = "修改价格与库存"
        bind.etPrice.text = null
        bind.etStock.text = null
        bind.etPrice.priceType()
        bind.etStock.priceType()
        // Both watchers re-check the commit button after each edit.
        bind.etStock.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                setBtnEnable()
            }
        })
        bind.etPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                setBtnEnable()
            }
        })
        bind.btnCommit.text = "保存修改"
        bind.btnCommit.isEnabled = false
        showSoftInput(bind.etPrice)
    }

    /**
     * Only checks that the fields are non-empty; positive values are checked on submit.
     */
    private fun setBtnEnable() {
        bind.btnCommit.isEnabled = bind.etPrice.text.isNotEmpty() && bind.etStock.text.isNotEmpty()
    }

    companion object {
        fun show(
            context: Context,
            allSetType: AllSetType,
            dismiss: (() -> Unit)? = null,
            action: (EditHotelBean, AllSetType) -> Unit
        ) {
            // Drag is off and the popup does not move up for the keyboard; an outside tap closes
            // it. Here dismiss comes before action, unlike the constructor, so action can be
            // passed as a trailing lambda.
            XPopup.Builder(context).moveUpToKeyboard(false).enableDrag(false)
                .dismissOnTouchOutside(true).asCustom(
                    HomestayAllSetCalendarDialog(context, allSetType, action, dismiss)
                ).show()
        }
    }

}
