/*
 * Lists purchase intentions with pull-to-refresh and load-more; tapping an item opens
 * IntentionDetailActivity with its id. Both gestures go through load, which asks
 * WholesaleViewModel.getIntentionInfoList for a page and hands the result, with the view model's
 * intentionPageNum, to loadOrAddData. initData shows the loading status and requests the first
 * page. The view model's pageStatus then drives the status layout and ends the refresh animations.
 */
package com.midevan.nbgys.ui.wholesale.fragment

import androidx.fragment.app.viewModels
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseFragment
import com.midevan.nbgys.databinding.IntentionListFragmentBinding
import com.midevan.nbgys.tools.utils.ext.init
import com.midevan.nbgys.tools.utils.ext.loadOrAddData
import com.midevan.nbgys.ui.wholesale.activity.IntentionDetailActivity
import com.midevan.nbgys.ui.wholesale.adapter.IntentionAdapter
import com.midevan.nbgys.ui.wholesale.viewmodel.WholesaleViewModel
import com.lishang.library.statuslayout.StatusLayout

/**
 * 采购意向列表
 */
class IntentionListFragment : BaseFragment() {

    /**
     * Set in initView; initData and the pageStatus observer both use it, so initView must have run
     * before either.
     */
    lateinit var bind: IntentionListFragmentBinding
    private val vm: WholesaleViewModel by viewModels()

    private val adapter by lazy {
        IntentionAdapter().apply {
            // The clicked position is turned into that item's id before the detail screen opens.
            setOnItemClickListener { _, _, position -> IntentionDetailActivity.go(requireContext(), getItem(position).id) }
        }
    }

    override fun initView() {
        bind = IntentionListFragmentBinding.bind(contentView)
        bind.intentionRv.init(adapter = adapter)
        // Pull-to-refresh passes true and load-more passes false to the view model.
        bind.refreshLayout.init(refresh = { load(true) }, loadMore = { load(false) })
        bind.statusLayout.bindDataView(bind.intentionRv)
    }

    private fun load(refresh: Boolean) {
        vm.getIntentionInfoList(refresh) {
            adapter.loadOrAddData(it, vm.intentionPageNum, bind.refreshLayout)
        }
    }

    override fun initData() {
        bind.statusLayout.showStatus(StatusLayout.Status.LOADING)
        load(true)
    }

    override fun registerObserver() {
        super.registerObserver()
        // Every status ends a running refresh. Only ERROR also ends load-more, and it marks that
        // load as failed.
        vm.pageStatus.observe(this) {
            bind.refreshLayout.finishRefresh()
            bind.statusLayout.showStatus(it)
            if (it == StatusLayout.Status.ERROR) bind.refreshLayout.finishLoadMore(false)
        }
    }

    override fun getLayoutId(): Int = R.layout.intention_list_fragment
}
