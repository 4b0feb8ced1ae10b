/*
 * Shows a paged list of one promotion's goods, fetched through
 * PromViewModel.getPromGoodsDisableList using the promId extra, with pull-to-refresh and
 * load-more. initData shows the loading status and requests the current page. The refresh and
 * load-more callbacks change page before they request. The observer then passes each result and
 * that same page to loadRecyclerData, so page must already match the request when the result
 * arrives. Tapping a row's sign-up button opens PromGoodsConditionDialog for that promotion and
 * goods item.
 */
package com.midevan.nbgys.ui.prom.activity

import androidx.activity.viewModels
import com.hjq.bar.TitleBar
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseActivity
import com.midevan.nbgys.databinding.BaseRecyclerviewBinding
import com.midevan.nbgys.tools.utils.ext.init
import com.midevan.nbgys.tools.utils.ext.loadRecyclerData
import com.midevan.nbgys.tools.utils.ext.setOnItemChildClickNoRepeat
import com.midevan.nbgys.ui.prom.adapter.PromGoodsAdapter
import com.midevan.nbgys.ui.prom.data.PromGoodsBean
import com.midevan.nbgys.ui.prom.dialog.PromGoodsConditionDialog
import com.midevan.nbgys.ui.prom.mvvm.PromViewModel
import com.lishang.library.statuslayout.StatusLayout

class PromDisableGoodsListActivity : BaseActivity() {

    // Read from the launching intent's extras on first access
    val promId: String by lazy {
        intent?.extras?.get("promId") as String
    }

    /**
     * Shared by the refresh and load-more callbacks and the result observer; it starts at 1, so
     * the first request from initData loads the first page.
     */
    private var page = 1

    override fun getLayoutId(): Int {
        return R.layout.base_recyclerview
    }

    private val bind: BaseRecyclerviewBinding by lazy {
        BaseRecyclerviewBinding.bind(contentView)
    }

    private val vm: PromViewModel by viewModels()

    override fun initView() {
        bind.statusLayout.bindDataView(bind.recyclerView)
        bind.recyclerView.init(adapter = goodsAdapter)
        // Refresh resets to page 1, while load-more advances by one: after pages 1 and 2 have
        // loaded, the next load-more requests page 3.
        bind.mSmartRefreshLayout.init(refresh = {
            page = 1
            vm.getPromGoodsDisableList(promId, page)
        }, loadMore = {
            page += 1
            vm.getPromGoodsDisableList(promId, page)
        })
    }

    override fun initData() {
        bind.statusLayout.showStatus(StatusLayout.Status.LOADING)
        vm.getPromGoodsDisableList(promId, page)
    }

    override fun registerObserver() {
        super.registerObserver()
        vm.promDisableGoodsResult.observe(this, {
            // Exactly 10 records counts as a full page, so more may follow; fewer ends paging. A
            // null result passes null records and false.
            goodsAdapter.loadRecyclerData(it?.records, page, it?.records?.size == 10, bind.statusLayout, bind.mSmartRefreshLayout)
        })
    }

    private val goodsAdapter: PromGoodsAdapter by lazy {
        PromGoodsAdapter(false).apply {
            setOnItemChildClickNoRepeat { adapter, view, position ->
                val data = adapter.getItem(position) as PromGoodsBean
                // Of the row's child views, only the sign-up button does anything; other child
                // clicks are ignored.
                if(view.id == R.id.btn_sign_up) {
                    PromGoodsConditionDialog.newInstance(promId, data.goodsId).show(supportFragmentManager, "PromCondition")
                }
            }
        }
    }

    override fun initTitleBar(titleBar: TitleBar?) {
        super.initTitleBar(titleBar)
        titleBar?.setTitle("不可报名商品")
    }
}
