// Stand-in for MagicIndicator's CommonNavigator: a row of adapter titles (scrollable unless adjust mode) with the indicator on top.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import java.util.ArrayList;
import java.util.List;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class CommonNavigator extends FrameLayout {
    private static final int MATCH = LayoutParams.MATCH_PARENT, WRAP = LayoutParams.WRAP_CONTENT;
    private CommonNavigatorAdapter adapter;
    private boolean adjustMode, skimOver;
    private final List<View> titles = new ArrayList<>();
    private IPagerIndicator indicator;
    private HorizontalScrollView scroll;
    private int current, lastPosition;
    private float lastOffset;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            build();
        }
    };

    public CommonNavigator(Context context) {
        super(context);
    }

    public CommonNavigatorAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(CommonNavigatorAdapter a) {
        if (adapter != null) adapter.unregisterDataSetObserver(observer);
        adapter = a;
        if (a != null) a.registerDataSetObserver(observer);
        // Builds the title row at once; MagicIndicator's CommonNavigator builds it only once
        // attached to the indicator.
        build();
    }

    public boolean isAdjustMode() {
        return adjustMode;
    }

    public boolean getAdjustMode() {
        return adjustMode;
    }

    public void setAdjustMode(boolean adjust) {
        adjustMode = adjust;
        build();
    }

    public boolean isSkimOver() {
        // Always false, since nothing here sets it; MagicIndicator's CommonNavigator has
        // setSkimOver.
        return skimOver;
    }

    private void build() {
        removeAllViews();
        titles.clear();
        indicator = null;
        scroll = null;
        if (adapter == null) return;
        Context c = getContext();
        LinearLayout row = new LinearLayout(c);
        int n = adapter.getCount();
        for (int i = 0; i < n; i++) {
            View v = (View) adapter.getTitleView(c, i);
            row.addView(v, adjustMode ? new LinearLayout.LayoutParams(0, MATCH, adapter.getTitleWeight(c, i))
                    : new LinearLayout.LayoutParams(WRAP, MATCH));
            titles.add(v);
        }
        FrameLayout box = new FrameLayout(c);
        box.addView(row, MATCH, MATCH);
        indicator = adapter.getIndicator(c);
        if (indicator != null) {
            indicator.setTitleViews(titles);
            box.addView((View) indicator, MATCH, MATCH);
        }
        if (adjustMode) {
            addView(box, MATCH, MATCH);
        } else {
            scroll = new HorizontalScrollView(c);
            scroll.setHorizontalScrollBarEnabled(false);
            scroll.setFillViewport(true);
            scroll.addView(box, new LayoutParams(WRAP, MATCH));
            addView(scroll, MATCH, MATCH);
        }
        if (current >= n) current = Math.max(0, n - 1);
        if (n > 0) {
            onPageSelected(current);
            if (indicator != null) indicator.onPageScrolled(current, 0, 0);
        }
    }

    private IPagerTitleView title(int i) {
        return (IPagerTitleView) titles.get(i);
    }

    private float center(int i) {
        View v = titles.get(Math.min(i, titles.size() - 1));
        return (v.getLeft() + v.getRight()) / 2f;
    }

    public void onPageScrolled(int position, float offset, int offsetPixels) {
        int n = titles.size();
        if (position < 0 || position >= n) return;
        if (offset > 0 && position + 1 < n) {
            boolean leftToRight = position + offset >= lastPosition + lastOffset;
            title(position).onLeave(position, n, offset, leftToRight);
            title(position + 1).onEnter(position + 1, n, offset, leftToRight);
        }
        lastPosition = position;
        lastOffset = offset;
        if (indicator != null) indicator.onPageScrolled(position, offset, offsetPixels);
        if (scroll != null) {
            float x = center(position) + (center(position + 1) - center(position)) * offset;
            scroll.scrollTo((int) (x - scroll.getWidth() / 2f), 0);
        }
    }

    public void onPageSelected(int position) {
        current = position;
        int n = titles.size();
        for (int i = 0; i < n; i++) {
            if (i == position) title(i).onSelected(i, n);
            else title(i).onDeselected(i, n);
        }
        if (indicator != null) indicator.onPageSelected(position);
    }

    public void onPageScrollStateChanged(int state) {
        if (indicator != null) indicator.onPageScrollStateChanged(state);
    }
}
