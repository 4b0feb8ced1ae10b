/*
 * A RecyclerView that caps its measured height at maxHeight, so its content grows up to the cap
 * and then scrolls inside it.
 */
package com.midevan.nbgys.ui.live_new.live_sdk.ui.msg;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 内容增长到最大高度后开始滚动的列表
 */
public class MaxHeightRecyclerView extends RecyclerView {
    private int maxHeight;

    public MaxHeightRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // A layout manager set by XML attributes is kept; otherwise a vertical LinearLayoutManager
        // is set.
        if (getLayoutManager() == null) setLayoutManager(new LinearLayoutManager(context));
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // With maxHeight 600 the height spec becomes AT_MOST 600, so 400px of rows measures 400
        // and 900px measures 600. A maxHeight of 0 keeps the parent's spec.
        if (maxHeight > 0) heightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, heightSpec);
    }

    /**
     * 是否已滚动到底部
     */
    public boolean isScrollToEnd() {
        return !canScrollVertically(1);
    }

    public void scrollToEnd() {
        Adapter<?> adapter = getAdapter();
        if (adapter != null && adapter.getItemCount() > 0) scrollToPosition(adapter.getItemCount() - 1);
    }
}
