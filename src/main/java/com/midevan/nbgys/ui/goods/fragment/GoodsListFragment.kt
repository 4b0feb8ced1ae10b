/*
 * Shows a paged, pull-to-refresh list of a store's goods and sends each row action to a dialog, an
 * activity or a helper action. The arguments set in newInstance choose which list loads:
 * recommend-pool fragments call getRecommendPoolList, navType BATCH_SYNC calls getBatchSyncList,
 * and all others call getGoodsList with the current category, type, stock-warning and search
 * filters. Each load hands its BaseRow to setAdapterData, which passes the records and page to
 * loadRecyclerData. Filter and refresh requests arrive as sticky EventBus events while the
 * fragment is resumed, and the host drives search and selection mode through the
 * HomestaySetInterface overrides.
 */
package com.midevan.nbgys.ui.goods.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.midevan.common.utils.DisplayUtils
import com.midevan.common.utils.SoftKeyUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseFragment
import com.midevan.nbgys.common.CommonHelper
import com.midevan.nbgys.databinding.BaseRecyclerviewBinding
import com.midevan.nbgys.entry.eventBus.FilterGoodsListBean
import com.midevan.nbgys.entry.eventBus.RefreshGoodsListBean
import com.midevan.nbgys.entry.store.GoodsBean
import com.midevan.nbgys.tools.http.BaseRow
import com.midevan.nbgys.tools.room.DBUserManager
import com.midevan.nbgys.tools.utils.ext.init
import com.midevan.nbgys.tools.utils.ext.arguments
import com.midevan.nbgys.tools.utils.ext.argumentsNullable
import com.midevan.nbgys.tools.utils.ext.loadRecyclerData
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.setOnItemChildClickNoRepeat
import com.midevan.nbgys.tools.utils.ext.goodsPreView
import com.midevan.nbgys.ui.goods.activity.GoodsStockAddActivity
import com.midevan.nbgys.ui.goods.adapter.StoreGoodsAdapter
import com.midevan.nbgys.ui.goods.dialog.GoodsSkuDialog
import com.midevan.nbgys.ui.goods.dialog.MoreMenuDialog
import com.midevan.nbgys.ui.goods.viewmodel.GoodsSearchViewModel
import com.midevan.nbgys.ui.store.mvvm.StoreViewModel
import com.lishang.library.statuslayout.StatusLayout
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GoodsListFragment : BaseFragment(), HomestaySetInterface {
    internal val vm by viewModels<StoreViewModel>()
    private val searchViewModel by viewModels<GoodsSearchViewModel>()
    private var storeId: String? = null
    /**
     * Current page for paging; it goes back to 1 on refresh or retry and rises by one on each
     * load-more, then is passed to the view model and to loadRecyclerData.
     */
    private var page = 1
    private val bind: BaseRecyclerviewBinding by lazy { BaseRecyclerviewBinding.bind(contentView) }

    /**
     * Hash of the last applied FilterGoodsListBean; sticky events are delivered again on every
     * register in onResume, so an equal hash means the filter was already applied and it is
     * skipped.
     */
    private var filterHashCode = 0
    /**
     * Category filter sent with getGoodsList; it stays empty when the filter has no categories or
     * contains "0".
     */
    private val ancestryCategorys = mutableListOf<String>()

    /**
     * Goods type filter; it holds just "-1" when no narrower type is chosen, which is also its
     * starting value.
     */
    private val goodsTypes = mutableListOf<String>("-1")

    // 库存预漏
    private var stockWarning = false

    /**
     * Nullable list type from the arguments, defaulting to 1; the value 100 (BATCH_SYNC) selects
     * the batch-sync request and is passed to the adapter as a flag.
     */
    private val navType by argumentsNullable<Int>("type", 1)
    private val selectedType by arguments<Boolean>("selectedType")
    private var searchKey = ""

    private val isSearchType by arguments<Boolean>("isSearchType")
    val isRecommendPool by arguments<Boolean>("isRecommendPool")

    /**
     * Built lazily because it reads argument-backed properties, which only have values once the
     * arguments are set.
     */
    val adapter by lazy {
        StoreGoodsAdapter(selectedType, isRecommendPool, navType == 100)
    }
    var currentGoods: GoodsBean? = null
    private var currentClickPos = -1
    var index = 0
    /**
     * Result launchers are registered as property initializers because AndroidX requires
     * registerForActivityResult before the fragment is created; each result is handled in a
     * coroutine on lifecycleScope.
     */
    private val goodsStockAddRegister = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        lifecycleScope.launch {
            goodsStockAddRegisterResult(result, this@GoodsListFragment)
        }
    }
    val syncToShopRegister = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        lifecycleScope.launch {
            SyncToShopResultHandler(result, this@GoodsListFragment).handle()
        }
    }
    val syncRecommendRegister = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        lifecycleScope.launch {
            SyncRecommendResultHandler(result, this@GoodsListFragment).handle()
        }
    }

    override fun getLayoutId(): Int =
        R.layout.base_recyclerview

    override fun initView() {
        // The stock-warning flag starts from the "alert" argument; a later filter event overwrites
        // it.
        arguments?.let { stockWarning = it.getBoolean("alert") }
        val statusLayout = bind.statusLayout
        statusLayout.setLoadingView(R.layout.layout_loading_top)
        statusLayout.bindDataView(bind.recyclerView)
        // Custom empty view: full width, wrapped height and 30dp top padding, so it sits near the
        // top instead of filling the status layout.
        val emptyView =
            LayoutInflater.from(requireContext()).inflate(R.layout.status_layout_empty, null)
        emptyView.layoutParams =
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        emptyView.setPadding(0,
                DisplayUtils.dp2px(requireContext(), 30f),
            0,0)
        statusLayout.setEmptyView(emptyView)
        statusLayout.showStatus(StatusLayout.Status.LOADING)
        // Retry from the error view restarts at page 1 and calls the API directly, not through the
        // refresh layout.
        statusLayout.errorView.findViewById<View>(R.id.linear_error).clickNoRepeat {
            bind.statusLayout.showStatus(StatusLayout.Status.LOADING)
            page = 1
            apiGoodsList()
        }
        val btnAdd = emptyView.findViewById<TextView>(R.id.btn_go)
        // The add button only appears on the type-1 (GOODS_ON_SALE) list.
        btnAdd.visibility = if (navType == 1) View.VISIBLE else View.GONE
        btnAdd.text = "+ 上新"
        btnAdd.clickNoRepeat {
            AddGoodsOnClickListener(statusLayout, this).invoke(it)
        }
        // The first lambda reloads from page 1 and the second loads the next page; both go through
        // apiGoodsList.
        bind.mSmartRefreshLayout.init({
            page = 1
            apiGoodsList()
        }, {
            page += 1
            apiGoodsList()
        })
        bind.recyclerView.init(
            LinearLayoutManager(mContext),
            adapter,
            12
        )
        // Every child click records its position before any branch runs.
        adapter.setOnItemChildClickNoRepeat { _, view, position ->
            currentClickPos = position
            val goods = adapter.getItem(position)
            when (view.id) {
                R.id.layout_sku,
                R.id.tv_sku_count -> {
                    // The SKU dialog only opens when the goods has an SKU list, and it receives a
                    // mutable copy of that list.
                    goods.tradeGoodsSkuDtoList?.run {
                        GoodsSkuDialog.show(requireContext(), toMutableList())
                    }
                }
                R.id.root_view -> {
                    // Rows in the recommend pool do nothing on tap.
                    if (isRecommendPool) {
                        return@setOnItemChildClickNoRepeat
                    }
                    // In selection mode a tap toggles isSelected and redraws only that row;
                    // getSelectedData later collects the flagged rows.
                    if (adapter.isSelected) {
                        goods.isSelected = !goods.isSelected
                        adapter.notifyItemChanged(position)
                    } else {
                        // Outside selection mode the row opens the goods preview, except when
                        // ancestryCategoryId is "9", where the tap is ignored.
                        if (goods.ancestryCategoryId == "9") {
                            return@setOnItemChildClickNoRepeat
                        }
                        goodsPreView(requireContext(), goods.id)
                    }
                }
                R.id.tv_add_stock -> {
                    // index keeps the row whose stock is being added while GoodsStockAddActivity
                    // runs; the goods object itself goes along as the "goods" extra.
                    index = position
                    goodsStockAddRegister.launch(Intent(requireContext(), GoodsStockAddActivity::class.java).apply {
                        putExtra("goods", goods)
                    })
                }
                R.id.tv_copy -> vm.copyGoods(goods.id)
                R.id.tv_edit -> CommonHelper.checkAuth {
                    AddGoodsCheckAction(this, goods).invoke()
                }
                R.id.tv_homestay_manage -> CommonHelper.checkAuth {
                    HomestayPriceCheckAction(this, goods).invoke()
                }
                // The more-menu gets the clicked view plus a GoodsMenuClick bound to this goods
                // and its position.
                R.id.tv_more -> MoreMenuDialog.show(
                    requireContext(),
                    view,
                    goods,
                    isRecommendPool,
                    GoodsMenuClick(this, goods, position)
                )
                R.id.tv_on_shelf -> {
                    CommonHelper.checkAuth {
                        ShelfOnAction(this, goods, position).invoke()
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // storeId comes from saved state first and falls back to the logged-in user's
        // defaultStoreId; it is resolved before the base class builds the view.
        storeId = savedInstanceState?.getString("storeId")
        if (storeId.isNullOrEmpty()) {
            storeId = DBUserManager.getUserInfo()?.defaultStoreId
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun initData() {
        // Search fragments start empty and only load once search supplies a key.
        if (!isSearchType) {
            bind.mSmartRefreshLayout.autoRefresh()
        }
    }

    override fun onResume() {
        super.onResume()
        // Registration happens in onResume and is undone in onPause, so events are only handled
        // while resumed; the isRegistered check avoids registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // The first resume skips the reload and leaves the first load to initData; every later
        // resume reloads the list.
        if (isFirstLoad) {
            isFirstLoad = false
        } else {
            bind.mSmartRefreshLayout.autoRefresh()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("storeId", storeId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun filterGoods(filter: FilterGoodsListBean) {
        // Because filters are sticky, the same bean is redelivered after each pause and resume,
        // and this early return keeps it from clearing and refetching the list again.
        if (filter.hashCode() == filterHashCode) {
            return
        }
        filterHashCode = filter.hashCode()
        ancestryCategorys.clear()
        goodsTypes.clear()
        // An empty category list or any "0" entry means no category filter; an empty type list or
        // any "-1" entry collapses to ["-1"], so types ["2","-1"] become ["-1"] while ["2","3"]
        // are kept.
        if (filter.category.isNotEmpty() && filter.category.find { it == "0" } == null) {
            ancestryCategorys.addAll(filter.category)
        }
        if (filter.goodsTypes.isNotEmpty() && filter.goodsTypes.find { it == "-1" } == null) {
            goodsTypes.addAll(filter.goodsTypes)
        } else {
            goodsTypes.add("-1")
        }
        stockWarning = filter.stockAlert
        bind.mSmartRefreshLayout.autoRefresh()
    }
    private var refreshHashCode = 0
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun homestayManagerRefresh(refresh: RefreshGoodsListBean) {
        // Only events with isRefresh set trigger a reload, and an event whose hash matches the
        // last one is skipped.
        if (refresh.isRefresh) {
            if (refresh.hashCode() == refreshHashCode) {
                return
            }
            refreshHashCode = refresh.hashCode()
            bind.mSmartRefreshLayout.autoRefresh()
        }
    }

    private var isFirstLoad = true
    override fun onPause() {
        super.onPause()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    private fun apiGoodsList() {
        // Without a store id nothing is requested.
        if (storeId.isNullOrEmpty()) {
            return
        }
        // Recommend-pool mode is checked before navType; in search mode it sends null as the type,
        // otherwise navType or 1.
        if (isRecommendPool) {
            vm.getRecommendPoolList(
                page,
                if (isSearchType) null else navType ?: 1,
                searchKey,
            ) {
                setAdapterData(it)
            }
        } else if (navType != null && navType!! == 100) {
            vm.getBatchSyncList(
                page,
                searchKey
            ) {
                setAdapterData(it)
            }
        } else {
            // Any other list uses the store id, the type and all filter state kept in this
            // fragment.
            vm.getGoodsList(
                page,
                storeId,
                navType ?: 1,
                ancestryCategorys,
                goodsTypes,
                stockWarning,
                searchKey = searchKey,
                isSearch = isSearchType
            ) { _, baseRow ->
                setAdapterData(baseRow)
            }
        }
    }

    private fun setAdapterData(data: BaseRow<GoodsBean>?) {
        // The third argument says whether more pages exist, computed as (current ?: 0) < (pages ?:
        // 0): current 2 and pages 3 give true, and null data gives 0 < 0, which is false.
        adapter.loadRecyclerData(
            data?.records,
            page,
            data?.current ?: 0 < (data?.pages ?: 0),
            bind.statusLayout,
            bind.mSmartRefreshLayout
        )
    }

    override fun registerObserver() {
        with(vm) {
            // Mirrors the view model's loading status into the base fragment's loading indicator.
            loadingStatus.observe(this@GoodsListFragment) {
                changeLoading(it)
            }
        }
    }

    companion object {
        /**
         * Writes every argument the delegates read; the keys must stay "type", "alert",
         * "selectedType", "isSearchType" and "isRecommendPool".
         */
        fun newInstance(
            type: Int,
            isStockAlert: Boolean = false,
            selectedType: Boolean = false,
            isSearchType: Boolean = false,
            isRecommendPool:Boolean = false
        ): GoodsListFragment {
            val fragment = GoodsListFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putBoolean("alert", isStockAlert)
            bundle.putBoolean("selectedType", selectedType)
            bundle.putBoolean("isSearchType", isSearchType)
            bundle.putBoolean("isRecommendPool", isRecommendPool)
            fragment.arguments = bundle
            return fragment
        }

        const val BATCH_SYNC = 100
        const val GOODS_ON_SALE = 1
        const val GOODS_SOLD_OUT = 2
        const val GOODS_OFF_SHELF = 3
        const val GOODS_FAILED = 4
        const val GOODS_ON_REVIEW = 5
        const val GOODS_NOT_COMMIT = 6
        const val GOODS_PUBLISH_FALSE = 0
        const val GOODS_PUBLISH_TRUE = 1
    }

    /**
     * Switches the adapter in or out of selection mode, which decides how root_view taps behave.
     */
    override fun setHomestaySet(isSet: Boolean) {
        adapter.setSelectedType(isSet)
    }

    override fun search(key: String, isEmpty: Boolean) {
        // An empty search clears the list without a request and keeps the previous searchKey;
        // otherwise the key is stored and a refresh runs with it, and the keyboard is hidden in
        // both cases.
        if (isEmpty) {
            adapter.setNewInstance(null)
        } else {
            searchKey = key
            bind.mSmartRefreshLayout.autoRefresh()
        }
        SoftKeyUtils.hideSoftKeyboard(requireActivity())
    }

    override fun getSelectedData(): MutableList<GoodsBean> {
        // The selection comes from the isSelected flags toggled in the root_view click handler.
        return adapter.data.filter { it.isSelected }.toMutableList()
    }
}
