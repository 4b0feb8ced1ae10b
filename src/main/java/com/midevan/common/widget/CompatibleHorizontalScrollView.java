/*
 * A horizontal scroll view that forwards every scroll-offset change to one optional listener. It
 * passes itself along with the new and old offsets, so a single listener can serve several views.
 */
package com.midevan.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * 水平滚动view（包含滚动距离监听事件）
 */
public class CompatibleHorizontalScrollView extends HorizontalScrollView {


    public CompatibleHorizontalScrollView(Context context) {
        super(context);
    }

    public CompatibleHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CompatibleHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only one listener is held. Setting another replaces it, and null stops forwarding.
     */
    private ScrollViewListener scrollViewListener = null;

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    public interface ScrollViewListener {
        void onScrollChanged(CompatibleHorizontalScrollView scrollView, int x, int y, int oldX, int oldY);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Super runs first, so the view's own scroll handling finishes before the listener is
        // told.
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }

}
