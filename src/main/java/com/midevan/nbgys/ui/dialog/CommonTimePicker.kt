/*
 * Shows a bottom-sheet dialog for picking a start and an end time of day as "HH:mm" on one hour
 * wheel (00–23) and one minute wheel (00–59). The start and end rows share both wheels, and wheel
 * changes go only to whichever row is selected. Each time is kept as two wheel indices in the four
 * tab fields. onCreate parses any earlier times, fills the label lists, attaches them to the
 * wheels and then moves the wheels to the stored indices. That order matters, because the wheels
 * need their adapters before they can be positioned. Confirm checks both times and passes the two
 * texts plus customTag to action.
 */
package com.midevan.nbgys.ui.dialog

import android.content.Context
import com.contrarywind.adapter.WheelAdapter
import com.contrarywind.view.WheelView
import com.midevan.common.utils.ToastUtils
import com.midevan.common.widget.BaseBottomPopupDialog
import com.midevan.nbgys.R
import com.midevan.nbgys.databinding.DialogTimePickerCommonBinding
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.color

class CommonTimePicker(
    var mContext: Context,
    var title: String? = null,
    private var oldStartTime: String? = null,
    private var oldEndTime: String? = null,
    private var customTag: Any? = null,
    var action: (String, String, Any?) -> Unit
) :
    BaseBottomPopupDialog(mContext) {

    /**
     * Zero-padded labels whose index equals their value, so a stored index is also the hour or
     * minute number.
     */
    private val hourList = mutableListOf<String>()
    private val minuteList = mutableListOf<String>()

    /**
     * The tab1 fields hold the start hour and minute indices, and the tab2 fields hold the end
     * ones; both default to 0, which is 00:00.
     */
    private var tab1tStart: Int = 0
    private var tab1End: Int = 0
    private var tab2Start: Int = 0
    private var tab2End: Int = 0

    private lateinit var bind: DialogTimePickerCommonBinding

    override fun onCreate() {
        super.onCreate()

        // Binds to the last child view of the dialog container.
        bind = DialogTimePickerCommonBinding.bind(getChildAt(childCount - 1))
        bind.dialogBottomCommonTitle.tvDialogTitle.text = title

        bind.dialogBottomCommonTitle.flClose.setOnClickListener {
            dismiss()
        }
        // The start row begins selected, so the first wheel changes edit the start time.
        bind.llStart.isSelected = true
        bind.tvChooseStartTime.setTextColor(R.color.colorAccent.color(context))
        if (oldStartTime.isNullOrEmpty().not()) {
            bind.tvChooseStartTime.text = oldStartTime
            // For example, "08:30" splits into 8 and 30, which are also the wheel indices; a
            // string without exactly one colon leaves the fields at 0 while the text still shows
            // it.
            val list = oldStartTime!!.split(":")
            if (list.size == 2) {
                tab1tStart = list[0].toInt()
                tab1End = list[1].toInt()
            }
        }

        if (oldEndTime.isNullOrEmpty().not()) {
            bind.tvChooseEndTime.text = oldEndTime
            val list = oldEndTime!!.split(":")
            if (list.size == 2) {
                tab2Start = list[0].toInt()
                tab2End = list[1].toInt()
            }
        }

        initListener()
        initDefaultTime()
        initWheelView()
        updatePos()
    }

    private fun initListener() {
        bind.llStart.clickNoRepeat {
            bind.tvChooseStartTime.setTextColor(R.color.colorAccent.color(context))
            bind.tvChooseEndTime.setTextColor(R.color.textPrimaryColor.color(context))
            it.isSelected = true
            bind.llEnd.isSelected = false
            updatePos()
        }
        bind.llEnd.clickNoRepeat {
            bind.tvChooseStartTime.setTextColor(R.color.textPrimaryColor.color(context))
            bind.tvChooseEndTime.setTextColor(R.color.colorAccent.color(context))
            it.isSelected = true
            bind.llStart.isSelected = false
            updatePos()
        }

        // Reset only moves the selection back to the start row and the wheels back to the start
        // values; the stored times and their texts stay as they are.
        bind.btnReset.clickNoRepeat {
            bind.tvChooseStartTime.setTextColor(R.color.colorAccent.color(context))
            bind.tvChooseEndTime.setTextColor(R.color.textPrimaryColor.color(context))
            bind.llStart.isSelected = true
            bind.llEnd.isSelected = false
            updatePos()
        }

        bind.tvConfirm.clickNoRepeat {
            val start = bind.tvChooseStartTime.text
            // The text stays empty when no earlier time was given and the wheels for that row were
            // never moved.
            if (start.isEmpty()) {
                ToastUtils.showShort("请选择起始时间")
                return@clickNoRepeat
            }

            val end = bind.tvChooseEndTime.text
            if (end.isEmpty()) {
                ToastUtils.showShort("请选择结束时间")
                return@clickNoRepeat
            }

            // Times are compared as minutes since midnight: 09:30 is 570 and 09:15 is 555, so that
            // pair is rejected, and equal times are rejected too.
            val startDuration = tab1tStart * 60 + tab1End
            val endDuration = tab2Start * 60 + tab2End
            if (startDuration >= endDuration) {
                ToastUtils.showShort("结束时间应大于起始时间")
                return@clickNoRepeat
            }

            val startTime = bind.tvChooseStartTime.text.toString()
            val endTime = bind.tvChooseEndTime.text.toString()
            action.invoke(startTime, endTime, customTag)

            dismiss()
        }
    }

    private fun initWheelView() {
        bind.hour.setCyclic(false)
        bind.minute.setCyclic(false)
        bind.hour.setLineSpacingMultiplier(3f)
        bind.minute.setLineSpacingMultiplier(3f)
        bind.hour.setTextSize(16f)
        bind.minute.setTextSize(16f)
        bind.hour.setItemsVisibleCount(5)
        bind.minute.setItemsVisibleCount(5)
        bind.hour.adapter = TimeAdapter().apply {
            this.setData(hourList)
        }
        bind.minute.adapter = TimeAdapter().apply {
            this.setData(minuteList)
        }

        // The hour listener pairs the new hour with the selected row's stored minute, so changing
        // one wheel keeps the other part of the time.
        bind.hour.setOnItemSelectedListener {
            onItemSelect(
                it,
                if (bind.llStart.isSelected) tab1End else tab2End
            )
        }
        bind.minute.setOnItemSelectedListener {
            onItemSelect(
                if (bind.llStart.isSelected) tab1tStart else tab2Start,
                it
            )
        }
    }

    /**
     * Writes to the selected row only; for example, indices 7 and 5 give "07:05".
     */
    private fun onItemSelect(hourPos: Int, minutePos: Int) {
        if (bind.llStart.isSelected) {
            tab1tStart = hourPos
            tab1End = minutePos
            bind.tvChooseStartTime.text = hourList[hourPos] + ":" + minuteList[minutePos]
        } else {
            tab2Start = hourPos
            tab2End = minutePos
            bind.tvChooseEndTime.text = hourList[hourPos] + ":" + minuteList[minutePos]
        }
    }

    /**
     * Called after every row switch so the wheels show the newly selected row's time.
     */
    private fun updatePos() {
        bind.hour.currentItem =
            if (bind.llStart.isSelected) tab1tStart else tab2Start
        bind.minute.currentItem = if (bind.llStart.isSelected) tab1End else tab2End
    }

    private fun initDefaultTime() {
        for (it in 0..23) {
            hourList.add(if (it <= 9) "0$it" else it.toString())
        }
        minuteList.addAll((0..59).map { if (it <= 9) "0$it" else it.toString() })
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_time_picker_common
    inner class TimeAdapter : WheelAdapter<String> {

        private val source = mutableListOf<String>()

        private var wheelView: WheelView? = null

        fun setWheelView(view: WheelView) {
            wheelView = view
        }

        /**
         * Copies the list into source and replaces any earlier contents.
         */
        fun setData(list: List<String>) {
            source.clear()
            source.addAll(list)

        }

        override fun getItemsCount(): Int {
            return source.size
        }

        override fun getItem(index: Int): String {
            return source[index]
        }

        override fun indexOf(item: String?): Int {
            return -1
        }

    }
}
