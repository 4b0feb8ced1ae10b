/*
 * Lists the user's rural goods library with pull-to-refresh and paging, and handles delete, share,
 * check-toggle and open-detail actions on each row. Fetches and deletions go through RuralVM.
 * Results come back through the LiveData that registerObserver watches: mainGoodsData fills the
 * paged list, and removeGoodsState removes the deleted row. currentPage is shared by the refresh
 * and load-more listeners and initData, so each request names the page it wants.
 */
package com.midevan.nbgys.rural.activity

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseActivity
import com.midevan.nbgys.databinding.ActivityRuralGoodsStoreBinding
import com.midevan.nbgys.rural.adapter.RuralChooseGoodsAdapter
import com.midevan.nbgys.rural.entry.GoodsDataBean
import com.midevan.nbgys.rural.mvvm.RuralVM
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.openMiniProgram
import com.midevan.nbgys.tools.utils.ext.setOnItemChildClickNoRepeat
import com.midevan.nbgys.tools.utils.ext.setOnItemClickNoRepeat
import com.midevan.nbgys.tools.utils.ext.showTipDialog

class RuralGoodsStoreActivity : BaseActivity() {

    private val bind: ActivityRuralGoodsStoreBinding by lazy {
        ActivityRuralGoodsStoreBinding.bind(contentView)
    }

    internal val vm: RuralVM by viewModels()

    /**
     * One-based: refresh resets it to 1, and each load-more first moves it to the next page.
     */
    private var currentPage = 1

    private var goodsAdapter = RuralChooseGoodsAdapter(false, false, true)

    override fun getLayoutId(): Int = R.layout.activity_rural_goods_store

    override fun initView() {

        mTitleBar.setTitle("商品库")
        // The add-goods button only closes this screen and returns to the previous one.
        bind.tvAddGoods.clickNoRepeat {
            finish()
        }

        goodsAdapter.setOnItemChildClickNoRepeat { adapter, view, position ->
            val goods = adapter.data[position] as GoodsDataBean.RuralGoods
            when (view.id) {
                R.id.img_del -> {
                    // The delete request is sent only after the user confirms. The row is removed
                    // later, when removeGoodsState reports success for this id.
                    showTipDialog("提示", "是否删除当前商品？") {
                        vm.removeRuralGoods(goods.id)
                    }

                }
                R.id.tv_share -> {
                    // Opens the mini-program goods page for this goodsId, with isOpenShare=1 in
                    // the query.
                    openMiniProgram("/pages/goods/index?id=${goods.goodsId}&isOpenShare=1", "YOUR_MINI_PROGRAM_ID")
                }
                R.id.img_checkBox -> {
                    // The check state changes only locally and is not sent to the view model. Only
                    // this row is redrawn.
                    goods.isChecked = !goods.isChecked
                    adapter.notifyItemChanged(position)
                }
            }
        }

        goodsAdapter.setOnItemClickNoRepeat { adapter, _, position ->
            val goods = adapter.data[position] as GoodsDataBean.RuralGoods
            // A null goodsId is passed on as an empty string.
            RuralGoodsDetailActivity.go(this, goods.goodsId ?: "")
        }

        bind.statusRv.setonRefreshListener {
            //刷新
            currentPage = 1
            vm.searchGoodsStore(currentPage)
        }.setonLoadMoreListener {
            // Increments before the request, so after the first page the next call asks for page
            // 2.
            currentPage++
            vm.searchGoodsStore(currentPage)
        }
            .setWithRefreshComponent(bind.refresh)
            .setAdapter(goodsAdapter)
            .init(LinearLayoutManager(this))

    }

    override fun initData() {
        // Puts the list into its loading state before the first fetch of page 1.
        bind.statusRv.loading()
        vm.searchGoodsStore(currentPage)
    }

    override fun registerObserver() {
        super.registerObserver()
        vm.mainGoodsData.observe(this) {
            bind.statusRv.loadCompleteWithData(it)
        }
        vm.removeGoodsState.observe(this) {
            if (it.isSuccess) {
                // Scans every row and keeps the last index whose id matches. If no row matches,
                // index stays -1 and nothing is removed.
                var index = -1
                goodsAdapter.data.forEachIndexed { idx, goods ->
                    if ((goods as GoodsDataBean.RuralGoods).id == it.id) {
                        index = idx
                    }
                }
                if (index != -1) {
                    goodsAdapter.removeAt(index)
                }

                // If that deletion emptied the list, the status view is refreshed with an empty
                // list.
                if (goodsAdapter.data.isEmpty()) {
                    bind.statusRv.loadCompleteWithData(ArrayList<GoodsDataBean.RuralGoods>())
                }
            }

        }
    }
}
