/*
 * Shows a paged list of freight records for one chosen month. initView formats the current time
 * into the month filter, builds a LoadDataListView whose page loader calls
 * mineAccountViewModel.getJDFreight with that filter, and adds the list to the layout. Picking a
 * month in the dialog updates the filter and the label, then reloads the list. initData starts the
 * first load, so it depends on initView having created dataListView.
 */
package com.midevan.nbgys.ui.account.activity

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.bar.TitleBar
import com.midevan.common.utils.DateTimeUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseActivity
import com.midevan.nbgys.databinding.ActivityJdfreightBinding
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.ui.account.adapter.JDFreightAdapter
import com.midevan.nbgys.ui.account.data.JDFreightInfoModel
import com.midevan.nbgys.ui.account.dialog.JDFreightTimePickerDialog
import com.midevan.nbgys.ui.account.vm.MineAccountViewModel
import com.midevan.nbgys.ui.widget.LoadDataListView
import java.util.Calendar

/**京东运费流水*/
class JDFreightActivity : BaseActivity() {
    private val mineAccountViewModel: MineAccountViewModel by viewModels()
    private val binding by lazy { ActivityJdfreightBinding.bind(contentView) }
    private val adapter by lazy { JDFreightAdapter() }
    private lateinit var dataListView: LoadDataListView<JDFreightInfoModel>
    /**
     * Month filter in yyyy-MM form; the page loader reads this property on every request, so a new
     * value applies to the next load.
     */
    private var time: String = ""
    /**
     * Timestamp of the selected month, passed to the picker as its starting value.
     */
    private var currentTime = Calendar.getInstance().timeInMillis
    override fun getLayoutId(): Int = R.layout.activity_jdfreight
    override fun initView() {
        setTime(currentTime)
        dataListView = LoadDataListView<JDFreightInfoModel>(this).apply {
            layoutManager = LinearLayoutManager(this@JDFreightActivity)
            adapter = this@JDFreightActivity.adapter
        }
        dataListView.buildSuspend(mineAccountViewModel) { page, pageSize ->
            mineAccountViewModel.getJDFreight(page, pageSize, time)
        }
        binding.dataListRoot.addView(dataListView)
        binding.timeTv.clickNoRepeat {
            JDFreightTimePickerDialog.show(this@JDFreightActivity, currentTime) {
                setTime(it)
                // setTime has already run, so this reload requests the newly picked month.
                dataListView.loadData()
            }
        }
    }

    override fun initData() {
        // dataListView is lateinit and is assigned only in initView; calling this first would
        // throw.
        dataListView.loadData()
    }

    override fun initTitleBar(titleBar: TitleBar?) {
        super.initTitleBar(titleBar)
        titleBar?.title = "京东运费明细"
    }

    private fun setTime(time: Long) {
        this.currentTime = time
        // One timestamp feeds both the request string and the label, so the two always show the
        // same month.
        this.time = DateTimeUtils.formatTime("yyyy-MM", time)
        binding.timeTv.text = DateTimeUtils.formatTime("yyyy年MM月", time)
    }

}
