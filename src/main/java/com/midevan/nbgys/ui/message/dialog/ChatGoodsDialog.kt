/*
 * Shows a bottom popup that lists either goods (type 0) or orders (any other type) in a
 * pull-to-refresh list, and passes the tapped item to a listener so the caller can send it. The
 * companion show builds the dialog and displays it through XPopup, and onCreate then sets the
 * title and wires up the list. Refresh resets page to 1 and load-more advances it. Both go through
 * apiData, which picks the goods or order request by type. Each response replaces the list on page
 * 1 and appends to it on later pages. setRecyclerView assigns helper before the first request, so
 * the response callbacks can use it.
 */
package com.midevan.nbgys.ui.message.dialog

import android.content.Context
import com.midevan.common.widget.BaseBottomPopupDialog
import com.midevan.nbgys.R
import com.midevan.nbgys.app.AnChuApp
import com.midevan.nbgys.databinding.MessageChatGoodsDialogBinding
import com.midevan.nbgys.entry.store.GoodsBean
import com.midevan.nbgys.entry.store.OrderBean
import com.midevan.nbgys.tools.utils.BaseQuickAdapterHelper
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.init
import com.midevan.nbgys.ui.message.adapter.ChatGoodsAdapter
import com.midevan.nbgys.ui.message.adapter.ChatOrderAdapter
import com.midevan.nbgys.ui.message.mvvm.ChatViewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.XPopupUtils

/**
 * userImIdentify and userId are read only by the order request.
 */
class ChatGoodsDialog(
    context: Context,
    private val type: Int,
    private val userImIdentify: String?,
    private val userId: String? = "",
) : BaseBottomPopupDialog(context) {

    companion object {
        /**
         * Drag, moving up for the keyboard and edit-text autofocus are all off. The caller sets
         * listener on the returned dialog, and the click handlers read it on each tap.
         */
        fun show(
            context: Context,
            type: Int,
            userImIdentify: String? = "",
            userId: String? = "",
        ): ChatGoodsDialog {
            val dialog = ChatGoodsDialog(context, type, userImIdentify, userId)
            XPopup.Builder(context)
                .enableDrag(false)
                .moveUpToKeyboard(false)
                .autoFocusEditText(false)
                .asCustom(dialog)
                .show()
            return dialog
        }
    }

    /**
     * Binds to bottomPopupContainer, so it may only be touched from onCreate onward, once the
     * popup layout exists.
     */
    private val bind by lazy { MessageChatGoodsDialogBinding.bind(bottomPopupContainer) }
    /**
     * Built directly with the application object rather than obtained from a ViewModel provider.
     */
    private val chatVm by lazy { ChatViewModel(AnChuApp.app) }
    private val goodsAdapter by lazy {
        ChatGoodsAdapter().apply {
            // Goods are sent on a click on a child view inside an item, orders on a whole-item
            // click. With listener null, either tap does nothing.
            setOnItemChildClickListener { adapter, _, position ->
                listener?.onSendGoods(this@ChatGoodsDialog, adapter.getItem(position) as GoodsBean)
            }
        }
    }
    private val orderAdapter by lazy {
        ChatOrderAdapter().apply {
            setOnItemClickListener { adapter, _, position ->
                listener?.onSendOrder(this@ChatGoodsDialog, adapter.getItem(position) as OrderBean)
            }
        }
    }

    /**
     * Assigned only in setRecyclerView. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var helper: BaseQuickAdapterHelper
    /**
     * One-based page number that apiData sends with each request.
     */
    private var page = 1

    /**
     * Never assigned in this class, so every goods request is sent with a null keyword.
     */
    private var keyword: String? = null

    override fun onCreate() {
        super.onCreate()
        when (type) {
            0 -> bind.layoutHeader.tvTitle.text = "商品推荐"
            // Types other than 0 and 1 keep the title from the layout.
            1 -> bind.layoutHeader.tvTitle.text = "订单"
        }
        bind.layoutHeader.ivClose.clickNoRepeat { dismiss() }
        setRecyclerView()
    }

    private fun setRecyclerView() {
        bind.mSmartRefreshLayout.init(
            {
                page = 1
                apiData()
            },
            {
                // Advanced before the request, so apiData fetches the next page, e.g. 2 after the
                // first load.
                page++
                apiData()
            }
        )
        when (type) {
            0 -> {
                helper = BaseQuickAdapterHelper.wrap(context, goodsAdapter)
                bind.recyclerView.init(adapter = goodsAdapter)
            }
            else -> {
                helper = BaseQuickAdapterHelper.wrap(context, orderAdapter)
                bind.recyclerView.init(adapter = orderAdapter)
            }
        }
        // The first load calls apiData directly instead of through a refresh, with page still 1,
        // so its result replaces the list.
        helper.showLoading()
        apiData()
    }

    private fun apiData() {
        when (type) {
            0 -> apiGoodsList()
            else -> apiOrderList()
        }
    }

    private fun apiGoodsList() {
        chatVm.goodsList(page, keyword) { row ->
            bind.mSmartRefreshLayout.finishLoadMore()
            bind.mSmartRefreshLayout.finishRefresh()
            // A null row leaves the list and the load-more state unchanged.
            row?.let {
                if (page == 1) goodsAdapter.setNewInstance(row.records)
                else goodsAdapter.addData(row.records)
                // Load-more stays on only while pages remain: current 2 of 3 pages keeps it on,
                // and 3 of 3 turns it off.
                bind.mSmartRefreshLayout.setEnableLoadMore(row.current < row.pages)
            }
            // The empty view appears only when the adapter holds nothing after the response, e.g.
            // a null or empty first page.
            if (goodsAdapter.data.isEmpty()) helper.showEmpty()
        }
    }

    private fun apiOrderList() {
        chatVm.orderList(page, userImIdentify, userId) { row ->
            bind.mSmartRefreshLayout.finishLoadMore()
            bind.mSmartRefreshLayout.finishRefresh()
            row?.let {
                if (page == 1) orderAdapter.setNewInstance(row.records)
                else orderAdapter.addData(row.records)
                bind.mSmartRefreshLayout.setEnableLoadMore(row.current < row.pages)
            }
            if (orderAdapter.data.isEmpty()) helper.showEmpty()
        }
    }

    var listener: OnSendMessageListener? = null

    interface OnSendMessageListener {
        /**
         * 商品推荐
         */
        fun onSendGoods(dialog: ChatGoodsDialog, item: GoodsBean)

        /**
         * 订单推荐
         */
        fun onSendOrder(dialog: ChatGoodsDialog, item: OrderBean)
    }

    /**
     * Caps the popup at 70% of the app height, e.g. 2000 px gives 1400 px.
     */
    override fun getMaxHeight(): Int {
        return (XPopupUtils.getAppHeight(context) * 0.7).toInt()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.message_chat_goods_dialog
    }
}
