/*
 * Builds a bottom popup at creation time from the configured string array: one fixed-height
 * centered text row per entry, optional thin separators between rows, and an optional cancel row
 * after a wider gap. The setters only store values and return the dialog for chaining, so they
 * take effect only if called before onCreate runs. Tapping a data row asks the sheet to dismiss
 * and then passes the row index and the whole array to the listener, if one is set.
 */
package com.midevan.common.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;

/** Bottom sheet listing strings, one row each; a tap closes it and reports the row. */
public class BottomSheetDialog extends BottomPopupView {

    public interface OnSelectListener {
        /**
         * position is an index into arry, which is the same array that was given to setStringData.
         */
        void onItem(int position, String[] arry);
    }

    private String[] data = new String[0];
    private boolean showLine, showCancel;
    private int itemSize = 50; // row height, dp
    private OnSelectListener listener;

    public BottomSheetDialog(@NonNull Context context) {
        super(context);
    }

    public BottomSheetDialog setStringData(String[] data) {
        this.data = data;
        return this;
    }

    /** Thin lines between the rows. */
    public BottomSheetDialog setShowLine(boolean showLine) {
        this.showLine = showLine;
        return this;
    }

    /** An extra "取消" row, set apart, that only closes the sheet. */
    public BottomSheetDialog setShowCancel(boolean showCancel) {
        this.showCancel = showCancel;
        return this;
    }

    public BottomSheetDialog setItemSize(int itemSize) {
        this.itemSize = itemSize;
        return this;
    }

    public BottomSheetDialog setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // density converts dp to pixels; at a density of 3, the default 50 dp row becomes 150 px.
        float dp = getResources().getDisplayMetrics().density;
        bottomPopupContainer.setBackgroundColor(Color.WHITE);
        for (int i = 0; i < data.length; i++) {
            // Separators go only between rows, never above the first. Each is half a dp but at
            // least 1 px: density 3 gives 1.5, truncated to 1 px, and density 4 gives 2 px.
            if (i > 0 && showLine) addGap((int) Math.max(1, dp / 2), 0xFFEEEEEE);
            // The loop index is copied to an effectively final local so the click lambda can
            // capture it.
            int position = i;
            addRow(data[i], dp, v -> {
                // Dismiss is requested before the listener is called, so the listener runs while
                // the sheet is already closing.
                dismiss();
                if (listener != null) listener.onItem(position, data);
            });
        }
        if (showCancel) {
            // An 8 dp band in a lighter gray than the separators sets the cancel row apart from
            // the list.
            addGap((int) (8 * dp), 0xFFF5F5F5);
            addRow("取消", dp, v -> dismiss());
        }
    }

    private void addRow(String text, float dp, View.OnClickListener click) {
        TextView row = new TextView(getContext());
        row.setText(text);
        row.setTextSize(16);
        row.setTextColor(0xFF333333);
        row.setGravity(Gravity.CENTER);
        row.setOnClickListener(click);
        // -1 is MATCH_PARENT width. The height is itemSize dp truncated to pixels, so 50 dp at
        // density 2.75 gives 137 px.
        bottomPopupContainer.addView(row, new LinearLayout.LayoutParams(-1, (int) (itemSize * dp)));
    }

    private void addGap(int height, int color) {
        View gap = new View(getContext());
        gap.setBackgroundColor(color);
        bottomPopupContainer.addView(gap, new LinearLayout.LayoutParams(-1, height));
    }
}
