/*
 * Provides a product banner: a ViewPager whose pages come from a pluggable BannerAdapter, and an
 * optional tip view laid out just past the pager's right edge. Pages are FrameLayouts built once
 * per position and cached in a map. The adapter fills them, and page 0 may host a video player
 * that is paused when other pages are built and resumed after the user has dragged back to page 0.
 * Touch handling lets a leftward drag on the last page scroll the whole view to reveal the tip. It
 * reports progress and release to OnGoodsBannerListener, and a one-shot scroll listener is told
 * when paging settles.
 */
package com.midevan.nbgys.rural.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.LogUtils;
import com.midevan.nbgys.player.AnChuPlayer;

import java.util.HashMap;
import java.util.Map;

public class GoodsBannerView extends FrameLayout {
    private static final String TAG = "GoodsBannerView";

    /**
     * Cache of page frames keyed by position; frames survive destroyItem so each position is bound
     * only once, and the key also becomes the frame's view id.
     */
    private Map<Integer, View> views = new HashMap<>();
    /**
     * Set to true once a drag starts and never reset in this class; startVideoPlay only resumes
     * the player while it is true.
     */
    private boolean isUserDragging;

    public boolean isUserDragging() {
        return isUserDragging;
    }

    public void setUserDragging(boolean userDragging) {
        isUserDragging = userDragging;
    }

    public boolean isHaveVideo(){
        return adapter!=null && !TextUtils.isEmpty(adapter.getVideoUrl());
    }

    public GoodsBannerView(@NonNull Context context) {
        super(context);
    }

    public GoodsBannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GoodsBannerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    ViewPager viewPager;
    OnGoodsBannerListener listener;
    BannerAdapter adapter;
    View tipView;
    /**
     * Raw screen coordinates of the last ACTION_DOWN, used as the origin for intercept checks and
     * tip scrolling.
     */
    float scrollDownX,scrollDownY;
    OnViewPagerScrollListener scrollListener;

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The pager exists only after inflation finishes, so this view must come from a layout
        // before setAdapter or any pager accessor is called.
        viewPager = new ViewPager(getContext());
        viewPager.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                if (listener!=null){
                    listener.onPageChange(position, adapter.getItemCount());
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                // The scroll listener fires once, at the first settle after it is set, and is then
                // cleared, so callers must register it again for each scroll they want to hear
                // about.
                if (i == ViewPager.SCROLL_STATE_IDLE) {
                    if (scrollListener != null)
                        scrollListener.onViewPagerScrollEnd();
                    scrollListener = null;
                }
                else if (i == ViewPager.SCROLL_STATE_DRAGGING) setUserDragging(true);

            }
        });
        addView(viewPager);
    }

    public AnChuPlayer getVideoPlayer(){
        return adapter.getVideoPlayer();
    }

    /**
     * The adapter is bound to this view before the pager adapter is installed, so later
     * notifyDataChanged calls can reach the views map and pager; the listener then hears page 0
     * with the new count.
     */
    public void setAdapter(BannerAdapter adapter) {
        this.adapter = adapter;
        this.adapter.bindBannerView(this);
        viewPager.setAdapter(new ImageAdapter());
        if (listener!=null){
            listener.onPageChange(0, adapter.getItemCount());
        }
    }

    public void setTipView(@LayoutRes int layout) {
        setTipView(LayoutInflater.from(getContext()).inflate(layout, this, false));
    }

    public void setTipView(View view) {
        if (tipView != null)
            removeView(tipView);
        tipView = view;
        // Ensures layout params exist so they can be copied into FrameLayout params for addView.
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
        scrollListener = listener;
    }

    public void setCurrentItem(int position) {
        viewPager.setCurrentItem(position);
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    /**
     * Works because instantiateItem gives each page frame the id of its position.
     */
    public View getCurrentView(){
        return viewPager.findViewById(getCurrentItem());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Measures every child, including the tip view, so onLayout can read their measured sizes.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

        // Children are placed left to right from the padding origin: the pager fills its measured
        // width, and the tip sits right after it, outside the visible area until scrollTo shifts
        // the content.
        int x = 0 + getPaddingLeft();
        int y = 0 + getPaddingTop();

        if (viewPager != null) {
            int imageWidth = viewPager.getMeasuredWidth();
            int imageHeight = viewPager.getMeasuredHeight();
            viewPager.layout(x, y, x+imageWidth, y + imageHeight);
            x = x+imageWidth;
        }
        if (tipView != null) {
            int tipWidth = tipView.getMeasuredWidth();
            int tipHeight = tipView.getMeasuredHeight();
            tipView.layout(x, y, x + tipWidth, y + tipHeight);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                scrollDownX = ev.getRawX();
                scrollDownY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                //是否可以拦截事件
                if (isIntercept(ev)) {
                    //父容器不产生拦截
                    requestDisallowInterceptTouchEvent(true);
                    //TipView拦截处理，调用onTouchEvent
                    return true;
                }
                break;
        }
        // Only the last-page leftward drag is taken over; every other gesture stays with the
        // pager.
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            //用户放开移动，恢复父容器的拦截
            case MotionEvent.ACTION_UP:
                float upX = event.getRawX();
                // The offset is a third of the horizontal drag: a finger moving 300 px left gives
                // 100 px.
                onTipSwitch((scrollDownX - upX) / 3, false);
                // Lets ancestors intercept again after the drag that onInterceptTouchEvent
                // claimed.
                requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_MOVE:
                float moveX = event.getRawX();
                onTipSwitch((scrollDownX - moveX) / 3, true);
                break;
        }
        return true;
    }


    private void onTipSwitch(float tipPosition, boolean move) {
        if (tipView != null && listener != null) {
            // Example with a 90 px wide tip: the threshold is 60, so the listener gets true once
            // the finger has moved more than 180 px left.
            if (tipPosition  < tipView.getWidth() / 3f * 2) {
                listener.onTipSwitch(false, tipView, move);
            } else listener.onTipSwitch(true, tipView, move);
        }
        // While moving, the content follows the drag; on release it snaps back to the origin
        // whatever the threshold result was.
        if (move) {
            scrollTo((int) tipPosition, 0);
        } else scrollTo(0, 0);
    }

    private boolean isIntercept(MotionEvent ev) {
        float moveX = ev.getRawX();
        // Only the vertical distance is made absolute; the horizontal test below compares the raw
        // positions, so a rightward move never intercepts.
        float moveY = Math.abs(ev.getRawY() - scrollDownY);
        //如果Y方向滑动距离大于50px.认为是垂直滑动，不做是否拦截事件处理
        if (moveY > 50) return false;
        //当前处于最后一页且手指向左滑动时拦截
        return viewPager.getCurrentItem() == adapter.getItemCount()-1 && moveX < scrollDownX;
    }

    private class ImageAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return adapter.getItemCount();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // With a video set, page 0 is bound again when its frame holds exactly one child;
            // bindImageView builds the player only if none exists yet.
            if (!TextUtils.isEmpty(adapter.getVideoUrl()) && GoodsBannerView.this.views.size() >= 1) {
                FrameLayout view = (FrameLayout) GoodsBannerView.this.views.get(0);
                if (view.getChildCount() == 1) {
                    LogUtils.d("pageAdapter addPlayerView:  " + position + "  " + GoodsBannerView.this.views.size());
                    adapter.bindImageView(view, 0);
                }
            }
            FrameLayout frameLayout;
            if (!GoodsBannerView.this.views.containsKey(position)) {
                frameLayout = new FrameLayout(container.getContext());
                frameLayout.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                frameLayout.setId(position);
                // Cached before binding, so a later instantiate of this position reuses the frame
                // and skips bindImageView.
                GoodsBannerView.this.views.put(position, frameLayout);
                adapter.bindImageView(frameLayout, position);
            } else {
                frameLayout = (FrameLayout) GoodsBannerView.this.views.get(position);
            }

            // Building any page other than page 0 pauses the video.
            if (position!=0){
                stopVideoPlay();
            }

            LogUtils.d("pageAdapter:  instantiateItem  " + !GoodsBannerView.this.views.containsValue(position) + position);

            container.addView(frameLayout);

            return frameLayout;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            LogUtils.d("pageAdapter:  destroyItem  "  + position);
            // Resumes the video when the current page is 0 at the time any page is destroyed,
            // subject to isUserDragging in startVideoPlay.
            if (getCurrentItem()==0) startVideoPlay();
            container.removeView((View) object);
        }

        void stopVideoPlay(){
            AnChuPlayer player = adapter.getVideoPlayer();
            if (player!=null){
                player.pause();
            }
        }

        void startVideoPlay(){
            AnChuPlayer player = adapter.getVideoPlayer();
            if (player!=null && isUserDragging)
                player.start();
        }

    }

    /**
     * Supplies page content to GoodsBannerView; bindBannerView is called only by setAdapter, and
     * notifyDataChanged depends on it having run.
     */
    public static abstract class BannerAdapter {
        private GoodsBannerView bannerView;

        protected abstract int getItemCount();

        protected abstract void bindImageView(FrameLayout imageView, int position);

        protected abstract String getVideoUrl();

        protected abstract AnChuPlayer getVideoPlayer();

        private void bindBannerView(GoodsBannerView bannerView) {
            this.bannerView = bannerView;
        }

        protected void notifyDataChanged(){
            // Page 0 is rebound first, so a newly set video URL gets its player even when the
            // page-0 frame already exists.
            if (bannerView.views.size()>0) {
                bannerView.adapter.bindImageView((FrameLayout) bannerView.views.get(0), 0);
            }
            bannerView.getViewPager().getAdapter().notifyDataSetChanged();
            if (bannerView.getListener()!=null) bannerView.getListener().onPageChange(0, getItemCount());
        }
    }

    public interface OnGoodsBannerListener {
        /**
         * moreThanHalf is true when the scroll offset, a third of the drag, reaches two-thirds of
         * the tip width; move is false only for the release event.
         */
        void onTipSwitch(boolean moreThanHalf, View tipView, boolean move);
        void onBannerItemClick(int position, ImageView view);
        /**
         * Called with position 0 both when an adapter is set and when its data changes, as well as
         * on each page selection.
         */
        void onPageChange(int position, int count);
    }

    public interface OnViewPagerScrollListener{
        void onViewPagerScrollEnd();
    }

    public ViewPager getViewPager(){
        return this.viewPager;
    }

    /**
     * Returns the live page cache, not a copy, so changes made by callers affect how pages are
     * reused.
     */
    public Map<Integer, View> getMaps(){
        return views;
    }

    public OnGoodsBannerListener getListener(){
        return this.listener;
    }
}
