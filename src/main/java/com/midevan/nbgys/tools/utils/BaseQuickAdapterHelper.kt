/*
 * Swaps a BaseQuickAdapter's empty view between a loading layout and an empty layout; instances
 * are made only through wrap.
 */
package com.midevan.nbgys.tools.utils

import android.content.Context
import android.view.LayoutInflater
import com.chad.library.adapter.base.BaseQuickAdapter
import com.midevan.nbgys.R

/** Shows a loading or an empty view in place of an adapter's empty list. */
class BaseQuickAdapterHelper private constructor(
    private val context: Context,
    private val adapter: BaseQuickAdapter<*, *>
) {
    fun showLoading() {
        // Each call inflates a new layout with no parent and replaces the adapter's current empty
        // view.
        adapter.setEmptyView(LayoutInflater.from(context).inflate(R.layout.status_layout_loading, null))
    }

    fun showEmpty() {
        adapter.setEmptyView(LayoutInflater.from(context).inflate(R.layout.status_layout_empty, null))
    }

    companion object {
        fun wrap(context: Context, adapter: BaseQuickAdapter<*, *>) = BaseQuickAdapterHelper(context, adapter)
    }
}
