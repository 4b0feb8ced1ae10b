/*
 * Shows the intention goods list in a refreshable, paged RecyclerView, with its loading, empty and
 * error states shown through a StatusLayout. Loads and refreshes are requested from
 * WholesaleViewModel, whose pageStatus and intentionGoodsListResult LiveData feed back into the
 * layout and the adapter. Row buttons either open SettingWholesaleActivity for editing or delete
 * the goods after a confirmation dialog. While resumed, the fragment listens on EventBus for a
 * sticky ConfirmWholeSaleStatus and reloads the list when it reports success.
 */
package com.midevan.nbgys.ui.wholesale.fragment

import androidx.fragment.app.viewModels
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseFragment
import com.midevan.nbgys.databinding.BaseRecyclerviewBinding
import com.midevan.nbgys.tools.utils.ext.init
import com.midevan.nbgys.tools.utils.ext.loadOrAddData
import com.midevan.nbgys.tools.utils.ext.showTipDialog
import com.midevan.nbgys.ui.wholesale.activity.ChooseWholeGoodsListActivity
import com.midevan.nbgys.ui.wholesale.activity.SettingWholesaleActivity
import com.midevan.nbgys.ui.wholesale.adapter.WholeGoodsAdapter
import com.midevan.nbgys.ui.wholesale.data.ConfirmWholeSaleStatus
import com.midevan.nbgys.ui.wholesale.data.IntentionGoodsBean
import com.midevan.nbgys.ui.wholesale.viewmodel.WholesaleViewModel
import com.lishang.library.statuslayout.StatusLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 意向商品列表
 */
class WholesaleGoodsListFragment : BaseFragment() {

    /**
     * Assigned in initView; as a lateinit property, reading it before then throws.
     */
    lateinit var bind: BaseRecyclerviewBinding
    private val wholesaleViewModel: WholesaleViewModel by viewModels()

    /**
     * Created on first use in initView; item-child clicks are dispatched by the clicked view's id.
     */
    private val adapter by lazy {
        WholeGoodsAdapter().apply {
            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.tv_edit -> {
                        // The as? cast yields null for a row that is not an IntentionGoodsBean,
                        // and a null goodsId is then passed on.
                        val item = data[position] as? IntentionGoodsBean
                        SettingWholesaleActivity.start(requireActivity(), item?.goodsId)
                    }

                    R.id.tv_delete -> {
                        requireContext().showTipDialog("提示", "是否确定删除？", "确定") {
                            showLoading()
                            // The callback reports success as a Boolean; the loading dialog is
                            // dismissed either way, but the row is removed only on true.
                            wholesaleViewModel.deleteIntentionGoods(getItem(position).goodsId) {
                                dismissLoading()
                                if (it) {
                                    data.removeAt(position)
                                    notifyItemRemoved(position)
                                    // Deleting the last row switches to the empty view, whose add
                                    // button opens ChooseWholeGoodsListActivity.
                                    if (data.size == 0) {
                                        bind.statusLayout.showStatus(StatusLayout.Status.EMPTY)
                                    }
                                }

                            }
                        }
                    }
                }
            }
        }

    }

    override fun initView() {
        bind = BaseRecyclerviewBinding.bind(contentView)
        bind.recyclerView.init(
            adapter = adapter
        )
        // Both callbacks request page 1; refresh also passes true, while load more omits it.
        bind.mSmartRefreshLayout.init(
            refresh = {
                wholesaleViewModel.getIntentionGoodsList(1, true)
            },
            loadMore = {
                wholesaleViewModel.getIntentionGoodsList(1)
            }
        )
        bind.statusLayout.bindDataView(bind.recyclerView)
        bind.statusLayout.setEmptyView(R.layout.layout_whole_goods_empty)
        bind.statusLayout.bindClick(StatusLayout.Status.EMPTY, R.id.tv_add_goods) {
            startActivity(ChooseWholeGoodsListActivity::class.java)
        }
    }

    override fun initData() {
        bind.statusLayout.showStatus(StatusLayout.Status.LOADING)
        wholesaleViewModel.getIntentionGoodsList(1, true)

    }

    override fun registerObserver() {
        super.registerObserver()
        // Every status ends the pull-to-refresh animation; only ERROR also ends load-more, marking
        // it as failed.
        wholesaleViewModel.pageStatus.observe(this) {
            bind.mSmartRefreshLayout.finishRefresh()
            bind.statusLayout.showStatus(it)
            if (it == StatusLayout.Status.ERROR) {
                bind.mSmartRefreshLayout.finishLoadMore(false)
            }
        }

        wholesaleViewModel.intentionGoodsListResult.observe(this) {
            // Each result is handed to loadOrAddData together with the view model's current page
            // number and the refresh layout.
            adapter.loadOrAddData(
                it,
                wholesaleViewModel.intentionGoodsPageNum,
                bind.mSmartRefreshLayout
            )
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.base_recyclerview
    }

    override fun onResume() {
        super.onResume()
        // EventBus throws if the same subscriber registers twice, hence the check; because
        // registration lasts only while resumed, a sticky event posted in the meantime is
        // delivered at the next onResume.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    override fun onPause() {
        super.onPause()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /*确认成功后 刷新*/
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun changeListState(dataBean: ConfirmWholeSaleStatus) {
        if (dataBean.isConfirmSuccess) {
            wholesaleViewModel.getIntentionGoodsList(1, true)
            // Removing the sticky event stops it from triggering another reload at the next
            // registration; an unsuccessful event stays sticky.
            EventBus.getDefault().removeStickyEvent(dataBean)
        }
    }

}
