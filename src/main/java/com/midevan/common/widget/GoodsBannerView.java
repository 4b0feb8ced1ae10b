/*
 * Hosts a ViewPager that fills the view, plus an optional tip view placed to its right, outside
 * the visible area. A BannerAdapter supplies the page count and fills a new FrameLayout for each
 * page; setAdapter binds it so that notifyChange can rebuild the pager. On the last page, a
 * leftward drag is taken away from the pager. This view then scrolls itself by a third of the drag
 * to reveal the tip, tells the listener whether the tip is past two-thirds revealed, and snaps
 * back on release. Page selections are passed on together with the total count.
 */
package com.midevan.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * 轮播组件
 *
 * 流程：
 * 1.实例化adapter，并绑定整个轮播组件view
 * 2.通过getItemCount获取Item数量，并对viewPager赋值
 * 3.viewPager的每一个item通过bindImageView为其绑定对应的View
 * */

public class GoodsBannerView extends ViewGroup {

    private static final String TAG = "GoodsBannerView";
    /**
     * Raw screen coordinates of the last ACTION_DOWN, used as the origin for the interception test
     * and for the scroll distance.
     */
    float scrollDownX;
    float scrollDownY;

    ViewPager viewPager;
    BannerAdapter adapter;

    View tipView;

    OnGoodsBannerListener listener;
    /**
     * One-shot: cleared the next time the pager becomes idle.
     */
    OnViewPagerScrollListener scrollListener;

    public GoodsBannerView(Context context) {
        super(context);
    }

    public GoodsBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GoodsBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        viewPager = new ViewPager(getContext());
        viewPager.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (listener != null) {
                    // Forwards each selected page together with the adapter's current count.
                    listener.onPageChange(position, adapter.getItemCount());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    if (scrollListener != null) {
                        scrollListener.onViewPagerScrollEnd();
                    }
                    // Clearing it makes each registered listener fire for only one scroll end.
                    scrollListener = null;
                }
            }
        });
        addView(viewPager);
    }

    public void setAdapter(BannerAdapter adapter) {
        this.adapter = adapter;
        adapter.bindBannerView(this);
        // A new PagerAdapter is created on every call, so the pager rebuilds all its pages;
        // notifyChange relies on this.
        viewPager.setAdapter(new ImageAdapter());
        if (listener != null) {
            // Reports page 0 right away, so a page indicator can start from the first page.
            listener.onPageChange(0, adapter.getItemCount());
        }
    }

    public void setTipView(int layoutId) {
        setTipView(LayoutInflater.from(getContext()).inflate(layoutId, this, false));
    }

    public void setTipView(View view) {
        if (tipView != null) {
            removeView(tipView);
        }
        tipView = view;
        // Default parameters are assigned when the view has none, and they are then copied into a
        // new instance before the view is added.
        if (tipView.getLayoutParams() == null) {
            tipView.setLayoutParams(generateDefaultLayoutParams());
        }
        LayoutParams lp = new LayoutParams(tipView.getLayoutParams());
        addView(tipView, lp);
    }

    public void setOnGoodsBannerListener(OnGoodsBannerListener listener) {
        this.listener = listener;
    }

    public void setOnViewPagerScrollListener(OnViewPagerScrollListener listener) {
        this.scrollListener = listener;
    }

    /**
     * 适配器必须继承此父类重写getItemCount中Item的数量，
     * 和bindImageView中对每个item进行赋值填充
     */
    public static abstract class BannerAdapter {

        private GoodsBannerView bannerView;

        protected abstract int getItemCount();

        /**
         * 每次绑定的是新的一个父View，所内容需要在此函数中进行动态创建或覆盖
         *
         * @param parent   每个item包着的父布局
         * @param position viewPager当前页面的id，可供获取数据列表中的数据内容
         */
        protected abstract void bindImageView(FrameLayout parent, int position);

        /**
         * 刷新适配器
         */
        protected void notifyChange() {
            bannerView.setAdapter(this);
        }

        /**
         * 绑定整个轮播组件，供刷新数据使用
         */
        private void bindBannerView(GoodsBannerView bannerView) {
            this.bannerView = bannerView;
        }

    }

    private class ImageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return adapter.getItemCount();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            FrameLayout frameLayout = new FrameLayout(container.getContext());
            frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            container.addView(frameLayout);
            // The page index is used as the frame's id, so getCurrentView can find the current
            // page with findViewById.
            frameLayout.setId(position);
            adapter.bindImageView(frameLayout, position);

            return frameLayout;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View)object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    public void setCurrentItem(int position) {
        viewPager.setCurrentItem(position);
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    public View getCurrentView() {
        return viewPager.findViewById(getCurrentItem());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Children are measured with their own layout parameters against this view's specs; the
        // pager uses MATCH_PARENT.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int x = getPaddingLeft();
        int y = getPaddingTop();
        if (viewPager != null) {
            int w = viewPager.getMeasuredWidth();
            int h = viewPager.getMeasuredHeight();
            // The tip starts where the pager ends, at its right edge, so it is seen only when this
            // view scrolls horizontally.
            viewPager.layout(x, y, x + w, y + h);
            x += w;
        }
        if (tipView != null) {
            int w = tipView.getMeasuredWidth();
            int h = tipView.getMeasuredHeight();
            tipView.layout(x, y, x + w, y + h);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                scrollDownX = ev.getRawX();
                scrollDownY = ev.getRawY();
                return false;
            case MotionEvent.ACTION_MOVE:
                if (isIntercept(ev)) {
                    // Taking the gesture also stops ancestors from intercepting it until the
                    // finger lifts, when onTouchEvent releases the request.
                    requestDisallowInterceptTouchEvent(true);
                    return true;
                }

                return false;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                float moveX = event.getRawX();
                // Moves are damped to a third of the finger travel: a down at 600 and a move to
                // 300 scroll 100 pixels.
                float scrollX = (scrollDownX - moveX) / 3f;
                onTipSwitch(scrollX, true);
                break;
            case MotionEvent.ACTION_UP:
                float upX = event.getRawX();
                float endX = (scrollDownX - upX) / 3f;
                onTipSwitch(endX, false);
                requestDisallowInterceptTouchEvent(false);
                break;
            default:
        }
        // Always consumes the event, so later moves and the release keep arriving here.
        return true;
    }

    private boolean isIntercept(MotionEvent ev) {
        float nowX = ev.getRawX();
        float nowY = ev.getRawY();
        float disY = Math.abs(nowY - scrollDownY);
        // A vertical drift of more than 50 pixels leaves the gesture to the pager and its parents.
        if (disY > 50) {
            return false;
        }
        // Interception needs the last page and a finger left of where it went down, that is, a
        // leftward drag.
        return viewPager.getCurrentItem() == adapter.getItemCount() - 1 && nowX < scrollDownX;
    }

    private void onTipSwitch(float scrollX, boolean isMoving) {
        if (tipView != null && listener != null) {
            // With a tip 120 pixels wide the threshold is 80, so the 100-pixel scroll above
            // reports true.
            if (scrollX < 2 * tipView.getWidth() / 3f) {
                listener.onTipSwitch(false, tipView, isMoving);
            } else {
                listener.onTipSwitch(true, tipView, isMoving);
            }
        }
        if (isMoving) {
            scrollTo((int) scrollX, 0);
        } else {
            // On release the view returns to its resting position, hiding the tip again.
            scrollTo(0, 0);
        }
    }

    /**
     * 对viewPager整体进行监听
     */
    public interface OnGoodsBannerListener {
        void onPageChange(int position, int total);

        /**
         * 在最后一页继续向左滑动时触发
         *
         * @param flag      是否完成切换
         * @param tipView   提供一个用于添加的虚拟View
         * @param isMoving  不滑动时为false
         */
        void onTipSwitch(boolean flag, View tipView, boolean isMoving);

        void onBannerItemClick(int position, ImageView iv);
    }

    // ViewPager滑动停止后调用一次
    public interface OnViewPagerScrollListener {
        void onViewPagerScrollEnd();
    }
}
