/*
 * Shows a paged list of system notices by wiring the layout's load-data view to a NoticeAdapter
 * and a suspend page loader backed by MessageViewModel, then starting the first load.
 */
package com.midevan.nbgys.ui.message.fragment.notice

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseFragment
import com.midevan.nbgys.databinding.BaseLoadDataViewBinding
import com.midevan.nbgys.entry.message.MessageItemBean
import com.midevan.nbgys.ui.message.adapter.notice.NoticeAdapter
import com.midevan.nbgys.ui.message.mvvm.MessageViewModel
import com.midevan.nbgys.ui.widget.LoadDataListView

class SystemNoticeFragment : BaseFragment() {

    private val vm by viewModels<MessageViewModel>()
    private val bind by lazy { BaseLoadDataViewBinding.bind(contentView) }
    private val adapter by lazy { NoticeAdapter() }
    private val loadDataListView by lazy { bind.loadDataView as LoadDataListView<MessageItemBean> }

    override fun initView() {
        // The loader lambda receives the page number and page size and passes them unchanged to
        // the view model's system message query.
        loadDataListView.setLayoutManager(LinearLayoutManager(this.requireContext()))
            .setAdapter(adapter)
            .buildSuspend(vm) { page, pageSize ->
                vm.getSystemMessageList(page, pageSize)
            }
    }

    override fun initData() {
        // Relies on initView having already set the adapter and loader, so this only triggers the
        // first fetch.
        loadDataListView.loadData()
    }

    override fun getLayoutId(): Int = R.layout.base_load_data_view

}
