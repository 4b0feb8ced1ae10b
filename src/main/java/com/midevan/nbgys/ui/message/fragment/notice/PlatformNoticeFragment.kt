/*
 * Shows platform notices as a paged list and opens a notice's detail page in a web view when it is
 * tapped. initView gives the layout's load-data view a linear layout manager, the adapter and a
 * suspend loader that asks the view model for "platform_notice" messages by page and size.
 * initData then starts loading.
 */
package com.midevan.nbgys.ui.message.fragment.notice

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseFragment
import com.midevan.nbgys.databinding.BaseLoadDataViewBinding
import com.midevan.nbgys.entry.message.MessageItemBean
import com.midevan.nbgys.ui.message.adapter.notice.PlatformNoticeAdapter
import com.midevan.nbgys.ui.message.mvvm.MessageViewModel
import com.midevan.nbgys.ui.webview.AnChuWebViewActivity
import com.midevan.nbgys.ui.widget.LoadDataListView

//平台公告
class PlatformNoticeFragment : BaseFragment() {

    private val vm: MessageViewModel by viewModels()

    private val bind: BaseLoadDataViewBinding by lazy {
        // Bound lazily, so contentView must already hold the inflated layout when this is first
        // read.
        BaseLoadDataViewBinding.bind(contentView)
    }

    private val adapter: PlatformNoticeAdapter by lazy {
        PlatformNoticeAdapter().apply {
            setOnItemClickListener { adapter, _, position ->
               val data=adapter.data[position] as MessageItemBean
                // Taps on items with null or empty content do nothing; the detail path passes
                // jumpValue, not content, as messageId.
                if (!data.content.isNullOrEmpty()){
                    AnChuWebViewActivity.openPath(requireContext(),"/nb_message/detail?messageId=${data.jumpValue}",false)
                }
            }
        }
    }

    private val loadDataListView: LoadDataListView<MessageItemBean> by lazy {
        bind.loadDataView as LoadDataListView<MessageItemBean>
    }

    override fun getLayoutId(): Int {
        return R.layout.base_load_data_view
    }

    override fun initView() {
        loadDataListView
            .setLayoutManager(LinearLayoutManager(requireContext()))
            .setAdapter(adapter)
            .buildSuspend(vm) { _, page, size ->
                vm.getPlatformMessageList("platform_notice",page,size)
            }
    }

    override fun initData() {
        // Works only after initView has attached the adapter and loader.
        loadDataListView.loadData()
    }
}
