/*
 * Holds a RecyclerView item decoration that spaces items by adding an offset on their leading
 * edge. The dp values are converted to pixels once, at construction.
 */
package com.midevan.common.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ItemDecoration {

    /**
     * Space before each item along the list's direction (dp): firstMargin before the first item,
     * itemMargin before every other one.
     */
    public static class MarginItemDecoration extends RecyclerView.ItemDecoration {
        private final int itemMargin, firstMargin;

        public MarginItemDecoration(Context context) {
            // Defaults: 10 dp between items and none before the first.
            this(context, 10, 0);
        }

        public MarginItemDecoration(Context context, int itemMargin, int firstMargin) {
            float density = context.getResources().getDisplayMetrics().density;
            // Rounded to the nearest pixel: 10 dp at density 2.75 is 27.5, giving 28.
            this.itemMargin = (int) (itemMargin * density + 0.5f);
            this.firstMargin = (int) (firstMargin * density + 0.5f);
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // Adapter position 0 is the first item. A view being removed can report NO_POSITION
            // (-1) and then gets itemMargin.
            int margin = parent.getChildAdapterPosition(view) == 0 ? firstMargin : itemMargin;
            RecyclerView.LayoutManager lm = parent.getLayoutManager();
            // Only a horizontal LinearLayoutManager, or a subclass such as a horizontal grid,
            // offsets the left edge; every other list offsets the top.
            if (lm instanceof LinearLayoutManager && ((LinearLayoutManager) lm).getOrientation() == RecyclerView.HORIZONTAL)
                outRect.left = margin;
            else outRect.top = margin;
        }
    }
}
