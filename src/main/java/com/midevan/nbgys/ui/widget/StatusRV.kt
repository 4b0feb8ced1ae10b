/*
 * A status container that switches between loading, empty and data views around a RecyclerView
 * driven by a BaseQuickAdapter, and manages paging with an optional SmartRefreshLayout. Callers
 * configure it through the chained setters, then call init to install the status views and the
 * list as the data view. Pull-to-refresh and load-more events set currentRefreshState before they
 * reach the listeners. loadCompleteWithData then reads that state to choose between replacing and
 * appending rows, to pick which indicator to finish, and to decide whether further pages may load.
 */
package com.midevan.nbgys.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.nbgys.R
import com.lishang.library.statuslayout.StatusLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * Desc： 自定义的状态Layout，管理SmartRefreshLayout 的分页刷新逻辑，可直接使用调用状态管理
 */
class StatusRV : StatusLayout {
    private var statusBg: Drawable? = null
    private var recycleView: RecyclerView? = null
    private var _emptyView: View? = null
    private var _loadingView: View? = null
    private var refreshComponent: SmartRefreshLayout? = null
    private var refreshListener: RefreshListener? = null
    private var loadMoreListener: LoadMoreListener? = null
    /**
     * Stays INIT until a refresh or load-more event; loading() resets it to INIT.
     */
    private var currentRefreshState = RefreshState.INIT

    /**
     * A page with fewer items than this disables load-more.
     */
    private var minPageNum = 10 //默认每页最少数量
    private var pageCount = 20 //每页获取数量

    /**
     * Like the other view setters, this only stores the view; init is what applies it, so call it
     * before init.
     */
    fun setCustomEmptyView(view: View): StatusRV {
        this._emptyView = view
        return this
    }

    fun setMinPageNum(num: Int): StatusRV {
        minPageNum = num
        return this
    }

    fun setCustomLoadingView(view: View): StatusRV {
        this._loadingView = view
        return this
    }

    fun setCustomRecycleView(view: RecyclerView): StatusRV {
        recycleView = view
        return this
    }

    fun setStatusViewBackground(background: Drawable): StatusRV {
        statusBg = background
        return this
    }

    fun <T, VH : BaseViewHolder> setAdapter(adapter: BaseQuickAdapter<T, VH>): StatusRV {
        // Creates the list on demand and writes the field, so calling setAdapter before init makes
        // init reuse this same list and adapter.
        if (recycleView == null) {
            recycleView = RecyclerView(context)
        }
        recycleView?.adapter = adapter
        return this
    }

    fun getRecyclerView(): RecyclerView? {
        return recycleView
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * 初始化控件与视图的设置
     */
    fun init(layoutManager: RecyclerView.LayoutManager? = null) {
        // Without a given layout manager, a default vertical LinearLayoutManager is used.
        val manage = layoutManager ?: LinearLayoutManager(context)
        if (_emptyView == null) {
            setEmptyView(R.layout.status_layout_empty)
        } else {
            setEmptyView(_emptyView)
        }
        if (_loadingView == null) {
            setLoadingView(R.layout.status_layout_loading)
        } else {
            setLoadingView(_loadingView)
        }
        // The background is applied to both status views only after they have been installed just
        // above.
        statusBg?.let {
            loadingView!!.background = it
            emptyView!!.background = it
        }
        // 未设置自定义列表时使用临时创建的列表，不写回字段
        (recycleView ?: RecyclerView(context)).let {
            it.layoutManager = manage
            // MATCH_PARENT on both axes makes the list fill this layout once it becomes the data
            // view.
            it.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            dataView = it
        }
    }

    /**
     * 结束刷新并显示空状态
     */
    private fun loadingEmpty() {
        // Stops any running refresh indicator first, then swaps the visible status.
        finishStatus()
        showStatus(Status.EMPTY)
    }

    /**
     * 进行初始加载态
     */
    fun loading() {
        currentRefreshState = RefreshState.INIT
        showStatus(Status.LOADING)
    }

    private fun finishStatus() {
        refreshComponent?.let {
            // Only the indicator matching the current event is finished; INIT started none, so
            // nothing is stopped.
            when (currentRefreshState) {
                RefreshState.REFRESH -> {
                    it.finishRefresh()
                }
                RefreshState.LOADING_MORE -> {
                    it.finishLoadMore()
                }
                else -> {}
            }
        }
    }

    private fun loadComplete() {
        finishStatus()
        showStatus(Status.DATA)
    }

    fun <T> loadCompleteWithData(data: List<T>) {
        // Unchecked cast: the adapter's item type must match T, and init or setAdapter must have
        // set the list first.
        val adapter = (recycleView!!.adapter as BaseQuickAdapter<T, *>)
        // INIT and REFRESH replace the rows with a mutable copy of data; LOADING_MORE appends to
        // the existing rows.
        if (currentRefreshState == RefreshState.INIT
            || currentRefreshState == RefreshState.REFRESH
        ) {
            adapter.setNewInstance(data.toMutableList())
        } else {
            adapter.addData(data)
        }
        // Load-more stays on only when this page and the running total both reach minPageNum: with
        // 10, a page of 8 disables it, while a refresh returning 12 enables it.
        refreshComponent?.setEnableLoadMore(
            data.size >= minPageNum
                    && adapter.data.size >= minPageNum
        )
        // Emptiness is judged on the whole adapter, so an empty later page keeps the data view
        // while earlier rows remain.
        if (adapter.data.isEmpty()) {
            loadingEmpty()
        } else {
            loadComplete()
        }
    }

    fun getStatus(): RefreshState {
        return currentRefreshState
    }

    fun setWithRefreshComponent(refreshComponent: SmartRefreshLayout): StatusRV {
        this.refreshComponent = refreshComponent
        refreshComponent.apply {
            // The state is set before the listener runs, so a loadCompleteWithData call made in
            // response sees REFRESH.
            setOnRefreshListener {
                currentRefreshState = RefreshState.REFRESH
                refreshListener?.refreshFun(it)
            }
            setOnLoadMoreListener {
                currentRefreshState = RefreshState.LOADING_MORE
                loadMoreListener?.loadMoreFun(it)
            }
        }
        return this
    }

    /**
     * 下拉刷新的回调
     */
    fun interface RefreshListener {
        fun refreshFun(refreshLayout: RefreshLayout)
    }

    /**
     * 加载更多的回调
     */
    fun interface LoadMoreListener {
        fun loadMoreFun(refreshLayout: RefreshLayout)
    }

    fun setonRefreshListener(listener: RefreshListener): StatusRV {
        refreshListener = listener
        return this
    }

    fun setonLoadMoreListener(listener: LoadMoreListener): StatusRV {
        loadMoreListener = listener
        return this
    }

    enum class RefreshState {
        REFRESH, LOADING_MORE, INIT
    }

}
