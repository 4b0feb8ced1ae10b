package com.midevan.nbgys.ui.widget.itemDecoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Gaps for a vertical StaggeredGridLayoutManager: [spacing] at both sides and between columns
 * (split between neighbours), above the first row and below every item.
 */
class StaggeredGridItemDecoration(
    private val spanCount: Int,
    private val spacing: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val lp = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
        if (lp.isFullSpan) {
            outRect.left = spacing
            outRect.right = spacing
        } else {
            val column = lp.spanIndex
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount
        }
        if (parent.getChildAdapterPosition(view) in 0 until spanCount) outRect.top = spacing
        outRect.bottom = spacing
    }
}
