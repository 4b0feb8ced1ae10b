/*
 * Shows a bottom popup with a year wheel and a month wheel built from the calendar list, and
 * reports the index of the chosen entry back to the caller. Entries are grouped by year string,
 * and picking a year swaps a new month adapter into the month wheel. On open, the first entry
 * flagged as selected sets both wheels. Confirm scans the list for the first entry whose year and
 * month match the wheels, passes its index to the callback and then dismisses.
 */
package com.midevan.nbgys.ui.prom.dialog

import android.content.Context
import com.contrarywind.adapter.WheelAdapter
import com.midevan.common.widget.BaseBottomPopupDialog
import com.midevan.nbgys.R
import com.midevan.nbgys.databinding.DialogPromDatePickerBinding
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.ui.prom.data.PromGreatlyCalendar
import com.lxj.xpopup.XPopup

class PromDatePickerDialog(
    context: Context,
    private val data:List<PromGreatlyCalendar>,
    private val selectedIndexAction:(selectIndex:Int)->Unit
) : BaseBottomPopupDialog(context) {

    private val bind by lazy{DialogPromDatePickerBinding.bind(bottomPopupContainer)}

    override fun onCreate() {
        super.onCreate()
        // groupBy keeps first-seen order, so years appear in data order and each year's months
        // keep their data order; for example, entries 2023-11, 2023-12 and 2024-1 give the keys
        // "2023" and "2024".
        val calendarList = data.groupBy { "${it.year}" }
        val years = calendarList.keys.toList()
        //初始化年的WheelView
        bind.wheelYear.apply {
            isCyclic = false
            setItemsVisibleCount(5)
            textSize = 20f
            setLineSpacingMultiplier(2.8f)
            // The listener receives the wheel position, and years[it] maps it back to the group
            // key used to rebuild the month list.
            setOnItemSelectedListener {
                updateMonthAdapter(calendarList, years[it])
            }
            adapter = TimeAdapter().apply {
                setData(years)
            }
        }

        bind.wheelMonth.apply {
            isCyclic = false
            setItemsVisibleCount(5)
            textSize = 20f
            setLineSpacingMultiplier(2.8f)
            val months = arrayListOf<String>()
            // years[0] exists only because show refuses empty data; the month wheel starts with
            // the months of the first year.
            calendarList[years[0]]?.forEach {
                months.add("${it.month}")
            }
            adapter = TimeAdapter().apply {
                setData(months)
            }
        }
        //init select data
        data.find { it.isSelect }?.let { item->
            //set year
            bind.wheelYear.currentItem = years.indexOf(item.year.toString())
            //set month
            updateMonthAdapter(calendarList,item.year.toString())
            // This must run after updateMonthAdapter, so that indexOf searches the selected year's
            // months rather than the first year's months.
            bind.wheelMonth.currentItem = bind.wheelMonth.adapter.indexOf(item.month.toString())
        }
        //close
        bind.btnClose.clickNoRepeat {
            dismiss()
        }
        //confirm
        bind.btnConfirm.clickNoRepeat {
            val selectedMonthStr = bind.wheelMonth.adapter.getItem(bind.wheelMonth.currentItem) as String
            val selectedYearStr = bind.wheelYear.adapter.getItem(bind.wheelYear.currentItem) as String
            // This stays 0 when no entry matches the shown year and month.
            var selectIndex = 0
            // stop at the first matching year and month
            run loop@{
                data.forEachIndexed { index,item->
                    if(item.year.toString() == selectedYearStr && item.month.toString() == selectedMonthStr){
                        selectIndex = index
                        return@loop
                    }
                }
            }
            selectedIndexAction.invoke(selectIndex)
            dismiss()
        }
    }

    /**
     * Replaces the month wheel's adapter with the months of the given year, in data order; a year
     * missing from the map gives an empty list.
     */
    private fun updateMonthAdapter(calendarList:Map<String, List<PromGreatlyCalendar>>,year:String){
        val months = arrayListOf<String>()
        calendarList[year]?.forEach {
            months.add("${it.month}")
        }
        bind.wheelMonth.apply {
            adapter = TimeAdapter().apply {
                setData(months)
            }
        }
    }

    /**
     * A read-only string adapter that backs both wheels; setData copies the list into its own
     * storage, so later changes to the caller's list do not show.
     */
    inner class TimeAdapter:WheelAdapter<String>{

        private val source = mutableListOf<String>()

        fun setData(list: List<String>){
            source.clear()
            source.addAll(list)
        }

        override fun getItemsCount(): Int {
            return source.size
        }

        override fun getItem(index: Int): String {
            return source[index]
        }

        override fun indexOf(o: String?): Int {
            return source.indexOf(o)
        }
    }
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_prom_date_picker
    }

    companion object{
        fun show(context: Context,data: List<PromGreatlyCalendar>,selectedIndexAction:(selectIndex:Int)->Unit){
            //如果没有限览那么就不展示
            if(data.isEmpty()){
                return
            }
            XPopup.Builder(context)
                .asCustom(PromDatePickerDialog(context,data,selectedIndexAction))
                .show()
        }
    }
}
