package com.midevan.nbgys.ui.message.fragment.notice

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseFragment
import com.midevan.nbgys.databinding.BaseLoadDataViewBinding
import com.midevan.nbgys.entry.message.MessageItemBean
import com.midevan.nbgys.ui.message.adapter.notice.PlatformMessageAdapter
import com.midevan.nbgys.ui.message.mvvm.MessageViewModel
import com.midevan.nbgys.ui.webview.AnChuWebViewActivity
import com.midevan.nbgys.ui.widget.LoadDataListView

class PlatformActivityFragment : BaseFragment() {

    /**
     * Scoped to this fragment, so the paged loader registered in initView and the fragment share
     * this single MessageViewModel.
     */
    private val vm: MessageViewModel by viewModels()

    /**
     * Lazy because contentView exists only after the layout from getLayoutId is inflated, so bind
     * must not be touched earlier.
     */
    private val bind by lazy { BaseLoadDataViewBinding.bind(contentView) }

    private val adapter by lazy {
        PlatformMessageAdapter().apply {
            setOnItemClickListener { adapter, _, position ->
                val bean = adapter.data[position] as MessageItemBean
                // Rows with a null or empty jumpValue ignore taps; a jumpValue of 42 opens the
                // path /nb_message/detail?messageId=42.
                if (!bean.jumpValue.isNullOrEmpty()) {
                    AnChuWebViewActivity.openPath(
                        requireContext(),
                        "/nb_message/detail?messageId=${bean.jumpValue}",
                        false
                    )
                }
            }
        }
    }

    private val loadDataListView by lazy {
        // Unchecked generic cast of the layout's loadDataView.
        bind.loadDataView as LoadDataListView<MessageItemBean>
    }

    override fun getLayoutId(): Int {
        return R.layout.base_load_data_view
    }

    override fun initView() {
        loadDataListView.apply {
            setLayoutManager(LinearLayoutManager(requireContext()))
            // The qualified this picks the fragment's lazy adapter rather than any adapter member
            // of the list view receiver.
            setAdapter(this@PlatformActivityFragment.adapter)
            // Loads one page of platform activity messages
            buildSuspend(vm) { _, page, pageSize ->
                vm.getPlatformMessageList("platform_activity", page, pageSize)
            }
        }
    }

    override fun initData() {
        // Relies on initView having already registered the page loader through buildSuspend.
        loadDataListView.loadData()
    }
}
