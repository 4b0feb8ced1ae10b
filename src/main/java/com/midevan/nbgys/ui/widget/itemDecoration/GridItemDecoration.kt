/*
 * Gives each grid item its offsets so that the horizontal gap between items is split across the
 * left and right sides of neighbouring items. Every item also gets a bottom gap of spacing. Items
 * that fill a whole row only get side margins. Other items get offsets from their column index.
 * When showHorizontalSideSpacing is false, the outer sides of the first and last columns get no
 * padding.
 */
package com.midevan.nbgys.ui.widget.itemDecoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 基于GridLayoutManager的格子间距。网格item 之间的间隔距离为 spacing，由左右两侧的偏移分摊。
 * 每个item底部间距为spacing。
 *
 * @param spanCount 列数
 * @param spacing 格子间距
 * @param showHorizontalSideSpacing 是否显示横向边距
 */
class GridItemDecoration(
    private val spanCount: Int,
    private val spacing: Int,
    private var showHorizontalSideSpacing: Boolean = true
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // This cast throws if the RecyclerView's layout manager is not a GridLayoutManager.
        val lp = view.layoutParams as GridLayoutManager.LayoutParams
        if (lp.spanSize == spanCount) {
            // 占满一行的item只设置两侧边距
            outRect.left = if (showHorizontalSideSpacing) spacing else 0
            outRect.right = if (showHorizontalSideSpacing) spacing else 0
        } else {
            val column = lp.spanIndex % spanCount // 列索引
            if (showHorizontalSideSpacing) {
                // Integer division truncates here. Example with spanCount 3 and spacing 30: column
                // 0 gets 30/10, column 1 gets 20/20 and column 2 gets 10/30. Each inner gap is
                // then 10+20=30, and both edges keep 30.
                outRect.left = spacing - column * spacing / spanCount
                outRect.right = (column + 1) * spacing / spanCount
            } else {
                if (column == 0) {
                    outRect.left = 0
                    // Example with spanCount 3 and spacing 30: column 0 gets right 20, the middle
                    // column gets 10 on each side and the last column gets left 20. Each inner gap
                    // then adds up to 30.
                    outRect.right = (spacing * (2.0f / 3.0f)).toInt()
                } else if (column == spanCount - 1) {
                    outRect.left = (spacing * (2.0f / 3.0f)).toInt()
                    outRect.right = 0
                } else {
                    outRect.left = (spacing * (1.0f / 3.0f)).toInt()
                    outRect.right = (spacing * (1.0f / 3.0f)).toInt()
                }
            }
        }

        outRect.bottom = spacing
    }

}
