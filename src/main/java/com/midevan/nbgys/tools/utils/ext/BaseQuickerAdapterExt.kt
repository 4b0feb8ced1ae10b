/*
 * Loads one page of results into a BaseQuickAdapter: a page at or below startPageIndex replaces
 * the list, and a later page is appended. It then tells the SmartRefreshLayout, or, when none is
 * given, the adapter's load-more module, whether another page may follow. A page counts as full
 * only when its size equals requirePageSize. Any other size is treated as the last page.
 */
package com.midevan.nbgys.tools.utils.ext

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 加载或追加数据
 * @param dataList List<T>
 * @param currentPageIndex Int
 * @param smartRefreshLayout SmartRefreshLayout?
 * @param startPageIndex Int 起始页，默认从1开始
 * @param requirePageSize Int 接口请求的每页显示个数
 * @param dataSize Int? 通常与接口请求的每页显示个数相同，但有时接口设定只返回不满每页显示的个数，此时为了区分是否没有下一页，所以要传入接口实际下发的数据量
 */
fun <T> BaseQuickAdapter<T, BaseViewHolder>.loadOrAddData(
    dataList: List<T>,
    currentPageIndex: Int,
    smartRefreshLayout: SmartRefreshLayout? = null,
    useLoadMoreModule:Boolean = false,
    showBottomStatus:Boolean = true,
    startPageIndex: Int = 1,
    requirePageSize: Int = 10,
    dataSize: Int? = null
) {
    // Any index at or below startPageIndex counts as a refresh, so 0 and 1 both reset the list
    // when the start is 1.
    if (currentPageIndex <= startPageIndex) {
        setNewInstance(dataList.toMutableList())
    } else {
        // 已加载的页数与当前页相同时不再追加
        if (data.size != 0 && (if (data.size % requirePageSize == 0) data.size / requirePageSize else (data.size / requirePageSize) + 1) == currentPageIndex) {
            // The ceiling of data.size / requirePageSize gives the pages already held. For
            // example, 25 items at size 10 make 3 pages, so a second request for page 3 only ends
            // the load-more and appends nothing.
            smartRefreshLayout?.finishLoadMore()
            return
        }
        this.addData(dataList)
    }
    smartRefreshLayout?.run {
        // dataSize overrides the count, so a trimmed list with dataSize 10 still counts as a full
        // page.
        val listSize = dataSize ?: dataList.size
        if (listSize == requirePageSize)
            smartRefreshLayout.finishLoadMore()
        else smartRefreshLayout.finishLoadMoreWithNoMoreData()
    } ?: run {
        // Without a layout, the load-more module is touched only when useLoadMoreModule is true.
        // loadMoreEnd receives !showBottomStatus as its gone flag, so showBottomStatus = false
        // hides the end footer.
        if (useLoadMoreModule) {
            val listSize = dataSize ?: dataList.size
            if (listSize == requirePageSize)
                this.loadMoreModule.loadMoreComplete()
            else this.loadMoreModule.loadMoreEnd(!showBottomStatus)
        }
    }
}
