/*
 * Searches supply orders by one chosen field and shows the results as a paged, refreshable list.
 * initView wires the back button, the dimension picker, the search button, the keyboard search
 * key, pull-to-refresh, load-more and the status layout's retry, and most of these call doSearch.
 * doSearch reads the keyword, puts it into one filter based on searchType and asks SupplyViewModel
 * for a page. The request's callback hands the rows to the adapter. registerObserver ends each
 * search when vm.pageStatus emits, clearing the isSearching guard and updating the refresh and
 * status views.
 */
package com.midevan.nbgys.ui.supply.activity

import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.midevan.common.utils.ShapeCreator
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseActivity
import com.midevan.nbgys.databinding.ActivityOrderSearchBinding
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.color
import com.midevan.nbgys.tools.utils.ext.init
import com.midevan.nbgys.tools.utils.ext.loadOrAddData
import com.midevan.nbgys.tools.utils.ext.setOnItemClickNoRepeat
import com.midevan.nbgys.ui.order.dialog.OrderSearchConditionDialog
import com.midevan.nbgys.ui.supply.adapter.SupplyListAdapter
import com.midevan.nbgys.ui.supply.data.SupplyListBean
import com.midevan.nbgys.ui.supply.mvvm.SupplyViewModel
import com.lishang.library.statuslayout.StatusLayout

class SupplySearchActivity : BaseActivity() {

    private val bind: ActivityOrderSearchBinding by lazy {
        ActivityOrderSearchBinding.bind(contentView)
    }

    private val vm: SupplyViewModel by viewModels()

    private val adapter: SupplyListAdapter by lazy { SupplyListAdapter() }

    //默认 1：手机号码; 2：商品名称; 3：订货单号; 4：快递单号
    private var searchType: Int = 1

    /**
     * Only replaced on a refresh, so load-more pages keep querying the term the first page used
     * even if the field was edited since.
     */
    private var keyword: String = ""

    /**
     * Set when a request starts and cleared on an empty keyword or when pageStatus emits, so
     * triggers arriving while a request is in flight are dropped.
     */
    private var isSearching = false

    override fun getLayoutId(): Int = R.layout.activity_order_search

    override fun isShowTitleBar(): Boolean = false

    override fun initView() {
        bind.backIv.clickNoRepeat {
            finish()
        }
        ShapeCreator.create()
            .setCornerRadius(12f)
            .setSolidColor(color(R.color.white, this@SupplySearchActivity))
            .into(bind.llSearch)
        bind.orderSearch.hint = "搜索订货单"
        bind.tvSearchDimension.clickNoRepeat {
            OrderSearchConditionDialog.show(
                this, bind.llSearch, 1, searchType
            ) { type ->
                searchType = type
                // A type outside 1–4 keeps the previous label while still updating searchType.
                when (type) {
                    1 -> bind.tvSearchDimension.text = "手机号"
                    2 -> bind.tvSearchDimension.text = "商品名称"
                    3 -> bind.tvSearchDimension.text = "订货单号"
                    4 -> bind.tvSearchDimension.text = "快递单号"
                }
                // The field is cleared first, so the following doSearch reads an empty keyword and
                // shows the empty-input toast instead of querying.
                bind.orderSearch.setText("")
                doSearch()
            }
        }
        bind.btnSearch.clickNoRepeat {
            doSearch()
        }
        // Returning true consumes only the search action; any other editor action falls through to
        // default handling.
        bind.orderSearch.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                doSearch()
                KeyboardUtils.hideSoftInput(v)
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        // The first lambda handles refresh and re-reads the field; the second handles load-more
        // and reuses the stored keyword.
        bind.mSmartRefreshLayout.init({
            doSearch()
        }, {
            doSearch(false)
        })

        bind.slStatus.init(bind.recyclerView) {
            doSearch()
        }
        bind.recyclerView.init(
            LinearLayoutManager(this),
            adapter,
            12
        )

        adapter.setOnItemClickNoRepeat { adapter, _, position ->
            val item = adapter.getItem(position) as SupplyListBean
            SupplyDetailActivity.go(this, item.id)
        }

         adapter.bindClickEvents(this, vm)
    }

    override fun initData() {

    }

    override fun registerObserver() {
        super.registerObserver()
        // Every emission ends the current search. On ERROR, load-more is also finished as failed;
        // for other statuses load-more is not finished here.
        vm.pageStatus.observe(this) {
            isSearching = false
            bind.mSmartRefreshLayout.finishRefresh()
            bind.slStatus.showStatus(it)
            if (it == StatusLayout.Status.ERROR) {
                bind.mSmartRefreshLayout.finishLoadMore(false)
            }
        }
    }

    private fun doSearch(isRefresh: Boolean = true) {
        if (isSearching) return
        isSearching = true
        if (isRefresh) {
            keyword = bind.orderSearch.text.toString()
        }
        if (keyword.isEmpty()) {
            ToastUtils.showShort("请输入搜索内容")
            isSearching = false
            return
        }
        var mobile: String? = null
        var productName: String? = null
        var orderNo: String? = null
        // Exactly one filter takes the keyword, e.g. searchType 2 with "abc" sends productName
        // "abc" with mobile and orderNo null; types other than 1–3 leave all three null.
        when (searchType) {
            1 -> {
                mobile = keyword
            }
            2 -> {
                productName = keyword
            }
            3 -> {
                orderNo = keyword
            }
        }
        // The callback passes the loaded rows, the view model's searchOrderPageNum and the refresh
        // layout to loadOrAddData.
        vm.searchSupplyList(isRefresh, 0, productName, orderNo, mobile) {
            adapter.loadOrAddData(
                it,
                vm.searchOrderPageNum,
                bind.mSmartRefreshLayout
            )
        }
    }

}
