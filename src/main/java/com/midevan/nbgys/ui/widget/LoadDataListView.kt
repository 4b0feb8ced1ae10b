/*
 * Configuration is chained through the set and buildSuspend methods. These must run before any
 * load, because load returns silently while the view model or the loader is missing.
 * Pull-to-refresh, load-more and the status layout's retry all go through load. load cancels the
 * previous job, so only the newest request updates the adapter, and page remembers the last page
 * that loaded.
 */
package com.midevan.nbgys.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lishang.library.statuslayout.StatusLayout
import com.midevan.nbgys.base.BaseViewModel
import com.midevan.nbgys.databinding.LayoutLoadDataListviewBinding
import com.midevan.nbgys.tools.utils.ext.init
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * A paged list: pull to refresh loads page 1, load more the next page. A page shorter than the
 * page size ends the list. An empty list shows the empty status, a failed first page the error
 * status. Pages are loaded in the view model's scope; its exception handler reports failures.
 */
class LoadDataListView<T> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private val bind = LayoutLoadDataListviewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Page size sent to the loader; 20 unless setPageSize changes it.
     */
    private var pageSize = 20
    /**
     * The last page that loaded successfully. It changes only on success, so a failed load-more
     * asks for the same page again.
     */
    private var page = 1
    private var vm: ViewModel? = null
    private var loader: (suspend (CoroutineScope, Int, Int) -> List<T>?)? = null
    private var afterLoad: (() -> Unit)? = null
    /**
     * The running load. It is cancelled before each new one, so an older response cannot overwrite
     * a newer list.
     */
    private var job: Job? = null
    private var quickAdapter: BaseQuickAdapter<T, *>? = null

    var layoutManager: RecyclerView.LayoutManager?
        @JvmName("layoutManager") get() = bind.recyclerView.layoutManager
        /**
         * Renamed on the JVM because the default setter, setLayoutManager(LayoutManager), would
         * clash with the chaining setLayoutManager below.
         */
        @JvmName("layoutManager") set(value) {
            bind.recyclerView.layoutManager = value
        }

    var adapter: BaseQuickAdapter<T, *>?
        @JvmName("adapter") get() = quickAdapter
        /**
         * Renamed on the JVM for the same reason: the default setter would clash with the chaining
         * setAdapter. It also keeps the typed adapter in quickAdapter for the load code.
         */
        @JvmName("adapter") set(value) {
            quickAdapter = value
            bind.recyclerView.adapter = value
        }

    init {
        // The status layout's retry reloads page 1 without showing the loading status.
        bind.statusLayout.init(bind.recyclerView) { loadData() }
        bind.refreshLayout.setOnRefreshListener { load(1) }
        // Load-more asks for the page after the last one that loaded.
        bind.refreshLayout.setOnLoadMoreListener { load(page + 1) }
    }

    fun setLayoutManager(layoutManager: RecyclerView.LayoutManager) = apply { this.layoutManager = layoutManager }

    fun setAdapter(adapter: BaseQuickAdapter<T, *>) = apply { this.adapter = adapter }

    fun addItemDecoration(decoration: RecyclerView.ItemDecoration) = apply { bind.recyclerView.addItemDecoration(decoration) }

    fun setPageSize(size: Int) = apply { pageSize = size }

    fun setEnableRefresh(enable: Boolean) = apply { bind.refreshLayout.setEnableRefresh(enable) }

    fun setEmptyView(view: View) = apply { bind.statusLayout.setEmptyView(view) }

    /** Runs after every successful load. */
    fun setAfterLoadListener(listener: () -> Unit) = apply { afterLoad = listener }

    /**
     * Adapts a loader that has no use for the coroutine scope to the three-argument form.
     */
    fun buildSuspend(vm: ViewModel, loader: suspend (page: Int, size: Int) -> List<T>?) =
        buildSuspend(vm) { _, page, size -> loader(page, size) }

    fun buildSuspend(vm: ViewModel, loader: suspend (scope: CoroutineScope, page: Int, size: Int) -> List<T>?) = apply {
        this.vm = vm
        this.loader = loader
    }

    /** One load gives the whole list; there is no load more. */
    fun buildSuspendNoPager(vm: ViewModel, loader: suspend () -> List<T>?) = apply {
        // Load-more is switched off and the page arguments are ignored, so every refresh reloads
        // the whole list.
        bind.refreshLayout.setEnableLoadMore(false)
        buildSuspend(vm) { _, _, _ -> loader() }
    }

    /** Loads page 1 again; [showLoading] shows the loading status until it arrives. */
    fun loadData(showLoading: Boolean = false) {
        if (showLoading) bind.statusLayout.showStatus(StatusLayout.Status.LOADING)
        load(1)
    }

    private fun load(target: Int) {
        // Nothing happens until a buildSuspend variant has set both the view model and the loader.
        val model = vm ?: return
        val run = loader ?: return
        job?.cancel()
        job = model.viewModelScope.launch {
            val refresh = bind.refreshLayout
            val data = try {
                run(this, target, pageSize).orEmpty()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                if (target == 1) refresh.finishRefresh(false) else refresh.finishLoadMore(false)
                // The error status appears only when nothing is listed yet; a failed refresh or
                // load-more over existing items keeps them on screen.
                if (quickAdapter?.data.isNullOrEmpty()) bind.statusLayout.showStatus(StatusLayout.Status.ERROR)
                (model as? BaseViewModel)?.exceptionHandler?.handleException(coroutineContext, e)
                return@launch
            }
            // Only reached on success; page is updated before the data is applied.
            page = target
            if (target == 1) {
                quickAdapter?.setList(data)
                refresh.finishRefresh()
            } else {
                quickAdapter?.addData(data)
                refresh.finishLoadMore()
            }
            // With pageSize 20, a page of 20 items keeps load-more open and a page of 7 closes it.
            // A last page of exactly 20 therefore needs one more, empty, load before the list
            // ends.
            refresh.setNoMoreData(data.size < pageSize)
            // Decided from the adapter's whole list, not from this page, so an empty load-more
            // page still shows DATA.
            bind.statusLayout.showStatus(
                if (quickAdapter?.data.isNullOrEmpty()) StatusLayout.Status.EMPTY else StatusLayout.Status.DATA
            )
            afterLoad?.invoke()
        }
    }
}
