/*
 * Shows a wheel date picker dialog and passes the chosen moment, in epoch milliseconds, to action
 * only when confirm is tapped. show builds the picker on nowDate, or on today's midnight when
 * nowDate is not positive, then calls setView to wire the title and buttons, and lifts the dialog
 * above the navigation bar. timeStamp is the shared state: setView seeds it, wheel changes and
 * reset overwrite it, and confirm reads it. setView must run after datePickerView is assigned,
 * since the reset handler uses it.
 */
package com.midevan.nbgys.ui.dialog

import android.content.Context
import android.widget.FrameLayout
import android.widget.TextView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.midevan.nbgys.R
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.getNavigationBarHeight
import java.util.Calendar
import java.util.Date

class DatePicker(var mContext: Context, var title: String? = null,
                 private var nowDate: Long,
                 private var dateType: BooleanArray = booleanArrayOf(true, true, true, false, false, false),
                 private val limitStart: Boolean = true,
                 var action: (Long) -> Unit) {
    private lateinit var datePickerView: TimePickerView
    private var timeStamp: Long = 0L
    private lateinit var nowCalendar: Calendar


    fun show(context: Context){
        val startDate = Calendar.getInstance()
        nowCalendar = Calendar.getInstance()

        if (nowDate > 0) {
            nowCalendar.timeInMillis = nowDate
        } else {
            nowCalendar.set(Calendar.HOUR_OF_DAY, 0)
            nowCalendar.set(Calendar.MINUTE, 0)
            nowCalendar.set(Calendar.SECOND, 0)
            nowCalendar.set(Calendar.MILLISECOND, 0)
        }

        // The builder's own select callback does nothing; the custom layout's confirm button
        // reports timeStamp instead.
        datePickerView = TimePickerBuilder(mContext) { _, _ ->
        }
            .setLayoutRes(R.layout.dialog_date_picker) {
            }
            .setType(dateType)
            .isCyclic(false)
            .setLineSpacingMultiplier(3f)
            .setDate(nowCalendar)
            .apply {
                if (limitStart) {
                    // startDate was taken at the top of show, so the limit includes the current
                    // time of day.
                    setRangDate(startDate, null)
                } else {
                    setRangDate(null,null)
                }
            }
            .isCenterLabel(false)
            .setContentTextSize(16)
            .setOutSideCancelable(false)
            .setItemVisibleCount(5)
            .setTimeSelectChangeListener {
                // Runs on every wheel change, so confirm sees the latest position without reading
                // the wheels again.
                timeStamp = it.time
            }.build()

        setView(datePickerView)

        // The cast assumes the container sits in a FrameLayout; the margin keeps the dialog above
        // the navigation bar.
        val parmas = datePickerView.dialogContainerLayout.layoutParams as FrameLayout.LayoutParams
        parmas.bottomMargin = context.getNavigationBarHeight()
        datePickerView.dialogContainerLayout.layoutParams = parmas
        datePickerView.show()
    }



    private fun setView(view: TimePickerView) {
        val tvTitle = view.findViewById(R.id.tv_dialog_title) as TextView
        tvTitle.text = title
        // If the wheels never move, confirm reports the preselected nowDate, or this moment when
        // there is none.
        timeStamp = if (nowDate > 0) nowDate else Date().time

        view.findViewById(R.id.fl_close).clickNoRepeat {
            view.dismiss()
        }
        view.findViewById(R.id.tv_confirm).clickNoRepeat {
            action(timeStamp)
            view.dismiss()
        }
        // Moves the wheels to today's midnight and updates timeStamp to match, but does not call
        // action; the local nowDate hides the constructor value.
        view.findViewById(R.id.btn_reset).clickNoRepeat {
            val nowDate = Calendar.getInstance()
            nowDate.set(Calendar.HOUR_OF_DAY, 0)
            nowDate.set(Calendar.MINUTE, 0)
            nowDate.set(Calendar.SECOND, 0)
            nowDate.set(Calendar.MILLISECOND, 0)
            nowCalendar = nowDate
            datePickerView.setDate(nowCalendar)
            timeStamp = nowCalendar.timeInMillis
        }
    }


}
