/*
 * Shows a paged list of transaction and logistics notices in a shared load-data layout. In
 * initView, the layout's list view gets a linear layout manager, the adapter and a page loader
 * backed by the view model; initData starts the first load.
 */
package com.midevan.nbgys.ui.message.fragment.notice

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseFragment
import com.midevan.nbgys.databinding.BaseLoadDataViewBinding
import com.midevan.nbgys.entry.message.TransactionAndLogisticsBean
import com.midevan.nbgys.ui.message.adapter.notice.TransactionAndLogisticsAdapter
import com.midevan.nbgys.ui.message.mvvm.MessageViewModel
import com.midevan.nbgys.ui.widget.LoadDataListView

/***
 * @description 交易和物流通知
 */
class TransactionAndLogisticsFragment : BaseFragment() {

    private val vm: MessageViewModel by viewModels()

    private val bind: BaseLoadDataViewBinding by lazy { BaseLoadDataViewBinding.bind(contentView) }

    private val loadDataListView: LoadDataListView<TransactionAndLogisticsBean> by lazy {
        // The generic type is erased at runtime, so this cast only checks that the view is a
        // LoadDataListView.
        bind.loadDataView as LoadDataListView<TransactionAndLogisticsBean>
    }

    private val adapter: TransactionAndLogisticsAdapter by lazy {
        TransactionAndLogisticsAdapter()
    }

    override fun getLayoutId() = R.layout.base_load_data_view


    override fun initView() {
        // The page number and row count supplied by the list view are passed unchanged to the view
        // model request.
        loadDataListView.setLayoutManager(LinearLayoutManager(requireContext()))
            .setAdapter(adapter)
            .buildSuspend(vm) { page, rows ->
                vm.getTransactionAndLogisticsMessageList(page, rows)
            }
    }

    override fun initData() {
        loadDataListView.loadData()
    }
}
