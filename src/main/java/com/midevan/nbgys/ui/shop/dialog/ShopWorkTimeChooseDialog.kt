/*
 * Lets the user set a start time and an end time in an hours-and-minutes picker embedded in the
 * dialog, both held as HH:mm strings in times. index marks which of the two the picker edits.
 * Tapping start or end moves index and loads that time into the picker, and each picker change
 * writes back into that slot. Commit joins both as "start-end" and hands them to action together
 * with the days.
 */
package com.midevan.nbgys.ui.shop.dialog

import android.content.Context
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.midevan.common.widget.BaseBottomPopupDialog
import com.midevan.nbgys.R
import com.midevan.nbgys.databinding.DialogShopWorkTimeChooseBinding
import com.midevan.nbgys.entry.hotel.BusinessTimes
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.lxj.xpopup.XPopup
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Second step of the business-hours picker: start and end time (HH:mm) for the days chosen before;
 * action gets the days, the "start-end" times and both as BusinessTimes.
 */
class ShopWorkTimeChooseDialog(
    context: Context,
    private val days: String,
    time: String?,
    private val action: (String, String, BusinessTimes?) -> Unit
) : BaseBottomPopupDialog(context) {
    private val bind by lazy { DialogShopWorkTimeChooseBinding.bind(bottomPopupContainer) }
    private val format = SimpleDateFormat("HH:mm", Locale.getDefault())
    /**
     * A time of "09:00-17:30" gives start 09:00 and end 17:30. Null, or any value that does not
     * split into exactly two parts, falls back to 08:00 and 18:00.
     */
    private val times = (time?.split("-")?.takeIf { it.size == 2 } ?: listOf("08:00", "18:00")).toMutableList()
    private var index = 0
    private val picker by lazy {
        // Both the scroll-change and the confirm callbacks call pick, so the selected slot updates
        // while the user scrolls.
        TimePickerBuilder(context) { date, _ -> pick(date) }
            .setTimeSelectChangeListener { pick(it) }
            .setDecorView(bind.timePicker)
            .setLayoutRes(R.layout.layout_time_picker_defalut) {}
            .setType(booleanArrayOf(false, false, false, true, true, false))
            .setLabel("", "", "", "时", "分", "")
            .isDialog(false)
            .setOutSideCancelable(false)
            .build()
    }

    override fun getImplLayoutId() = R.layout.dialog_shop_work_time_choose

    override fun onCreate() {
        super.onCreate()
        bind.layoutHeader.tvTitle.text = "营业时间"
        bind.layoutHeader.ivClose.clickNoRepeat { dismiss() }
        bind.tvDays.text = days
        bind.llStart.clickNoRepeat { select(0) }
        bind.llEnd.clickNoRepeat { select(1) }
        bind.btnCommit.clickNoRepeat {
            val value = times.joinToString("-")
            action(days, value, BusinessTimes(value, days))
            dismiss()
        }
        // The start slot is selected before the picker is shown, so the picker opens on the start
        // time.
        select(0)
        picker.show()
    }

    private fun select(i: Int) {
        index = i
        // A parse that returns null loads the current time into the picker instead.
        picker.setDate(Calendar.getInstance().also { it.time = format.parse(times[i]) ?: Date() })
        bind.tvStartTime.text = times[0]
        bind.tvEndTime.text = times[1]
    }

    private fun pick(date: Date) {
        times[index] = format.format(date)
        bind.tvStartTime.text = times[0]
        bind.tvEndTime.text = times[1]
    }

    companion object {
        fun show(context: Context, days: String, time: String?, action: (String, String, BusinessTimes?) -> Unit) {
            XPopup.Builder(context).moveUpToKeyboard(false)
                .asCustom(ShopWorkTimeChooseDialog(context, days, time, action)).show()
        }
    }
}
