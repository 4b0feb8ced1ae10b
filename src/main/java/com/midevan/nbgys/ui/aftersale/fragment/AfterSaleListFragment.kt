/*
 * A paged list of after-sale requests, filtered by the status argument and loaded ten per page
 * through AfterSaleViewModel.getAfterSaleList. Pull-to-refresh, a return from the refusal screen
 * and a finished agree flow all reset to page 1 and reload, while load-more increments page before
 * loading. A row tap opens AfterSaleDetailActivity, the refuse button starts
 * SellerRefuseApplyActivity with a refusal type worked out from the item, and the agree button
 * goes to a shared AfterSaleAgree.
 */
package com.midevan.nbgys.ui.aftersale.fragment

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseFragment
import com.midevan.nbgys.databinding.BaseRecyclerviewBinding
import com.midevan.nbgys.tools.utils.ext.init
import com.midevan.nbgys.tools.utils.ext.loadRecyclerData
import com.midevan.nbgys.tools.utils.ext.setOnItemClickNoRepeat
import com.midevan.nbgys.ui.aftersale.activity.AfterSaleAgree
import com.midevan.nbgys.ui.aftersale.activity.AfterSaleDetailActivity
import com.midevan.nbgys.ui.aftersale.activity.SellerRefuseApplyActivity
import com.midevan.nbgys.ui.aftersale.adapter.AfterSaleAdapter
import com.midevan.nbgys.ui.aftersale.viewmodel.AfterSaleViewModel
import com.lishang.library.statuslayout.StatusLayout

/**
 * 售后列表: one tab of AfterSaleFragment, listing the requests of one refundStatus (0 = all).
 */
class AfterSaleListFragment : BaseFragment() {

    /**
     * The status lives in arguments, so a fragment recreated by the system keeps its filter.
     */
    companion object {
        fun newInstance(status: Int) = AfterSaleListFragment().apply { arguments = Bundle().apply { putInt("status", status) } }
    }

    private lateinit var bind: BaseRecyclerviewBinding
    private val vm: AfterSaleViewModel by viewModels()
    private val adapter by lazy { AfterSaleAdapter() }
    /**
     * 1-based page of the last request; load and loadRecyclerData both read it, so it must be set
     * before load runs.
     */
    private var page = 1
    /**
     * Registered when the fragment is constructed, as the Activity Result API requires. The result
     * code is ignored, so any return from the refusal screen reloads.
     */
    private val refuseRegister = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { reload() }
    /**
     * Lazy because requireActivity cannot be called while the fragment is being constructed.
     */
    private val agree by lazy { AfterSaleAgree(requireActivity(), vm) { reload() } }

    override fun getLayoutId(): Int = R.layout.base_recyclerview

    override fun initView() {
        bind = BaseRecyclerviewBinding.bind(contentView)
        bind.statusLayout.bindDataView(bind.recyclerView)
        bind.statusLayout.showStatus(StatusLayout.Status.LOADING)
        bind.recyclerView.init(adapter = adapter, space = 12)
        bind.mSmartRefreshLayout.init(refresh = { reload() }, loadMore = { page++; load() })
        adapter.setOnItemClickNoRepeat { _, _, position -> AfterSaleDetailActivity.go(requireContext(), adapter.getItem(position).refundId) }
        adapter.setRefuseApply { item ->
            // Same refusal type rule as the detail screen.
            val type = if (item.refundStatus == 1 && item.refundType == 2) 3 else if (item.refundStatus == 11 && item.refundType == 2) 2 else if (item.refundType == 3) 4 else 1
            refuseRegister.launch(Intent(requireContext(), SellerRefuseApplyActivity::class.java).putExtra("refundId", item.refundId).putExtra("type", type))
        }
        adapter.setAgreeApply { item, isRefund -> agree.agreeApply(item, isRefund) }
    }

    override fun initData() = load()

    private fun reload() {
        page = 1
        load()
    }

    private fun load() {
        vm.getAfterSaleList(page, arguments?.getInt("status") ?: 0) {
            // More pages exist while current < pages, e.g. current 2 of 3. A null result counts as
            // no more.
            adapter.loadRecyclerData(it?.records, page, (it?.current ?: 0) < (it?.pages ?: 0), bind.statusLayout, bind.mSmartRefreshLayout)
            // A failure shows the error state only on the first page; a failed later page keeps
            // the rows already loaded.
            if (it == null && page == 1) bind.statusLayout.showStatus(StatusLayout.Status.ERROR)
        }
    }
}
