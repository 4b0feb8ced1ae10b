/*
 * Lists withdrawal records in a paged LoadDataListView. Each page request calls
 * vm.loadWithdrawalList with the page number and size that the view supplies.
 */
package com.midevan.nbgys.ui.account.activity

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.bar.TitleBar
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseActivity
import com.midevan.nbgys.databinding.ActivityWithdrawalRecordBinding
import com.midevan.nbgys.ui.account.adapter.WithdrawalRecordAdapter
import com.midevan.nbgys.ui.account.data.WithDrawInfoModel
import com.midevan.nbgys.ui.account.vm.MineAccountViewModel
import com.midevan.nbgys.ui.widget.LoadDataListView

/** 提现记录 */
class WithdrawalRecordActivity : BaseActivity() {
    private val vm: MineAccountViewModel by viewModels()
    private val bind by lazy { ActivityWithdrawalRecordBinding.bind(contentView) }

    override fun getLayoutId() = R.layout.activity_withdrawal_record

    override fun initTitleBar(titleBar: TitleBar?) {
        super.initTitleBar(titleBar)
        titleBar?.title = "提现记录"
    }

    /**
     * The cast fixes the list's item type to WithDrawInfoModel, so the adapter and the loader work
     * on the same type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun initView() {
        (bind.loadDataView as LoadDataListView<WithDrawInfoModel>)
            .setLayoutManager(LinearLayoutManager(this))
            .setAdapter(WithdrawalRecordAdapter())
            .buildSuspend(vm) { page, size -> vm.loadWithdrawalList(page, size) }
    }

    override fun initData() {
        // loadData relies on the adapter and loader that initView sets on the view.
        bind.loadDataView.loadData()
    }
}
