package com.midevan.nbgys.ui.widget.itemDecoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Vertical list gaps: [space] between items, [edge] above the first and below the last item.
 * A non-zero [color] paints the gaps between items (a divider line when space is 1).
 */
class LinearItemDecoration(
    private val space: Int,
    private val edge: Int = space,
    private val color: Int = 0
) : RecyclerView.ItemDecoration() {
    private val paint = Paint().apply { color = this@LinearItemDecoration.color }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        outRect.top = if (position == 0) edge else space
        if (position == state.itemCount - 1) outRect.bottom = edge
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (color == 0) return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (parent.getChildAdapterPosition(child) <= 0) continue
            val bottom = child.top - (child.layoutParams as RecyclerView.LayoutParams).topMargin
            c.drawRect(parent.paddingLeft.toFloat(), (bottom - space).toFloat(),
                (parent.width - parent.paddingRight).toFloat(), bottom.toFloat(), paint)
        }
    }
}
