// Stand-in for MagicIndicator's CommonPagerTitleView: a title made of an inflated layout; subclasses react to selection.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

public class CommonPagerTitleView extends android.widget.FrameLayout implements IMeasurablePagerTitleView {
    public CommonPagerTitleView(Context context) {
        super(context);
    }

    public void setContentView(int layoutId) {
        removeAllViews();
        View v = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        LayoutParams lp = (LayoutParams) v.getLayoutParams();
        if (lp.gravity == -1) lp.gravity = Gravity.CENTER;
        addView(v);
    }

    /**
     * These callbacks do nothing in this stub. MagicIndicator's CommonPagerTitleView passes them
     * on to an OnPagerTitleChangeListener, and this stub has no way to set one.
     */
    @Override
    public void onSelected(int index, int totalCount) {
    }

    @Override
    public void onDeselected(int index, int totalCount) {
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }

    @Override
    public int getContentLeft() {
        View c = getChildAt(0);
        return c == null ? getLeft() : getLeft() + c.getLeft();
    }

    @Override
    public int getContentTop() {
        View c = getChildAt(0);
        return c == null ? getTop() : getTop() + c.getTop();
    }

    @Override
    public int getContentRight() {
        View c = getChildAt(0);
        return c == null ? getRight() : getLeft() + c.getRight();
    }

    @Override
    public int getContentBottom() {
        View c = getChildAt(0);
        return c == null ? getBottom() : getTop() + c.getBottom();
    }
}
