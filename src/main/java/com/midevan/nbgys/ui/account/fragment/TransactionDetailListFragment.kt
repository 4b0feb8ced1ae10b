/*
 * Shows a paged list of revenue records. initData requests the first page from
 * MineAccountViewModel, and the adapter's load-more listener requests later pages. Each list the
 * view model emits goes to the adapter through loadOrAddData, together with the view model's
 * revenuePageSize as the current page index.
 */
package com.midevan.nbgys.ui.account.fragment

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseFragment
import com.midevan.nbgys.databinding.FragmentTransactionDetailListBinding
import com.midevan.nbgys.tools.utils.ext.loadOrAddData
import com.midevan.nbgys.ui.account.adapter.MineBalanceAccountDetailAdapter
import com.midevan.nbgys.ui.account.vm.MineAccountViewModel

class TransactionDetailListFragment : BaseFragment() {

    override fun getLayoutId(): Int =
        R.layout.fragment_transaction_detail_list
    private val bind by lazy { FragmentTransactionDetailListBinding.bind(contentView) }
    private val mineAccountViewModel: MineAccountViewModel by viewModels()
    private val adapter by lazy {
        MineBalanceAccountDetailAdapter().apply {
            // Load-more calls pass refresh = false, while the first load in initData uses the
            // default true.
            loadMoreModule.setOnLoadMoreListener {
                loadRevenueData(false)
            }
        }
    }

    override fun initView() {
        bind.transactionRv.let { rv ->
            rv.layoutManager = LinearLayoutManager(requireContext())
            rv.adapter = adapter
        }
    }

    override fun initData() {
        loadRevenueData()
    }

    private fun loadRevenueData(refresh: Boolean = true) {
        // The second argument is always 0, so refresh is the only thing that differs between the
        // first load and later pages.
        mineAccountViewModel.loadRevenueList(refresh, 0)
    }

    override fun registerObserver() {
        super.registerObserver()
        // The observer is tied to the fragment's own lifecycle rather than the view's.
        mineAccountViewModel.revenueInfoList.observe(this) {
            adapter.loadOrAddData(
                dataList = it,
                currentPageIndex = mineAccountViewModel.revenuePageSize,
                useLoadMoreModule = true
            )
        }
    }
}
