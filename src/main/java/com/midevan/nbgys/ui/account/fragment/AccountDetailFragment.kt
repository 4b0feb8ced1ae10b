/*
 * Shows a paged list of revenue records for one type, which travels in the fragment arguments;
 * initView wires the list to the view model's loader, then initData restores the type and starts
 * loading.
 */
package com.midevan.nbgys.ui.account.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseFragment
import com.midevan.nbgys.databinding.ActivityWithdrawalRecordBinding
import com.midevan.nbgys.ui.account.adapter.AccountDetailAdapter
import com.midevan.nbgys.ui.account.data.RevenueInfoModel
import com.midevan.nbgys.ui.account.vm.MineAccountViewModel
import com.midevan.nbgys.ui.widget.LoadDataListView

class AccountDetailFragment : BaseFragment() {

    private val bind by lazy {
        ActivityWithdrawalRecordBinding.bind(contentView)
    }

    private val mineAccountViewModel: MineAccountViewModel by viewModels()
    private lateinit var loadDataListView: LoadDataListView<RevenueInfoModel>
    private val adapter by lazy { AccountDetailAdapter() }
    private var type = 0

    companion object {
        /**
         * Puts type under the "type" key so initData can read it back.
         */
        fun instance(type:Int) = AccountDetailFragment().apply {
            arguments = Bundle().apply {
                putInt("type", type)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_withdrawal_record
    }

    override fun initView() {
        loadDataListView = bind.loadDataView as LoadDataListView<RevenueInfoModel>
        loadDataListView.setLayoutManager(LinearLayoutManager(requireContext()))
            .setAdapter(adapter)
            .buildSuspend(mineAccountViewModel) { _, pageNum, pageSize ->
                mineAccountViewModel.loadRevenueList(type, pageNum, pageSize)
            }
    }

    override fun initData() {
        // Bundle.getInt returns 0 when the key is absent, the same as the field's default.
        arguments?.getInt("type")?.let { type = it }
        // Must run after the type is assigned, or the first page would request type 0.
        loadDataListView.loadData()
    }

}
