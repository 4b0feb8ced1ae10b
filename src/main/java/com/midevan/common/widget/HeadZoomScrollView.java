/*
 * Extends NestedScrollView so that, while the content is scrolled to the top, dragging down
 * enlarges the first child of the content layout by changing its layout height, and releasing
 * animates it back. The header is found lazily on touch events. The pull state (start point,
 * measured height and layout-param height) is captured when a pull begins and is used both while
 * dragging and for the spring back. Scroll changes are forwarded to an optional listener, and
 * over-scroll is turned off.
 */
package com.midevan.common.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

/**
 * Scroll view whose header (the first view inside its content) grows while the top is pulled
 * down and springs back on release; scroll positions are reported to an OnScrollListener.
 */
public class HeadZoomScrollView extends NestedScrollView {

    public interface OnScrollListener {
        void onScroll(int scrollX, int scrollY, int oldScrollX, int oldScrollY);
    }

    private OnScrollListener onScrollListener;
    private View header;
    /**
     * headerHeight is the measured height when the pull began and is the animation's target.
     * layoutHeight is the layout-param value at that time, such as WRAP_CONTENT, and is restored
     * when the animation ends.
     */
    private int headerHeight, layoutHeight;
    private float startY;
    /**
     * True from the first downward move at scroll position 0 until release, or until the finger
     * moves back to or above its start point.
     */
    private boolean pulling;

    public HeadZoomScrollView(Context context) {
        this(context, null);
    }

    public HeadZoomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Over-scroll is disabled so no edge effect shows alongside the growing header.
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    public void setOnScrollListener(OnScrollListener listener) {
        onScrollListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollListener != null) onScrollListener.onScroll(l, t, oldl, oldt);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The header lookup is retried on every event until the content has a child, since
        // children may be added after construction.
        if (header == null && getChildCount() > 0 && getChildAt(0) instanceof ViewGroup
                && ((ViewGroup) getChildAt(0)).getChildCount() > 0) {
            header = ((ViewGroup) getChildAt(0)).getChildAt(0);
        }
        if (header == null) return super.onTouchEvent(ev);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if (!pulling) {
                    // A pull can only begin while the view is scrolled fully to the top; otherwise
                    // the move scrolls normally.
                    if (getScrollY() != 0) break;
                    pulling = true;
                    startY = ev.getY();
                    headerHeight = header.getHeight();
                    layoutHeight = header.getLayoutParams().height;
                }
                // The header grows by 40% of the finger travel, so 100 px down adds 40 px.
                int dy = (int) ((ev.getY() - startY) * 0.4f);
                // Moving back to or above the start point ends the pull and passes the event on to
                // normal scrolling.
                if (dy <= 0) {
                    pulling = false;
                    break;
                }
                setHeaderHeight(headerHeight + dy);
                // Consuming the event keeps the view from scrolling while the header is stretched.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pulling) {
                    pulling = false;
                    // Animates over 200 ms from the current stretched height back to the height
                    // measured when the pull began.
                    ValueAnimator anim = ValueAnimator.ofInt(header.getHeight(), headerHeight).setDuration(200);
                    // On the final frame the original layout-param height is restored instead of
                    // the measured pixels, so a WRAP_CONTENT or MATCH_PARENT header keeps resizing
                    // with its content afterwards.
                    anim.addUpdateListener(a -> setHeaderHeight(a.getAnimatedFraction() < 1 ? (int) a.getAnimatedValue() : layoutHeight));
                    anim.start();
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void setHeaderHeight(int height) {
        ViewGroup.LayoutParams lp = header.getLayoutParams();
        lp.height = height;
        // Setting the layout params again requests a new layout, so the height change shows.
        header.setLayoutParams(lp);
    }
}
