/*
 * Shows a bottom-sheet dialog for picking a start date and an end date with one embedded
 * year-month-day wheel, and passes the pair to result when the user confirms. The flag
 * isStartSelected decides which of start and end the wheel writes. changeTimeSelected switches the
 * highlighted tab and moves the wheel to that tab's value, and updateTimeStr redraws both labels.
 * An end of 0 means no end date has been chosen yet, and its label is left empty.
 */
package com.midevan.nbgys.ui.account.dialog

import android.content.Context
import android.graphics.Color
import android.util.Log
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.midevan.common.utils.DateTimeUtils
import com.midevan.common.utils.ShapeCreator
import com.midevan.common.utils.ToastUtils
import com.midevan.common.widget.BaseBottomPopupDialog
import com.midevan.nbgys.R
import com.midevan.nbgys.databinding.DialogCireditBillBinding
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.color
import com.midevan.nbgys.tools.utils.ext.toYMDInMillis
import com.lxj.xpopup.XPopup
import java.util.Calendar
import java.util.Date

class CreditBillTimePickerDialog(
    context: Context,
    var start: Long,
    var end: Long,
    val result: ((Long, Long) -> Unit)
) : BaseBottomPopupDialog(context) {

    /**
     * Binds to bottomPopupContainer on first use, so it is only touched from onCreate onward,
     * after the layout exists.
     */
    private val bind by lazy { DialogCireditBillBinding.bind(bottomPopupContainer) }

    /**
     * True while the wheel edits start and false while it edits end.
     */
    private var isStartSelected = true
    /**
     * Lower bound of the wheel: the Kotlin index assignment calls Calendar.set(year, month, date),
     * giving 1 January 2000, since month 0 is January.
     */
    private val rangStartDate by lazy {
        Calendar.getInstance().also { it[2000, 0] = 1 }
    }

    companion object {
        /**
         * Back press and outside taps are disabled, so only the close icon or a valid confirm
         * closes the dialog.
         */
        fun show(context: Context, start: Long, end: Long, result: ((Long, Long) -> Unit)) {
            XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(CreditBillTimePickerDialog(context, start, end, result))
                .show()
        }
    }

    /**
     * Built lazily on first use. The upper bound is the current time, so future dates can't be
     * picked, and only year, month and day columns are shown.
     */
    private val timePickerView: TimePickerView by lazy {
        // Both this submit callback and the change listener write into whichever field
        // isStartSelected points at.
        TimePickerBuilder(context) { date, v ->
            if (isStartSelected) {
                start = date.toYMDInMillis()
            } else {
                end = date.toYMDInMillis()
            }
            updateTimeStr()
        }
            .setRangDate(rangStartDate, Calendar.getInstance())
            .setDate(
                Calendar.getInstance()
                    .also { it.time = Date(start) }
            )
            .setDecorView(bind.timePickerContent)
            .setLayoutRes(R.layout.layout_credit_bill_time_picker) {}
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel("年", "月", "日", null, null, null)
            .isDialog(false)
            .setTimeSelectChangeListener {
                // Runs while the wheel scrolls, so the labels and fields follow the wheel without
                // a separate submit step.
                if (isStartSelected) {
                    start = it.toYMDInMillis()
                } else {
                    end = it.toYMDInMillis()
                }
                updateTimeStr()
            }
            .setOutSideCancelable(false)
            .build()
    }

    override fun getImplLayoutId() = R.layout.dialog_ciredit_bill

    override fun onCreate() {
        super.onCreate()
        // Runs start and end through toYMDInMillis; end is skipped at 0 so the not-chosen marker
        // survives.
        start = Date(start).toYMDInMillis()
        if (end != 0L) end = Date(end).toYMDInMillis()
        ShapeCreator.create().setSolidColor(R.color.colorAccent.color()).setCornerRadius(6f).into(bind.confirmTv)
        ShapeCreator.create()
            .setStrokeWidth(1)
            .setStrokeColor(Color.parseColor("#D0D2D1"))
            .setCornerRadius(6f)
            .into(bind.resetTv)
        changeTimeSelected(isStartSelected)
        bind.startTimeTv.clickNoRepeat {
            isStartSelected = true
            changeTimeSelected(isStartSelected)
            updateTimeStr()
        }
        bind.endTimeTv.clickNoRepeat {
            isStartSelected = false
            // Opening the end tab with no end yet fills in today, so the wheel and label have a
            // value to show.
            if (end == 0L) {
                //结束时间默认是当天
                end = Date().toYMDInMillis()
            }
            changeTimeSelected(isStartSelected)
            updateTimeStr()
        }
        bind.confirmTv.clickNoRepeat {
            Log.d("confirm_tv", "start:$start end:$end")
            // The label is empty only when end is 0, which means the user never opened the end tab
            // or reset after opening it.
            if (bind.endTimeTv.text.isEmpty()) {
                ToastUtils.showShort("请选择结束时间")
                return@clickNoRepeat
            }
            // Equal dates pass, so a single-day range is accepted.
            if (start > end) {
                //结束时间必须大于等于开始时间
                ToastUtils.showShort("请选择正确的时间区间")
                return@clickNoRepeat
            }
            result(start, end)
            dismiss()
        }

        // Returns to the initial state: start is today and end is cleared again.
        bind.resetTv.clickNoRepeat {
            isStartSelected = true
            start = Date().toYMDInMillis()
            end = 0L
            updateTimeStr()
            changeTimeSelected(isStartSelected)
        }
        bind.closeIv.clickNoRepeat {
            dismiss()
        }
        updateTimeStr()
        timePickerView.also {
            // Shows the wheel inside timePickerContent, set via setDecorView, rather than as its
            // own dialog, because isDialog is false.
            it.show(false)
        }
    }

    /**
     * The setDate calls need the matching field to be current, so callers set start or end before
     * calling this.
     */
    private fun changeTimeSelected(selected: Boolean) {
        isStartSelected = selected
        bind.startTimeTv.isSelected = selected
        bind.startLine.isSelected = selected
        bind.endTimeTv.isSelected = !selected
        bind.endLine.isSelected = !selected
        if (selected) {
            timePickerView.setDate(Calendar.getInstance().also { it.time = Date(start) })
        } else {
            timePickerView.setDate(Calendar.getInstance().also { it.time = Date(end) })
        }
    }

    private fun updateTimeStr() {
        bind.startTimeTv.text = DateTimeUtils.formatTime("yyyy年MM月dd日", start)
        if (end == 0L) {
            bind.endTimeTv.text = ""
        } else {
            bind.endTimeTv.text = DateTimeUtils.formatTime("yyyy年MM月dd日", end)
        }
    }


}
