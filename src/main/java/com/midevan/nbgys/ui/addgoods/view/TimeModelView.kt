/*
 * A date picker panel that adds its layout as its last child once XML inflation ends, then shows
 * either a date range or a list of chosen time points. Range mode shows the start and end dates as
 * month and day, plus a nights label that appears only when both dates are set. Points mode keeps
 * one list that the horizontal adapter shares by reference. Every change to that list is followed
 * by notifyDataSetChanged and a refresh of the count label. Callers choose the mode with
 * setTimeModel, which also clears that mode's data, then push dates through setTimePart or
 * setTimePoint.
 */
package com.midevan.nbgys.ui.addgoods.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.midevan.common.utils.DateTimeUtils
import com.midevan.common.utils.ShapeCreator
import com.midevan.nbgys.R
import com.midevan.nbgys.databinding.LayoutHomestayTimeModelBinding
import com.midevan.nbgys.entry.DateBean
import com.midevan.nbgys.tools.utils.ext.color
import com.midevan.nbgys.tools.utils.ext.init
import com.midevan.nbgys.ui.addgoods.adapter.TimePointAdapter

class TimeModelView : FrameLayout {

    private val bind: LayoutHomestayTimeModelBinding by lazy {
        // Binds the last child because onFinishInflate appends the layout after any XML children,
        // so reading bind before that call would bind the wrong view.
        LayoutHomestayTimeModelBinding.bind(getChildAt(childCount - 1))
    }

    /** 采用所选时间点位的适配器*/
    private val pointAdapter: TimePointAdapter by lazy {
        TimePointAdapter().apply {
            // The adapter holds the same list instance as pointTimeList, so that field must be
            // changed in place and never reassigned.
            setNewInstance(pointTimeList)
        }
    }

    /** 存储 当前选择的时间点**/
    private var pointTimeList = ArrayList<DateBean>()

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Runs after super so that the inflated layout lands last among the children, which the
        // binding depends on.
        inflate(context, R.layout.layout_homestay_time_model, this)
        initView()
    }

    private fun initView() {
        ShapeCreator.create().setCornerRadius(8f).setStrokeColor(R.color.lineColor.color(context))
            .setStrokeWidth(0.5f).into(bind.tvStayNum)
        bind.rvTimePoint.init(LinearLayoutManager(context, RecyclerView.HORIZONTAL,
            false), pointAdapter)
    }

    /**
     * 设置班期类型
     * [isChooseTimePart] 是否选择的是时间段
     */
    fun setTimeModel(isChooseTimePart: Boolean) {
        if (isChooseTimePart) {
            bind.layoutTimePart.visibility = View.VISIBLE
            bind.layoutTimePoint.visibility = View.GONE
            //重置数据
            setTimePart(0, 0)
        } else {
            bind.layoutTimePart.visibility = View.GONE
            bind.layoutTimePoint.visibility = View.VISIBLE
            //重置数据
            pointTimeList.clear()
            pointAdapter.notifyDataSetChanged()
            bind.tvPointTime.text = "已选时间点(${pointTimeList.size})"
        }
    }

    /**
     * 设置时间段
     */
    fun setTimePart(startDate: Long, endDate: Long) {
        bind.tvStartDate.text =
            if (startDate > 0) DateTimeUtils.formatTime("M月d日", startDate) else ""
        bind.tvEndDate.text =
            if (endDate > 0) DateTimeUtils.formatTime("M月d日", endDate) else ""
        bind.llStayNum.visibility = if (startDate > 0 && endDate > 0) View.VISIBLE else View.GONE
        // The label is set even when hidden, including for zero dates, from getDayCount plus one.
        bind.tvStayNum.text =
            (DateTimeUtils.getDayCount(startDate, endDate) + 1).toString() + " 晚"
    }

    /**
     * 选中时间点后 展示的更新逻辑
     */
    fun setTimePoint(dateBean: DateBean) {
        // Deselecting removes only the first entry with an equal date. Selecting appends without
        // checking for an equal date, so a date selected twice is listed twice.
        if (!dateBean.isSelected) {
            pointTimeList.firstOrNull { it.date== dateBean.date }?.let {
                pointTimeList.remove(it)
            }
        } else {
            pointTimeList.add(dateBean)
        }

        pointAdapter.notifyDataSetChanged()
        bind.tvPointTime.text = "已选时间点(${pointTimeList.size})"
    }

    fun setTimePoint(dateBean: ArrayList<DateBean>) {
        // Clears and refills in place to keep the adapter's reference valid.
        pointTimeList.clear()
        pointTimeList.addAll(dateBean)
        pointAdapter.notifyDataSetChanged()
        bind.tvPointTime.text = "已选时间点(${pointTimeList.size})"
    }

    //返回当前所选择的数据
    fun getPointChooseData(): ArrayList<DateBean> {
        // Returns the live list rather than a copy, so a caller's changes alter what the adapter
        // shows without a notify.
        return pointTimeList
    }
}
