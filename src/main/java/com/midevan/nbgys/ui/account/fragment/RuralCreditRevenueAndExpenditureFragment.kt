/*
 * Shows a paged list of credit bill records for a chosen time window: the last three months, the
 * last six months, or a custom range picked in a dialog. A button click sets timeTag.
 * setTimeSection then turns timeTag into beginTime and endTime, updates which button is selected
 * and reloads the list. The list's loader reads those two fields on every page request, so they
 * must be set before loadData runs. initData does the first load with the three-month default.
 */
package com.midevan.nbgys.ui.account.fragment

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.midevan.common.utils.DateTimeUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseFragment
import com.midevan.nbgys.databinding.FragmentRuralCreditRevenueAndExpenditureBinding
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.toYMDInMillis
import com.midevan.nbgys.ui.account.adapter.AgriculturalCreditBillAdapter
import com.midevan.nbgys.ui.account.data.CreditBillInfoModel
import com.midevan.nbgys.ui.account.dialog.CreditBillTimePickerDialog
import com.midevan.nbgys.ui.account.vm.MineAccountViewModel
import com.midevan.nbgys.ui.widget.LoadDataListView
import java.util.Calendar
import java.util.Date

class RuralCreditRevenueAndExpenditureFragment : BaseFragment() {
    private val bind by lazy { FragmentRuralCreditRevenueAndExpenditureBinding.bind(contentView) }
    private lateinit var loadDataListView: LoadDataListView<CreditBillInfoModel>
    private val mineAccountViewModel: MineAccountViewModel by viewModels()
    private var beginTime = 0L
    private var endTime = 0L
    /**
     * The dialog's picked dates are kept apart from the query window, so switching to a preset and
     * back reopens the picker with the last choice.
     */
    private var selectionBeginTime = 0L
    private var selectionEndTime = 0L

    /**
     * 0 is three months, 1 is six months and 2 is the custom range; only setTimeSection turns it
     * into times.
     */
    private var timeTag = 0
    private val adapter by lazy {
        AgriculturalCreditBillAdapter()
    }

    override fun getLayoutId() = R.layout.fragment_rural_credit_revenue_and_expenditure

    override fun initView() {

        loadDataListView = bind.loadDataView as LoadDataListView<CreditBillInfoModel>
        // The loader lambda reads beginTime and endTime at each call, so later changes to them
        // apply on the next load without rebuilding the list.
        loadDataListView.setLayoutManager(LinearLayoutManager(requireContext()))
            .setAdapter(adapter)
            .buildSuspend(mineAccountViewModel) { page, size ->
                mineAccountViewModel.getAgriculturalCreditBillList(
                    beginTime,
                    endTime,
                    page,
                    size
                )
            }

        bind.rb3m.isSelected = true
        bind.rb3m.clickNoRepeat {
            timeTag = 0
            setTimeSection()
            loadDataListView.loadData(true)
        }
        bind.rb6m.clickNoRepeat {
            timeTag = 1
            setTimeSection()
            loadDataListView.loadData(true)
        }
        // Nothing reloads here; the reload happens in the dialog callback once a range is
        // confirmed.
        bind.rbTimeChoose.clickNoRepeat {
            timeTag = 2
            setTimeSection()
        }

    }

    override fun initData() {
        setTimeSection()
        loadDataListView.loadData()
    }


    private fun setTimeSection() {
        bind.rb3m.isSelected = timeTag == 0
        bind.rb6m.isSelected = timeTag == 1
        bind.rbTimeChoose.isSelected = timeTag == 2
        when (timeTag) {
            0 -> {
                endTime = Calendar.getInstance().timeInMillis
                // Lowering MONTH lets Calendar roll back across years, so February minus three
                // gives November of the year before.
                beginTime = Calendar.getInstance().apply { set(Calendar.MONTH, get(Calendar.MONTH) - 3) }.timeInMillis
                bind.rbTimeChoose.text = "指定时间段筛选"

            }

            1 -> {
                endTime = Calendar.getInstance().timeInMillis
                beginTime = Calendar.getInstance().apply { set(Calendar.MONTH, get(Calendar.MONTH) - 6) }.timeInMillis
                bind.rbTimeChoose.text = "指定时间段筛选"

            }

            else -> {
                if (selectionBeginTime != 0L) {
                    setRbTimeChooseText()
                } else {
                    // On the first open, the picker starts from the value of
                    // Date().toYMDInMillis(); selectionEndTime stays 0 until a range is confirmed.
                    selectionBeginTime = Date().toYMDInMillis()
                }
                CreditBillTimePickerDialog.show(
                    requireContext(),
                    selectionBeginTime,
                    selectionEndTime
                ) { startDate, endData ->
                    selectionBeginTime = startDate
                    selectionEndTime = endData
                    beginTime = startDate
                    // Adds 86,399,999 ms to the end day's value so the window includes that whole
                    // day; a day value of 1,000,000 gives 87,399,999.
                    endTime = Date(endData).toYMDInMillis() + 24 * 60 * 60 * 1000 - 1
                    setRbTimeChooseText()
                    loadDataListView.loadData(true)
                }

            }
        }
    }

    /**
     * Joins the two chosen dates, each formatted as yyyy.MM.dd, with a hyphen.
     */
    private fun setRbTimeChooseText() {
        bind.rbTimeChoose.text =
            "${DateTimeUtils.formatTime("yyyy.MM.dd", selectionBeginTime)}-" + DateTimeUtils.formatTime(
                "yyyy.MM.dd",
                selectionEndTime
            )
    }

}
