/*
 * Shows a horizontal strip of calendar months and, below it, the promotion activities for the
 * selected month. The month list comes once from the view model; picking a month, by tapping the
 * strip or through the date picker dialog, scrolls that month to the left edge and calls loadData.
 * loadData asks the view model for that month's time range. The observer set up in
 * registerObserver then replaces the activity list and stores the rule text that the help dialog
 * shows.
 */
package com.midevan.nbgys.ui.prom.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseActivity
import com.midevan.nbgys.databinding.ActivityPromoteGreatlyCalendarBinding
import com.midevan.nbgys.databinding.StatusLayoutEmptyBinding
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.dp
import com.midevan.nbgys.tools.utils.ext.getStatusBarHeight
import com.midevan.nbgys.tools.utils.ext.setOnItemClickNoRepeat
import com.midevan.nbgys.ui.prom.adapter.PromoteGreatlyActivityAdapter
import com.midevan.nbgys.ui.prom.adapter.PromoteGreatlyCalendarAdapter
import com.midevan.nbgys.ui.prom.data.PromGreatlyCalendar
import com.midevan.nbgys.ui.prom.dialog.PromDatePickerDialog
import com.midevan.nbgys.ui.prom.dialog.PromoteGreatlyHelpDialog
import com.midevan.nbgys.ui.prom.mvvm.PromViewModel

/**
 * 大推日历界面
 */
class PromoteGreatlyCalendarActivity : BaseActivity() {

    /**
     * Binds lazily to contentView, so the first access has to come after the base class has
     * inflated the layout from getLayoutId.
     */
    internal val bind: ActivityPromoteGreatlyCalendarBinding by lazy { ActivityPromoteGreatlyCalendarBinding.bind(contentView) }

    private val viewModel by viewModels<PromViewModel>()

    private val adapter by lazy {
        PromoteGreatlyActivityAdapter().apply {
            setOnItemClickNoRepeat { adapter, _, position ->
                //跳转活动详情
                val bean = (adapter as PromoteGreatlyActivityAdapter).data[position]
                // Opens the detail screen and passes the tapped activity's id under the key
                // "promId".
                startActivity(
                    PromDetailActivity::class.java,
                    Bundle().apply { putString("promId", bean.id) }
                )
            }
        }
    }

    /**
     * 日历item适配器
     */
    internal val calendarAdapter by lazy {
        PromoteGreatlyCalendarAdapter().apply {
            setOnItemClickNoRepeat { adapter, _, position ->
                val mAdapter = adapter as PromoteGreatlyCalendarAdapter
                // Keeps at most one month selected: the old selection is cleared and redrawn at
                // its own index before the new one is marked and redrawn.
                val oldSelectItem = mAdapter.data.firstOrNull { it.isSelect }
                val newSelectItem = mAdapter.data[position]
                // Tapping the month that is already selected redraws nothing, but the strip still
                // scrolls and the data still reloads.
                if (oldSelectItem != newSelectItem) {
                    oldSelectItem?.let {
                        val index = mAdapter.data.indexOf(it)
                        it.isSelect = false
                        mAdapter.setData(index, it)
                    }
                    newSelectItem.isSelect = true
                    mAdapter.setData(position, newSelectItem)
                }
                (bind.calendarRv.layoutManager as? LinearLayoutManager)
                    ?.scrollToPositionWithOffset(position, 0)

                //加载当前选中月份的大推日历
                loadData(newSelectItem)
            }
        }
    }

    /**
     * Stays empty until the first calendar response arrives; a null ruleDescription also leaves it
     * empty.
     */
    private var helpContent = ""

    override fun getLayoutId(): Int = R.layout.activity_promote_greatly_calendar

    override fun initData() {
    }

    override fun isShowTitleBar(): Boolean = false

    override fun initView() {
        // Keeps the status bar height plus 110dp visible when the header is collapsed.
        bind.collapsingLayout.minimumHeight = getStatusBarHeight() + 110f.dp()
        bind.btnBack.clickNoRepeat { finish() }
        bind.btnHelp.clickNoRepeat {
            PromoteGreatlyHelpDialog.show(this, helpContent)
        }

        // One fetch feeds both the strip, which gets a mutable copy holding the same items, and
        // the picker dialog.
        val calendarList = viewModel.getPromCalendarData()
        bind.btnShowCalendar.clickNoRepeat {
            //弹出日历选择框
            PromDatePickerDialog.show(this, calendarList) {
                // The picker returns a position that serves both as the strip index and as the
                // index of the month to load, so the adapter's order must match calendarList.
                calendarAdapter.selectTargetItem(it)
                (bind.calendarRv.layoutManager as? LinearLayoutManager)
                    ?.scrollToPositionWithOffset(it, 0)

                //加载当前选中月份的大推日历
                loadData(calendarAdapter.data[it])
            }
        }

        bind.calendarRv.run {
            val mLayoutManager = LinearLayoutManager(this@PromoteGreatlyCalendarActivity)
            mLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
            layoutManager = mLayoutManager
            adapter = calendarAdapter

            calendarAdapter.setNewInstance(calendarList.toMutableList())
            //滚动到默认项目
            mLayoutManager.scrollToPositionWithOffset(12, 0)
        }
        bind.activityRv.run {
            layoutManager = LinearLayoutManager(this@PromoteGreatlyCalendarActivity)
            // The empty view is set before the adapter is attached, so it shows while the list is
            // empty, including before the first response.
            this@PromoteGreatlyCalendarActivity.adapter.setEmptyView(
                StatusLayoutEmptyBinding.inflate(LayoutInflater.from(this@PromoteGreatlyCalendarActivity))
                    .apply {
                        iconEmpty.setImageResource(R.drawable.bg_prom_empty)
                        tvEmptyMsg.text = "暂无活动数据～"
                    }.root
            )
            adapter = this@PromoteGreatlyCalendarActivity.adapter
        }
        // The first load uses the first month flagged as selected; if none is flagged, nothing
        // loads and the list stays empty.
        loadData(calendarList.firstOrNull { it.isSelect })
    }

    /**
     * 加载大推日历
     */
    internal fun loadData(currentMonthCalendar: PromGreatlyCalendar?) {
        // A null month is ignored; otherwise only its startTime and endTime are sent.
        currentMonthCalendar?.run {
            viewModel.getPromCalendar(
                startTime, endTime
            )
        }
    }

    override fun registerObserver() {
        super.registerObserver()
        viewModel.promCalendarActivityBean.observe(this) {
            helpContent = it.ruleDescription ?: ""
            // Each response replaces the whole list, so switching months drops the previous
            // month's activities.
            adapter.setNewInstance(it.tradePromDtoList)
        }
    }
}
