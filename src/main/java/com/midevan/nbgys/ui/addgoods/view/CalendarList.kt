/*
 * Renders a scrollable seven-column calendar that runs from the current month through the month
 * five months ahead, and lets the user pick dates in one of three click modes. Each day cell can
 * show a price, a stock figure, and a closed or sold-out state. days() builds the flat list of
 * month headers, blank cells and day beans into the inner adapter's data list. The setter methods
 * first refill the shared maps and day sets and then rebuild that list, and every bind reads those
 * same maps and sets. Clicks go from the view holder through OnRecyclerviewItemClick to onClick,
 * which changes the bean's isSelected or itemState according to clickType and reports through
 * OnDateSelected.
 */
package com.midevan.nbgys.ui.addgoods.view

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.midevan.common.utils.DateTimeUtils
import com.midevan.common.utils.DisplayUtils
import com.midevan.common.utils.ShapeCreator
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.entry.DateBean
import com.midevan.nbgys.entry.goods.PluckCalendarsBean
import com.midevan.nbgys.entry.hotel.ManageHotelPriceBean
import com.midevan.nbgys.tools.utils.ext.Font
import com.midevan.nbgys.tools.utils.ext.color
import com.midevan.nbgys.tools.utils.ext.setFont
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap

/**
 * 日历view，支持三种点击模式：1 单个日期设置 2 时间段选择 3 日期多选
 */
class CalendarList : FrameLayout {

    private lateinit var calendarRV: RecyclerView
    /**
     * Owns the list that every method here reads and mutates directly; a position in that list is
     * also the grid position.
     */
    private lateinit var adapter: CalendarAdapter

    //开始时间
    private var startDate: DateBean? = null

    //结束时间
    private var endDate: DateBean? = null

    /**
     * Stays null until setOnDateSelected is called; each callback is made through a null-checked
     * call, so range and toggle state still change without a listener.
     */
    private var onDateSelected: OnDateSelected? = null

    /**
     * Remembers the previous ITEM_SET pick, so that only one day is highlighted in that mode.
     */
    private var lastSelect: DateBean? = null

    /**
     * Keyed by the week labels that getWeekStr produces (周一…周日), and read only when a day has no
     * entry in specialDaysPriceMap.
     */
    private var weekPriceMap: MutableMap<String, String> = LinkedHashMap()
    /**
     * Last fallback for the shown price, and the baseline updateData compares against when
     * deciding whether a day keeps its own price entry.
     */
    private var defaultPrice: String? = null
    /**
     * Keys are yyyy-MM-dd strings, the same form days() writes into each day bean's monthStr.
     */
    private val specialDaysPriceMap: MutableMap<String, String> = HashMap()//特殊日期下的价格
    /**
     * Keys and values may be null because setPluckCalendarData stores bean.dateOne and the stock
     * text as they come.
     */
    private val specialDaysCountMap: MutableMap<String?, String?> = HashMap()//特殊日期下的库存
    private var isFreeGoods: Boolean = false
    /**
     * When true, binding skips all price and stock text and only styles the day number and
     * background.
     */
    private var isNormalCal: Boolean = false//是否是正常的展示，无价格相关联的
    /**
     * Once set by setPluckCalendarData it stays true for this view's life; setCalendarData does
     * not reset it, and binding checks it before the price branch.
     */
    private var isPluckSku: Boolean = false
    private var defaultCount: String? = null
    /**
     * In the pluck branch, 0 shows every day as 停售 unless a per-day rule overrides it.
     */
    private var defaultStatus: Int = 1
    /**
     * Days as yyyy-MM-dd strings; every bind copies membership into the bean's isClosed.
     */
    private val closedDays = HashSet<String>()
    private val soldOutDays = HashSet<String>()
    /**
     * With NONE, onClick only refreshes and every cell is styled by setNormalItemView.
     */
    private var clickType: ClickType = ClickType.NONE

    /**
     * All three constructors funnel into init, so inflation, grid setup and click wiring are the
     * same however the view is created.
     */
    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    /**
     * Makes day cells square at one seventh of the screen width; for example, a 1080 px screen
     * gives 154 px because integer division drops the remainder. The result goes into the
     * companion field, so all instances share the last value computed.
     */
    private fun getWindowWidthParams(context: Context) {
        val itemViewWidth = DisplayUtils.getScreenWidth(context) / 7
        itemDayHeight = itemViewWidth
    }

    private fun init(context: Context) {
        addView(
            LayoutInflater.from(context).inflate(R.layout.item_new_calendar, this, false)
        )
        // Height must be known before the first bind, which sets each day cell's height from it.
        getWindowWidthParams(context)
        calendarRV = findViewById(R.id.recyclerView)
        adapter = CalendarAdapter()
        val gridLayoutManager = GridLayoutManager(context, 7)
        // Month headers span all seven columns and every other item takes one, so each month's
        // cells start again at column 0 under its header.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(i: Int): Int {
                return if (DateBean.item_type_month != adapter.data[i].itemType) 1 else 7
            }
        }
        calendarRV.layoutManager = gridLayoutManager
        calendarRV.adapter = adapter
        // Forwards the clicked adapter item to onClick with no previous bean; month header rows
        // are wired the same way.
        adapter.setOnRecyclerviewItemClick(object : OnRecyclerviewItemClick {
            override fun onItemClick(v: View, position: Int) {
                val item = adapter.data[position]
                onClick(item, null)
            }
        })
    }
    //普通的展示日历，自己不做统计价格
    fun showNormalCalendar(){
        // Appends rather than replaces, so call it on an empty calendar; the price and stock
        // branches of binding are skipped for this mode.
        isNormalCal = true
        adapter.data.addAll(days("", ""))
        adapter.notifyDataSetChanged()
    }

    /**
     * isFreeGoods: 是否是免费商品 默认false
     * weekPriceMap: 按周几（周一...周日）设置的价格
     */
    fun setCalendarData(
        defaultPrice: String?,
        defaultCount: String?,
        specialPriceList: List<ManageHotelPriceBean>,
        weekPriceMap: Map<String, String>,
        isFreeGoods: Boolean = false
    ) {
        isNormalCal = false
        this.isFreeGoods = isFreeGoods
        // Copies the entries instead of keeping the caller's map, so later changes to that map
        // show only after the next call.
        this.weekPriceMap.clear()
        this.weekPriceMap.putAll(weekPriceMap)
        this.defaultCount = defaultCount
        this.defaultPrice = defaultPrice
        // All derived state is rebuilt from scratch so overrides from an earlier call do not
        // linger.
        closedDays.clear()
        soldOutDays.clear()
        specialDaysPriceMap.clear()
        specialDaysCountMap.clear()
        // Destructures ManageHotelPriceBean's first, third and fifth components as price, date and
        // count; entries whose date is empty are skipped.
        for ((price, _, date, _, count) in specialPriceList) {
            if (!TextUtils.isEmpty(date)) {
                // price!! throws if a dated entry carries no price.
                specialDaysPriceMap[date.toString()] = price!!
                specialDaysCountMap[date.toString()] = count
                //库存小于0表示关闭，等于0表示售罄
                if (count != null && count.isNotEmpty() && Integer.parseInt("$count") < 0) {
                    closedDays.add(date!!)
                }
                if (count != null && count.isNotEmpty() && Integer.parseInt("$count") == 0) {
                    soldOutDays.add(date!!)
                }
            }
        }
        // Rebuilds the day list with fresh beans, so selection and range flags held on the old
        // beans are dropped.
        adapter.data.clear()
        adapter.data.addAll(days("", ""))
        adapter.notifyDataSetChanged()
    }

    /**
     * defaultStatus 0 关闭  1 开启
     */
    fun setPluckCalendarData(
        defaultCount: String?,
        defaultStatus: Int?,
        specialList: List<PluckCalendarsBean>
    ) {
        isNormalCal = false
        isPluckSku = true
        this.defaultCount = defaultCount
        // A null status falls back to 1, the open state.
        this.defaultStatus = defaultStatus ?: 1
        closedDays.clear()
        soldOutDays.clear()
        // The price maps are left as they are because the pluck branch of binding shows no price.
        specialDaysCountMap.clear()
        for (bean in specialList) {
            specialDaysCountMap[bean.dateOne] = bean.stockQuantity.toString()
            // status 0 closes the day and a stock of 0 marks it sold out; a day can land in both
            // sets, and binding then shows 停售.
            if (bean.status == 0) closedDays.add(bean.dateOne!!)
            if (bean.stockQuantity == 0) soldOutDays.add(bean.dateOne!!)
        }
        adapter.data.clear()
        adapter.data.addAll(days("", ""))
        adapter.notifyDataSetChanged()
    }

    /**
     * Applies one price and stock to every selected day and then deselects each of them. A value
     * equal to the default removes the day's override, so the day follows the default again. For
     * example, a default price "100" and a new price "100.0" both parse to 100.0, so the price
     * entry is removed and the day falls back to the weekday or default price.
     */
    fun updateData(price: String, stock: String) {
        val defaultPriceF = defaultPrice?.toDouble() ?: 0.toDouble()
        // An empty price counts as 0 for the comparison, while the bean still receives the empty
        // string.
        val priceF = price.let { if (it.isEmpty()) 0.toDouble() else it.toDouble() }
        val defaultCountF = defaultCount?.toDouble() ?: 0.toDouble()
        // stock must parse as a number; an empty or non-numeric string throws here before any day
        // changes.
        val stockF = stock.toDouble()
        adapter.data.forEach {
            if (it.isSelected) {
                it.price = price
                if (defaultPriceF == priceF) {
                    specialDaysPriceMap.remove(it.monthStr)
                } else {
                    specialDaysPriceMap[it.monthStr] = price
                }
                it.num = stock
                // Editing a closed day reopens it, so it leaves both the closed and the sold-out
                // sets.
                if (it.isClosed) {
                    closedDays.remove(it.monthStr)
                    soldOutDays.remove(it.monthStr)
                }
                // A non-zero stock clears sold-out. A zero stock is not added to soldOutDays, but
                // the price branch still shows 售罄 when the stored count is "0".
                if (stockF != 0.toDouble()) {
                    soldOutDays.remove(it.monthStr)
                }
                it.isClosed = false
                if (defaultCountF == stockF) {
                    specialDaysCountMap.remove(it.monthStr)
                } else {
                    specialDaysCountMap[it.monthStr] = stock
                }
                it.isSelected = false
            }
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * Opens or closes only the selected days whose yyyy-MM-dd string appears in set; afterwards
     * every day, matched or not, is deselected.
     */
    fun updateDateState(setStatusClosed: Boolean, set: List<String>) {
        adapter.data.forEach {
            if (it.isSelected && set.contains(it.monthStr)) {
                if (setStatusClosed) {
                    it.isClosed = true
                    closedDays.add(it.monthStr)
                } else {
                    closedDays.remove(it.monthStr)
                    // Reopening turns a stored negative count back to its absolute value, for
                    // example "-5" becomes "5"; a count that isn't an integer throws.
                    val stock = specialDaysCountMap[it.monthStr]
                    if (!stock.isNullOrEmpty()) {
                        specialDaysCountMap[it.monthStr] =
                            Math.abs(Integer.parseInt(specialDaysCountMap[it.monthStr]!!)).toString()
                    }
                    it.isClosed = false
                }
            }
            it.isSelected = false
        }
        adapter.notifyDataSetChanged()
    }


    /**
     * 获取当前item的前一天
     */
    fun getBeforeDay(dateBean: DateBean): DateBean? {
        // Moves a single selection one day back. Finding the day by Date equality works because
        // days() builds every day at local midnight, and Calendar.add(DATE, -1) keeps that time of
        // day.
        val calendar = Calendar.getInstance()
        calendar.time = dateBean.date
        calendar.add(Calendar.DATE, -1)
        val date = calendar.time
        var beforeBean = adapter.data.firstOrNull { it.date == date }
        val currentBean = adapter.data.firstOrNull { it.date == dateBean.date }
        // Refuses, with a toast and a null result, when no earlier cell exists or the current day
        // is labelled 今天, so the selection can't step into the past from today.
        if (beforeBean != null && currentBean?.day != "今天") {
            beforeBean.isSelected = true
            currentBean?.isSelected = false
        } else {
            ToastUtils.showShort("不能对前一天进行设置")
            beforeBean = null
        }
        // Refreshes even when nothing moved.
        adapter.notifyDataSetChanged()
        return beforeBean
    }

    /**
     * Mirror of getBeforeDay without the 今天 check; it only fails past the last generated day, the
     * month-end of the fifth month ahead.
     */
    fun getNextDay(dateBean: DateBean): DateBean? {
        val calendar = Calendar.getInstance()
        calendar.time = dateBean.date
        calendar.add(Calendar.DATE, 1)
        val date = calendar.time
        val nextBean = adapter.data.firstOrNull { it.date == date }
        if (nextBean != null) {
            nextBean.isSelected = true
            adapter.data.firstOrNull { it.date == dateBean.date }?.isSelected = false
        } else {
            ToastUtils.showShort("不能对后一天进行设置")
        }
        adapter.notifyDataSetChanged()
        return nextBean
    }

    fun setClickType(type: ClickType) {
        // The mode is stored before the clearing, and then range highlighting and every isSelected
        // flag are reset, so no selection carries into the new mode.
        clickType = type
        clearState()
        clearSelectStatus()
    }

    private fun onClick(dateBean: DateBean, lastDateBean: DateBean?) {
        when (clickType) {
            ClickType.ITEM_SET -> {
                //日历设置
                onDateSelected?.apply {
                    // Disabled (past) days are ignored; return@apply leaves only this block, so
                    // the refresh at the end still runs.
                    if (!dateBean.isEnable) return@apply
                    lastSelect?.isSelected = false
                    dateBean.isSelected = true
                    itemClick(dateBean)
                    lastSelect = dateBean
                }
            }
            ClickType.TIME_POINT_CHOOSE -> {
                //单日选择的点击事件，可以多选
                if (dateBean.isEnable) {
                    // Toggles, so tapping a selected day again deselects it, and the listener gets
                    // the bean in either state.
                    dateBean.isSelected = !dateBean.isSelected
                    onDateSelected?.selected(dateBean)
                }
            }
            ClickType.TIME_PART_CHOOSE -> {
                //时间段选择
                //1 禁用的不能成为起始日期， 2 起始日期到结束日期中间有禁用的需要重新选择
                if (!dateBean.isEnable && startDate == null) return
                // The first tap of a range must be on an enabled day and becomes the start.
                if (startDate == null) {
                    startDate = dateBean
                    dateBean.itemState = DateBean.ITEM_STATE_BEGIN_DATE
                } else if (endDate == null) {
                    // Tapping the start again while no end is set is ignored.
                    if (startDate !== dateBean) {
                        if (dateBean.date.time < startDate!!.date.time) {
                            //点击了开始日期之前的日期，禁用的不处理，否则作为新的开始日期
                            if (!dateBean.isEnable) return
                            startDate!!.itemState = DateBean.ITEM_STATE_NORMAL
                            startDate = dateBean
                            dateBean.itemState = DateBean.ITEM_STATE_BEGIN_DATE
                        } else {
                            // A later day becomes the end even if it is disabled; setState then
                            // decides whether the whole range holds.
                            endDate = dateBean
                            dateBean.itemState = DateBean.ITEM_STATE_END_DATE
                            if (setState()) {
                                //实现处选中后回调
                                onDateSelected?.selected(
                                    startDate!!.date.time,
                                    endDate!!.date.time,
                                    adapter.data
                                )
                            } else {
                                //如果设置状态不成功，重新选择
                                clearState()
                                // setState may already have marked cells before the blocking day
                                // as SELECTED; clearState resets the whole span, and then both
                                // ends are dropped so the next tap starts a new range.
                                startDate = null
                                endDate = null
                                //实现处重新选中回调
                                onDateSelected?.selected(0, 0, null)
                            }
                        }
                    }
                } else if (startDate != null && endDate != null) {
                    //既有开始日期又有结束日期的时候再次点击
                    clearState()
                    // A tap after a complete range discards it and starts a new one at the tapped
                    // day, or leaves no start if that day is disabled.
                    endDate = null
                    if (dateBean.isEnable) {
                        startDate = dateBean
                        dateBean.itemState = DateBean.ITEM_STATE_BEGIN_DATE
                    } else {
                        startDate = null
                    }
                    //实现处重新选中回调
                    onDateSelected?.selected(0, 0, null)
                }
            }
            else -> {}
        }
        // Refreshes after every click in every mode, including NONE.
        adapter.notifyDataSetChanged()
    }

    /**
     * 设置状态,根据Start和end
     * 如果中间选择日期中间有禁用的日期，提示重新选择
     */
    private fun setState(): Boolean {
        // Walks the cells strictly between start and end by list index, so month headers and blank
        // cells in between are visited too. Items with empty day text are neither checked nor
        // marked. For example, a range from the 30th to the 2nd of the next month visits the 31st,
        // the trailing blanks, the next month's header, its leading blanks and the 1st.
        if (startDate != null && endDate != null) {
            for (i in adapter.data.indexOf(startDate) + 1 until adapter.data.indexOf(endDate)) {
                val dataItem = adapter.data[i]
                if (!dataItem.isEnable && !dataItem.day.isNullOrEmpty()) {
                    // The first disabled dated cell aborts the walk; cells before it keep
                    // ITEM_STATE_SELECTED until the caller runs clearState.
                    ToastUtils.showShort("${DateTimeUtils.dateToStr(dataItem.date)} 无库存，请重新选择")
                    return false
                }
                if (!TextUtils.isEmpty(dataItem.day)) {
                    dataItem.itemState = DateBean.ITEM_STATE_SELECTED
                }
            }
        }
        return true
    }

    /**
     * 清空选择的状态
     */
    private fun clearState() {
        // Acts only on a complete range; a lone start keeps ITEM_STATE_BEGIN_DATE here.
        if (startDate != null && endDate != null) {
            for (i in adapter.data.indexOf(startDate) + 1 until adapter.data.indexOf(endDate)) {
                val dataBean = adapter.data[i]
                dataBean.itemState = DateBean.ITEM_STATE_NORMAL
            }
            startDate?.itemState = DateBean.ITEM_STATE_NORMAL
            endDate?.itemState = DateBean.ITEM_STATE_NORMAL
        }
    }

    /**
     * Unlike clearState, this resets the isSelected flag used by ITEM_SET, the point-choose mode
     * and the bulk editors, and then refreshes.
     */
    private fun clearSelectStatus() {
        adapter.data.filter {
            it.isSelected
        }.forEach {
            it.isSelected = false
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * 获取从当月到5个月后的所有日期（含月份标题和空白占位）
     */
    private fun days(sDate: String, eDate: String): List<DateBean> {
        // The calendar is first used only to get today's local midnight, which the enable and
        // 今天/明天 checks compare against.
        val startCalendar = Calendar.getInstance()
        val dates: MutableList<DateBean> = ArrayList()
        try {
            val yearFormat = SimpleDateFormat("yyyy-MM-dd")

            startCalendar.set(Calendar.HOUR_OF_DAY, 0)
            startCalendar.set(Calendar.MINUTE, 0)
            startCalendar.set(Calendar.SECOND, 0)
            startCalendar.set(Calendar.MILLISECOND, 0)
            val currentTimeInMillis = startCalendar.timeInMillis
            //表示一天时间的毫秒
            val oneDay = 24 * 60 * 60 * 1000
            val tomorrowTimeInMillis = currentTimeInMillis + oneDay
            LogUtils.d("当前时间:  $tomorrowTimeInMillis")
            val monthFormat = SimpleDateFormat("yyyy-MM")
            // Resets to the current instant and adds five months to find the last day covered; a
            // run on day 15 of month M ends on day 15 of month M+5.
            val startDateStr = Date()
            startCalendar.time = startDateStr

            //增加几个月,自己自行修改
            startCalendar.add(Calendar.MONTH, 5)
            val endDateStr = Date(startCalendar.timeInMillis)
            Log.d(TAG, "startDate:" + yearFormat.format(startDateStr) + "----------endDate:" + yearFormat.format(endDateStr))
            // Formatting and parsing through yyyy-MM-dd drops the time, so endDate is midnight of
            // that day.
            val endDate = yearFormat.parse(yearFormat.format(endDateStr))
            val startStr = yearFormat.format(startDateStr)
            startCalendar.time = yearFormat.parse(startStr)
            Log.d(TAG, "startDateStr:$startStr---------endDate:${yearFormat.format(endDate)}")
            Log.d(TAG, "endDateStr:" + yearFormat.format(endDateStr) + "---------endDate:" + yearFormat.format(endDate))
            // Starting from the 1st of the current month means days before today are still listed,
            // shown as disabled.
            startCalendar.set(Calendar.DAY_OF_MONTH, 1)

            val endCalendar = Calendar.getInstance()
            // Each pass emits one month: a header, leading blanks, every day, then trailing
            // blanks. Because startCalendar always sits on a 1st, the current month and the next
            // five are emitted, six months in all.
            while (startCalendar.timeInMillis <= endDate!!.time) {
                val dateByMonth = DateBean()
                // The header bean holds the month's first day and a yyyy-MM string, which
                // onBindViewHolder parses again for the title.
                dateByMonth.date = startCalendar.time
                dateByMonth.monthStr = monthFormat.format(dateByMonth.date)
                dateByMonth.itemType = DateBean.item_type_month
                dates.add(dateByMonth)
                //设置要显示月的第一天
                endCalendar.time = startCalendar.time
                endCalendar[Calendar.DAY_OF_MONTH] = 1
                val monthStart = startCalendar.time
                endCalendar.add(Calendar.MONTH, 1)
                endCalendar.add(Calendar.DATE, -1)
                val monthEnd = endCalendar.time
                endCalendar[Calendar.DAY_OF_MONTH] = 1
                Log.d(
                    TAG, "月份的开始日期:" + yearFormat.format(monthStart) + "---------" +
                            "结束日期:" + yearFormat.format(monthEnd)
                )
                while (endCalendar.timeInMillis <= monthEnd.time) {
                    //如果是一号，填充第一条数据所在的日期之前的为空数据
                    if (endCalendar[Calendar.DAY_OF_MONTH] == 1) {
                        when (endCalendar[Calendar.DAY_OF_WEEK]) {
                            Calendar.MONDAY -> {
                                addDatePlaceholder(dates, 1, dateByMonth.monthStr)
                            }
                            Calendar.TUESDAY -> {
                                addDatePlaceholder(dates, 2, dateByMonth.monthStr)
                            }
                            Calendar.WEDNESDAY -> {
                                addDatePlaceholder(dates, 3, dateByMonth.monthStr)
                            }
                            Calendar.THURSDAY -> {
                                addDatePlaceholder(dates, 4, dateByMonth.monthStr)
                            }
                            Calendar.FRIDAY -> {
                                addDatePlaceholder(dates, 5, dateByMonth.monthStr)
                            }
                            Calendar.SATURDAY -> {
                                addDatePlaceholder(dates, 6, dateByMonth.monthStr)
                            }

                            else -> {}
                        }
                    }
                    val bean = DateBean()
                    bean.date = endCalendar.time
                    val month = endCalendar[Calendar.MONTH] + 1
                    val day = endCalendar[Calendar.DAY_OF_MONTH]
                    val year = endCalendar[Calendar.YEAR]
                    // Zero-pads to yyyy-MM-dd, so month 3 and day 7 become "03" and "07", matching
                    // the keys used by the maps and sets.
                    bean.monthStr = "$year-${if (month > 9) month else "0$month"}-${if (day > 9) day else "0$day"}"
                    // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday; the label is
                    // used for weekday prices and weekend colouring.
                    bean.week = getWeekStr(
                        "" + endCalendar[Calendar.DAY_OF_WEEK]
                    )
                    // Days before today's midnight are disabled, while today and later days are
                    // enabled.
                    bean.isEnable = endCalendar.timeInMillis >= currentTimeInMillis
                    // An exact millisecond match works only because the time fields were zeroed
                    // above.
                    if (endCalendar.timeInMillis == currentTimeInMillis) {
                        bean.day = "今天"
                    } else if (endCalendar.timeInMillis == tomorrowTimeInMillis) {
                        bean.day = "明天"
                    } else {
                        bean.day = "" + endCalendar[Calendar.DAY_OF_MONTH]
                    }
                    dates.add(bean)
                    //如果是月末,填充剩余空数据
                    if (endCalendar.timeInMillis == monthEnd.time) {
                        when (endCalendar[Calendar.DAY_OF_WEEK]) {
                            Calendar.SUNDAY -> {
                                addDatePlaceholder(dates, 6, dateByMonth.monthStr)
                            }
                            Calendar.MONDAY -> {
                                addDatePlaceholder(dates, 5, dateByMonth.monthStr)
                            }
                            Calendar.TUESDAY -> {
                                addDatePlaceholder(dates, 4, dateByMonth.monthStr)
                            }
                            Calendar.WEDNESDAY -> {
                                addDatePlaceholder(dates, 3, dateByMonth.monthStr)
                            }
                            Calendar.THURSDAY -> {
                                addDatePlaceholder(dates, 2, dateByMonth.monthStr)
                            }
                            Calendar.FRIDAY -> {
                                addDatePlaceholder(dates, 1, dateByMonth.monthStr)
                            }

                            else -> {}
                        }
                    }
                    endCalendar.add(Calendar.DATE, 1)
                }
                Log.d(
                    TAG, ("日期" + yearFormat.format(startCalendar.time)) +
                            "----周几" + getWeekStr(
                        "" + startCalendar[Calendar.DAY_OF_WEEK]
                    )
                )
                // Moves on to the 1st of the next month for the loop test.
                startCalendar.add(Calendar.MONTH, 1)
            }
        } catch (e: Exception) {
        }
        // If any parse or format throws, whatever was built before the failure is returned.
        return dates
    }

    /**
     * Blank cells get only the owning month's yyyy-MM string and no date or day text.
     */
    private fun addDatePlaceholder(dateBeans: MutableList<DateBean>, count: Int, monthStr: String) {
        for (i in 0 until count) {
            val bean01 = DateBean()
            bean01.monthStr = monthStr
            dateBeans.add(bean01)
        }
    }

    /**
     * 获取星期标题
     *
     * @param mWay 获取的星期数字的字符串
     * @return 对应的周几
     */
    private fun getWeekStr(mWay: String): String = when (mWay) {
        "1" -> {
            "周日"
        }
        "2" -> {
            "周一"
        }
        "3" -> {
            "周二"
        }
        "4" -> {
            "周三"
        }
        "5" -> {
            "周四"
        }
        "6" -> {
            "周五"
        }
        "7" -> {
            "周六"
        }

        else -> ""
    }

    /**
     * selected(start, end, data) reports a finished range as epoch millis with the whole list, or
     * (0, 0, null) when the range is reset. itemClick serves ITEM_SET, and selected(DateBean)
     * serves point-choose toggles.
     */
    interface OnDateSelected {
        fun selected(startDate: Long, endDate: Long, data: ArrayList<DateBean>?)

        fun itemClick(dateBean: DateBean)

        fun selected(dateBean: DateBean)
    }

    fun setOnDateSelected(onDateSelected: OnDateSelected) {
        this.onDateSelected = onDateSelected
    }

    //========================================== Adapter start ===================================================//
    inner class CalendarAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * The outer view mutates this list directly and then calls a notify method.
         */
        var data: ArrayList<DateBean> = ArrayList()
        private var onRecyclerviewItemClick: OnRecyclerviewItemClick? = null
        override fun getItemCount(): Int {
            return data.size
        }

        /**
         * Any view type other than item_type_day gets the month layout. The click listener reads
         * layoutPosition at click time, so it stays correct when items shift.
         */
        override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
            if (i == DateBean.item_type_day) {
                val view =
                    LayoutInflater.from(viewGroup.context).inflate(R.layout.item_day, viewGroup, false)
                val vh = DayViewHolder(view)
                vh.itemView.setOnClickListener { v ->
                    onRecyclerviewItemClick?.onItemClick(
                        v,
                        vh.layoutPosition
                    )
                }
                return vh
            } else {
                val view =
                    LayoutInflater.from(viewGroup.context).inflate(R.layout.item_month, viewGroup, false)
                val vh = MonthViewHolder(view)
                vh.itemView.setOnClickListener { v ->
                    onRecyclerviewItemClick?.onItemClick(
                        v,
                        vh.layoutPosition
                    )
                }
                return vh
            }
        }

        override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
            if (viewHolder is MonthViewHolder) {
                // Turns the header's yyyy-MM string into the yyyy年MM月 title.
                val simpleDateFormat = SimpleDateFormat("yyyy-MM")
                viewHolder.tvMonth.text =
                    SimpleDateFormat("yyyy年MM月").format(simpleDateFormat.parse(data[i].monthStr!!))
            } else {
                setItemBindView(viewHolder, i)
            }
        }

        /**
         * Updates that carry payloads go straight to the day binding.
         */
        override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int, payloads: List<Any?>) {
            if (payloads.isEmpty()) {
                onBindViewHolder(viewHolder, i)
            } else {
                setItemBindView(viewHolder, i)
            }
        }

        /**
         * Resets text, visibility, alpha, fonts and height, which a recycled holder may carry from
         * another cell. It also writes pos and isClosed back into the bean, so those fields are
         * current only for cells that have been bound.
         */
        private fun setItemBindView(viewHolder: RecyclerView.ViewHolder, i: Int) {
            val vh = viewHolder as DayViewHolder
            vh.tvDay.text = data[i].day
            vh.tvDay.visibility = VISIBLE
            vh.tvDay.alpha = 1f
            vh.tvDay.setFont(Font.D_DIN_EXP_BOLD)
            vh.tvPrice.setFont(Font.D_DIN_EXP)
            vh.tvStock.setFont(Font.D_DIN_EXP)
            val bean = data[i]
            vh.llItem.layoutParams.height = itemDayHeight
            bean.pos = i
            bean.isClosed = closedDays.contains(bean.monthStr)

            if (!isNormalCal) {
                // Stock text precedence: the day's own count or the default first, then a 停售/售罄
                // default override, then a per-day closed or sold-out mark. For example, with
                // defaultStatus 1 and a day in soldOutDays, the cell reads 售罄 in red.
                if (isPluckSku) {
                    //拼团商品
                    vh.tvPrice.visibility = GONE
                    vh.tvStock.text = "剩余" + (specialDaysCountMap[bean.monthStr] ?: defaultCount)
                    vh.tvStock.setTextColor(color(R.color.textThirdColor, context))
                    if (defaultStatus == 0 || defaultCount == "0") {
                        vh.tvStock.text = if (defaultStatus == 0) "停售" else "售罄"
                        vh.tvStock.setTextColor(color(R.color.text_price_red, context))
                    }
                    if (closedDays.contains(bean.monthStr)) {
                        vh.tvStock.text = "停售"
                        vh.tvStock.setTextColor(color(R.color.text_price_red, context))
                    } else if (soldOutDays.contains(bean.monthStr)) {
                        vh.tvStock.text = "售罄"
                        vh.tvStock.setTextColor(color(R.color.text_price_red, context))
                    }
                    // The dot marks days that carry their own stock entry.
                    vh.ivDot.visibility = if (specialDaysCountMap.containsKey(bean.monthStr)) {
                        VISIBLE
                    } else {
                        GONE
                    }
                } else {
                    if (isFreeGoods) {
                        vh.tvPrice.visibility = GONE
                    } else {
                        vh.tvPrice.setTextColor(color(R.color.textThirdColor, context))
                        // Price precedence is the day's special price, then the weekday price,
                        // then the default; with no special price and weekPriceMap["周六"] = "120",
                        // a Saturday shows ¥120.
                        vh.tvPrice.text =
                            "¥" + (specialDaysPriceMap[bean.monthStr] ?: weekPriceMap[bean.week] ?: defaultPrice)
                    }
                    // A closed day shows 关闭房源 with the day number dimmed, and no stock figure.
                    if (closedDays.contains(bean.monthStr)) {
                        vh.tvStock.text = "关闭房源"
                        vh.tvDay.alpha = 0.5f
                    } else {
                        // Compared as text, so "0" shows 售罄 but "0.0" does not.
                        if ("${specialDaysCountMap[bean.monthStr] ?: defaultCount}" == "0") {
                            vh.tvStock.text = "售罄"
                            vh.tvStock.setTextColor(color(R.color.text_price_red, context))
                        } else {
                            vh.tvStock.text =
                                "剩余" + (specialDaysCountMap[bean.monthStr] ?: defaultCount)
                            vh.tvStock.setTextColor(color(R.color.textThirdColor, context))
                        }
                    }
                }
            }
            // Weekend days get the accent colour; the mode styling below may still turn the text
            // white.
            if (bean.week != null) {
                when (bean.week) {
                    "周日", "周六" -> {
                        vh.tvDay.setTextColor(color(R.color.colorAccent, context))
                    }
                    else -> {
                        vh.tvDay.setTextColor(color(R.color.textPrimaryColor, context))
                    }
                }
            }
            // Mode styling runs last, so it decides the cell's background.
            when (clickType) {
                ClickType.TIME_POINT_CHOOSE -> setTimePointChooseView(bean, vh)
                ClickType.TIME_PART_CHOOSE -> setTimePartChooseView(bean, vh)
                else -> setNormalItemView(bean, vh)
            }

        }


        /**
         * 如果是时间段选择逻辑
         */
        private fun setTimePartChooseView(dateBean: DateBean, vh: DayViewHolder) {
            // Start cells are rounded on the left and end cells on the right. In-range cells are
            // rounded on the right on Saturdays and on the left on Sundays, so each grid row's
            // band has closed ends.
            when {
                dateBean.itemState == DateBean.ITEM_STATE_BEGIN_DATE ||
                        dateBean.itemState == DateBean.ITEM_STATE_END_DATE -> {
                    vh.tvDay.setTextColor(Color.WHITE)
                    if (dateBean.itemState == DateBean.ITEM_STATE_BEGIN_DATE) {
                        ShapeCreator.create().setCornerRadiusLB(6f)
                            .setCornerRadiusLT(6f).setSolidColor(color(R.color.colorAccent, context))
                            .into(vh.itemView)
                    } else {
                        ShapeCreator.create().setCornerRadiusRB(6f)
                            .setCornerRadiusRT(6f).setSolidColor(color(R.color.colorAccent, context))
                            .into(vh.itemView)
                    }
                }
                dateBean.itemState == DateBean.ITEM_STATE_SELECTED -> {
                    when (dateBean.week) {
                        "周六" -> ShapeCreator.create().setCornerRadiusRB(6f)
                            .setCornerRadiusRT(6f).setSolidColor(color(R.color.colorAccentAlpha, context))
                            .into(vh.itemView)
                        "周日" -> ShapeCreator.create().setCornerRadiusLB(6f)
                            .setCornerRadiusLT(6f).setSolidColor(color(R.color.colorAccentAlpha, context))
                            .into(vh.itemView)
                        else -> ShapeCreator.create()
                            .setSolidColor(ContextCompat.getColor(vh.tvDay.context, R.color.colorAccentAlpha))
                            .into(vh.itemView)
                    }
                }
                else -> {
                    setNormalItemView(dateBean, vh)
                }

            }
        }

        /**
         * A selected day gets a rounded accent fill with white text; any other day is styled as
         * normal.
         */
        private fun setTimePointChooseView(dateBean: DateBean, vh: DayViewHolder) {
            if (dateBean.isSelected) {
                vh.tvDay.setTextColor(Color.WHITE)
                ShapeCreator.create().setCornerRadius(6f)
                    .setSolidColor(color(R.color.colorAccent, context))
                    .into(vh.itemView)
            } else {
                setNormalItemView(dateBean, vh)
            }
        }

        /**
         * 正常显示
         */
        private fun setNormalItemView(dateBean: DateBean, vh: DayViewHolder) {
            // The background is reset to white first, so recycled cells lose range or selection
            // shapes. Today gets an outline, and an enabled closed or sold-out day gets a grey
            // fill that replaces that outline. A past day has its price, stock and dot cleared and
            // its number dimmed.
            vh.itemView.setBackgroundColor(Color.WHITE)
            if (dateBean.day == "今天") {
                ShapeCreator.create().setCornerRadius(8f)
                    .setStrokeColor(color(R.color.colorAccent))
                    .setStrokeWidth(1)
                    .into(vh.itemView)
            }
            if (dateBean.isEnable) {
                if (closedDays.contains(dateBean.monthStr) || soldOutDays.contains(dateBean.monthStr)) {
                    ShapeCreator.create().setCornerRadius(6f)
                        .setSolidColor(Color.parseColor("#33999999"))
                        .into(vh.itemView)
                }
            } else {
                vh.tvPrice.text = ""
                vh.tvStock.text = ""
                vh.tvDay.alpha = 0.5f
                vh.ivDot.visibility = GONE
            }
        }

        inner class DayViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val tvDay: TextView = itemView.findViewById(R.id.tv_day)
            val llItem: LinearLayout = itemView.findViewById(R.id.item_day)
            val tvPrice: TextView = itemView.findViewById(R.id.tv_price)
            val tvStock: TextView = itemView.findViewById(R.id.tv_stock)
            val ivDot: ImageView = itemView.findViewById(R.id.iv_dot)
        }

        inner class MonthViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val tvMonth: TextView = itemView.findViewById(R.id.tv_month)
        }

        /**
         * Returns the bean's itemType as it is; onCreateViewHolder compares it with item_type_day.
         */
        override fun getItemViewType(position: Int): Int {
            return data[position].itemType
        }

        fun getOnRecyclerviewItemClick(): OnRecyclerviewItemClick? {
            return onRecyclerviewItemClick
        }

        fun setOnRecyclerviewItemClick(onRecyclerviewItemClick: OnRecyclerviewItemClick?) {
            this.onRecyclerviewItemClick = onRecyclerviewItemClick
        }
    }

    interface OnRecyclerviewItemClick {
        fun onItemClick(v: View, position: Int)
    }
    //========================================== Adapter end ===================================================//

    companion object {
        private const val TAG = "CalendarList_LOG"

        /**
         * Shared by all instances; init sets it, and every day bind reads it.
         */
        private var itemDayHeight: Int = 0
    }
}
