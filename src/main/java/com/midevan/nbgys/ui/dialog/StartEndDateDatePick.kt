/*
 * Shows a date-range picker built on the pickerview library's TimePickerView with a custom layout
 * holding a start field, an end field and a single date wheel. The field the user last tapped
 * becomes targetView, and each wheel change writes that date's millis into the matching timestamp
 * and its text into the field. show must run first, since it builds datePickerView, which setView
 * and reset then use. Confirm checks that both timestamps are set and ordered, then hands the
 * formatted "start,end" pair to dateRange and closes the dialog.
 */
package com.midevan.nbgys.ui.dialog

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.KeyboardUtils
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.color
import com.midevan.nbgys.tools.utils.ext.getNavigationBarHeight
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class StartEndDateDatePick(
    var mContext: Context,
    var title: String? = null,
    private val dateRange: (String) -> Unit
) {
    /**
     * Zero means the field has no date yet, and the confirm handler refuses to finish while either
     * one is zero.
     */
    private var startTimeStamp: Long = 0L
    private var endTimeStamp: Long = 0L
    /**
     * Holds the timestamps passed to show, with null stored as 0, so that reset can restore the
     * fields to them.
     */
    private var oldStartTime: Long = 0L
    private var oldEndTime: Long = 0L
    /**
     * Formats in the device's default locale and time zone, for both the field texts and the
     * string passed to dateRange.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd")
    private lateinit var datePickerView: TimePickerView
    /**
     * Holds the field that wheel changes write to. reset points it at the start field, and the row
     * click handlers move it.
     */
    private var targetView: TextView? = null

    /**
     * The wheel spans five years before now to five years after now. mContext builds the picker,
     * and the context argument is used only for the navigation bar margin.
     */
    fun show(context: Context, startTime: Long?, endTime: Long?) {
        val beginTime = Calendar.getInstance()
        beginTime.add(Calendar.YEAR, -5)
        val endDate = Calendar.getInstance()
        endDate.add(Calendar.YEAR, 5)
        val pick = this
        // The select callback and the layout customizer do nothing, because values are taken from
        // the change listener and setView wires up the views after build.
        datePickerView = TimePickerBuilder(mContext, { _, _ -> })
            .setLayoutRes(R.layout.dialog_start_end_date_picker) { _ -> }
            .isCyclic(false)
            .setLineSpacingMultiplier(3f)
            .setRangDate(beginTime, endDate)
            .setDate(Calendar.getInstance())
            .isCenterLabel(false)
            .setContentTextSize(16)
            .setOutSideCancelable(false)
            .setItemVisibleCount(5)
            .setTimeSelectChangeListener { date ->
                targetView?.let {
                    // If targetView is neither date field, the change is ignored.
                    when (it.id) {
                        R.id.tv_chooseEndTime -> {
                            pick.endTimeStamp = date.time
                            it.text = dateFormat.format(date)
                        }

                        R.id.tv_chooseStartTime -> {
                            pick.startTimeStamp = date.time
                            it.text = dateFormat.format(date)
                        }
                    }

                }
            }
            .build()
        // These must be stored before setView, because setView calls reset, which reads them.
        oldStartTime = startTime ?: 0
        oldEndTime = endTime ?: 0
        setView(datePickerView)
        val itemLayoutParams =
            datePickerView.dialogContainerLayout.layoutParams as FrameLayout.LayoutParams
        // Lifts the dialog container by the navigation bar height so its bottom edge sits above
        // the bar.
        itemLayoutParams.bottomMargin = context.getNavigationBarHeight()
        datePickerView.dialogContainerLayout.layoutParams = itemLayoutParams
        datePickerView.show()
    }

    private fun setView(datePickerView: TimePickerView) {
        val startTime = datePickerView.findViewById(R.id.tv_chooseStartTime) as TextView
        val endTime = datePickerView.findViewById(R.id.tv_chooseEndTime) as TextView
        val title = datePickerView.findViewById(R.id.tv_dialog_title) as TextView
        title.text = this.title
        reset(startTime, endTime)
        val close = datePickerView.findViewById(R.id.fl_close)
        close.clickNoRepeat {
            datePickerView.dismiss()
        }
        val confirm = datePickerView.findViewById(R.id.tv_confirm)
        confirm.clickNoRepeat {
            // The checks run in this order: start missing, end missing, then start after end. Each
            // failure shows a toast and leaves the dialog open.
            if (startTimeStamp == 0L) {
                ToastUtils.showShort("请选择起始时间")
                return@clickNoRepeat
            }
            if (endTimeStamp == 0L) {
                ToastUtils.showShort("请选择结束时间")
                return@clickNoRepeat
            }
            if (startTimeStamp > endTimeStamp) {
                ToastUtils.showShort("起始时间不能大于结束时间")
                return@clickNoRepeat
            }
            // dateRange receives the two yyyy-MM-dd strings joined by one comma, with start first.
            dateRange("${dateFormat.format(startTimeStamp)},${dateFormat.format(endTimeStamp)}")
            datePickerView.dismiss()
        }
        val reset = datePickerView.findViewById(R.id.btn_reset)
        reset.clickNoRepeat {
            reset(startTime, endTime)
        }
        val llStart = datePickerView.findViewById(R.id.ll_start)
        // Tapping a row makes its field the wheel's target and highlights it with the accent
        // colour, while the other field goes back to the primary text colour.
        llStart.clickNoRepeat {
            targetView = startTime
            startTime.setTextColor(color(R.color.colorAccent, mContext))
            endTime.setTextColor(color(R.color.textPrimaryColor, mContext))
        }
        val llEnd = datePickerView.findViewById(R.id.ll_end)
        llEnd.clickNoRepeat {
            targetView = endTime
            startTime.setTextColor(color(R.color.textPrimaryColor, mContext))
            endTime.setTextColor(color(R.color.colorAccent, mContext))
        }
        KeyboardUtils.hideSoftInput(title)

    }

    /**
     * Always makes the start field the target. The start timestamp becomes oldStartTime if it is
     * positive, otherwise the current time, and the wheel is moved to today.
     */
    private fun reset(startTime: TextView, endTime: TextView) {
        targetView = startTime
        startTimeStamp = when (oldStartTime > 0) {
            true -> oldStartTime
            else -> Date().time
        }
        datePickerView.setDate(Calendar.getInstance())
        // The end keeps oldEndTime. If that is 0, the field shows the placeholder and confirm is
        // refused until a date is chosen while the end field is targeted.
        endTimeStamp = oldEndTime
        startTime.text = dateFormat.format(Date(startTimeStamp))
        startTime.setTextColor(color(R.color.colorAccent, mContext))
        endTime.setTextColor(color(R.color.textPrimaryColor, mContext))

        if (endTimeStamp > 0) {
            endTime.text = dateFormat.format(Date(endTimeStamp))
        } else {
            endTime.text = "请选择"
        }
    }

}
