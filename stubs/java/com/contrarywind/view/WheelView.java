// Stand-in for Android-PickerView's WheelView: a vertical wheel that draws its adapter's items and is turned by dragging or tapping.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WheelAdapter adapter;
    private OnItemSelectedListener listener;
    private String label;
    private boolean cyclic = true, centerLabel = true, alphaGradient;
    private int current, start, visible = 7, centerColor = 0xFF2A2A2A, dividerColor = 0xFFD5D5D5;
    private float textSize = 20, spacing = 1.6f, offset, downY, lastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        current = clamp(current);
        offset = 0;
        requestLayout();
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int item) {
        current = clamp(item);
        offset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return clamp(current);
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public boolean isCyclic() {
        return cyclic;
    }

    public void setItemsVisibleCount(int count) {
        visible = count % 2 == 0 ? count + 1 : count;
        requestLayout();
    }

    /** Size in sp. */
    public void setTextSize(float size) {
        textSize = size;
        requestLayout();
    }

    public float getTextSize() {
        return textSize;
    }

    public void setLineSpacingMultiplier(float multiplier) {
        spacing = multiplier;
        requestLayout();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener l) {
        listener = l;
    }

    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    public void isCenterLabel(boolean centerOnly) {
        centerLabel = centerOnly;
    }

    public void setTextColorCenter(int color) {
        centerColor = color;
    }

    public void setDividerColor(int color) {
        dividerColor = color;
    }

    public void setAlphaGradient(boolean gradient) {
        alphaGradient = gradient;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int clamp(int i) {
        return Math.max(0, Math.min(i, count() - 1));
    }

    private float itemHeight() {
        return textSize * getResources().getDisplayMetrics().scaledDensity * spacing;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec),
                resolveSize((int) (itemHeight() * visible), heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float ih = itemHeight(), cy = getHeight() / 2f;
        paint.setColor(dividerColor);
        canvas.drawLine(0, cy - ih / 2, getWidth(), cy - ih / 2, paint);
        canvas.drawLine(0, cy + ih / 2, getWidth(), cy + ih / 2, paint);
        int n = count(), half = visible / 2 + 1;
        paint.setTextSize(textSize * getResources().getDisplayMetrics().scaledDensity);
        for (int i = -half; n > 0 && i <= half; i++) {
            int idx = current + i;
            if (cyclic) idx = (idx % n + n) % n;
            else if (idx < 0 || idx >= n) continue;
            // Items are spaced evenly on a flat line in this stub, while the library's WheelView
            // places them on a curved drum and shrinks them toward the edges.
            float y = cy + i * ih - offset, d = Math.abs(y - cy) / ih;
            paint.setColor(d < 0.5f ? centerColor : 0xFFA8A8A8);
            if (alphaGradient) paint.setAlpha((int) (255 * Math.max(0.2f, 1 - d / half)));
            Object item = adapter.getItem(idx);
            String text = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
            if (label != null && (!centerLabel || d < 0.5f)) text += label;
            canvas.drawText(text, getWidth() / 2f, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        int n = count();
        if (n == 0) return false;
        float ih = itemHeight();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = e.getY();
                start = current;
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += lastY - e.getY();
                lastY = e.getY();
                while (offset > ih / 2 && (cyclic || current < n - 1)) { current = (current + 1) % n; offset -= ih; }
                while (offset < -ih / 2 && (cyclic || current > 0)) { current = (current - 1 + n) % n; offset += ih; }
                invalidate();
                return true;
            // On release this stub snaps to an item at once, with no fling or settling animation,
            // unlike the library's WheelView, which keeps scrolling with inertia and then eases to
            // the nearest item.
            case MotionEvent.ACTION_UP:
                if (Math.abs(e.getY() - downY) < ih / 4) {
                    int to = current + Math.round((e.getY() - getHeight() / 2f) / ih);
                    current = cyclic ? (to % n + n) % n : clamp(to);
                }
                offset = 0;
                invalidate();
                if (current != start && listener != null) listener.onItemSelected(current);
                return true;
            case MotionEvent.ACTION_CANCEL:
                offset = 0;
                invalidate();
                return true;
        }
        return false;
    }
}
