/*
 * Screen that searches orders by one chosen field and shows the results in a paged list with
 * pull-to-refresh and load-more. The user picks a search dimension in a dialog and types a
 * keyword. A search can start from the search button, the keyboard's search action, a refresh, a
 * load-more or the status layout's retry, and every one of these calls doSearch. doSearch asks
 * StoreViewModel for a page and puts the result into the adapter. The isSearching flag is cleared
 * only when pageStatus emits, so each request must end with a status update or later searches stay
 * blocked.
 */
package com.midevan.nbgys.ui.order.activity

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.midevan.common.utils.ShapeCreator
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseActivity
import com.midevan.nbgys.databinding.ActivityOrderSearchBinding
import com.midevan.nbgys.entry.store.OrderBean
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.color
import com.midevan.nbgys.tools.utils.ext.init
import com.midevan.nbgys.tools.utils.ext.loadOrAddData
import com.midevan.nbgys.ui.order.adapter.OrderAdapter
import com.midevan.nbgys.ui.order.dialog.OrderSearchConditionDialog
import com.midevan.nbgys.ui.store.mvvm.StoreViewModel
import com.lishang.library.statuslayout.StatusLayout

class OrderSearchNewActivity : BaseActivity() {
    internal val bind by lazy { ActivityOrderSearchBinding.bind(contentView) }

    private val storeViewModel by viewModels<StoreViewModel>()
    private val adapter by lazy {
        OrderAdapter(0)
    }

    //搜索类型 1手机号，2商品名称 3订单编号 4快递单号
    internal var searchType = 1

    //搜索关键词
    private var keyword = ""

    //是否正在搜索
    private var isSearching = false

    override fun isShowTitleBar(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_order_search
    }

    override fun initData() {
    }

    override fun initView() {


        bind.backIv.clickNoRepeat {
            finish()
        }

        ShapeCreator.create().setCornerRadius(12f).setSolidColor(color(R.color.white, this)).into(bind.llSearch)
        bind.tvSearchDimension.clickNoRepeat {
            // The dialog opens below the search bar with the current type preselected, and the
            // callback receives the newly chosen type.
            OrderSearchConditionDialog.show(this, bind.llSearch, 0, searchType) { onSelectType ->

                searchType = onSelectType

                when (onSelectType) {
                    1 -> bind.tvSearchDimension.text = "手机号"
                    2 -> bind.tvSearchDimension.text = "商品名称"
                    3 -> bind.tvSearchDimension.text = "订单编号"
                    4 -> bind.tvSearchDimension.text = "快递单号"
                }

                // The box is cleared before searching, so changing the dimension runs a new
                // first-page search with an empty keyword.
                bind.orderSearch.setText("")
                doSearch(true)
            }
        }

        bind.btnSearch.clickNoRepeat {
            doSearch(true)
        }

        bind.orderSearch.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                doSearch(true)
                KeyboardUtils.hideSoftInput(v)
                true
            } else false
        }

        bind.mSmartRefreshLayout.init({
            doSearch(true)
        }, {

            doSearch(false)

        })

        bind.slStatus.init(bind.recyclerView) {

            doSearch(true)

        }

        bind.recyclerView.init(
            LinearLayoutManager(this),
            adapter,
            12
        )


        adapter.setOnItemClickListener { adapter, _, position ->
            val bundle = Bundle().apply {
                // Each item is cast to OrderBean, and only its order id is passed to the details
                // screen, under the key "orderId".
                putString("orderId", (adapter.getItem(position) as OrderBean).tradeOrderVo.orderId)
            }
            startActivity(OrderDetailsActivity::class.java, bundle)
        }

        adapter.bindClickEvents(this, storeViewModel)

    }

    private fun doSearch(isRefresh: Boolean) {

        // Drops any call made while a request is still in flight, for example a load-more that
        // fires during a refresh.
        if(isSearching){
            return
        }

        // Only a refresh reads the text box. Load-more keeps the keyword from the last refresh, so
        // edits typed since then do not change the later pages.
        if(isRefresh){
            keyword = bind.orderSearch.text.toString()
        }

        isSearching = true

        var phone: String? = null
        var goodName: String? = null
        var orderNo: String? = null
        var expressNo: String? = null

        // Exactly one of the four parameters gets the keyword, and the others stay null. With
        // searchType 3 and keyword "A1", only orderNo is "A1". A type outside 1 to 4 leaves all
        // four null.
        when (searchType) {
            1 -> {  //手机号
                phone = keyword
            }
            2 -> {  //商品名称
                goodName = keyword
            }
            3 -> {  //订单编号
                orderNo = keyword
            }
            4 -> { //快递单号
                expressNo = keyword
            }
        }

        // The callback passes the view model's page number, so the adapter can tell a first page,
        // which replaces the data, from a later page, which is appended.
        storeViewModel.searchOrderList(isRefresh, phone, goodName, orderNo, expressNo) {
            adapter.loadOrAddData(
                it,
                storeViewModel.searchOrderPageNum,
                bind.mSmartRefreshLayout,
            )
        }



    }

    override fun registerObserver() {
        super.registerObserver()

        storeViewModel.pageStatus.observe(this) {

            // Every status, error included, unblocks doSearch.
            isSearching = false

            //结束刷新
            bind.mSmartRefreshLayout.finishRefresh()

            //状态
            bind.slStatus.showStatus(it)

            // On error the load-more footer is ended as failed, so the user can pull again.
            if (it == StatusLayout.Status.ERROR) {
                bind.mSmartRefreshLayout.finishLoadMore(false)
            }
        }
    }
}
