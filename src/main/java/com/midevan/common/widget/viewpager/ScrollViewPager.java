/*
 * A ViewPager whose swiping can be switched off: while scrollEnabled is false, touch events are
 * neither intercepted nor handled, and setCurrentItem jumps to the page without the smooth-scroll
 * animation. The flag starts false, so a new instance ignores swipes until setScrollEnabled(true)
 * is called.
 */
package com.midevan.common.widget.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class ScrollViewPager extends ViewPager {

    /**
     * viewPager是否可以滚动
     */
    private boolean scrollEnabled;

    public ScrollViewPager(Context context) {
        this(context, null);
    }

    public ScrollViewPager(Context context, AttributeSet atts) {
        super(context, atts);
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    public boolean isScrollEnabled() {
        return scrollEnabled;
    }

    /**
     * 屏蔽滑动
     *
     * @param item 触发的视图的item下标
     */
    @Override
    public void setCurrentItem(int item) {
        if (isScrollEnabled()) {
            super.setCurrentItem(item);
        } else {
            setCurrentItem(item, false);
        }
    }

    /**
     * @return 如果 ScrollEnable 为 false ，不拦截事件
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!scrollEnabled) {
            return false;
        } else {
            return super.onInterceptTouchEvent(ev);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false leaves the touch unconsumed, so parent views can handle it instead.
        if (!scrollEnabled) {
            return false;
        } else {
            return super.onTouchEvent(ev);
        }
    }
}
