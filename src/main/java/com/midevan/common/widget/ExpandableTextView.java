/*
 * Shows text cut to a fixed number of lines ending in an ellipsis, or in full when expanded, and
 * reports through a listener whether the text is long enough to need expanding. The full text is
 * kept in origText. setVisibleText reads line offsets from the current layout, copies the first
 * maxLines lines of origText and replaces the last three characters with "...". Because a layout
 * exists only after a layout pass, a one-shot global layout listener runs the first truncation.
 */
package com.midevan.common.widget;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatTextView;

public class ExpandableTextView extends AppCompatTextView {

    private int maxLines;
    private OnExpandableListener listener;
    private boolean isExpand;
    private CharSequence origText;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The listener removes itself on its first callback, so each registration triggers exactly
        // one truncation.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                setVisibleText();
            }
        });
    }

    @Override
    public void setMaxLines(int maxLines) {
        // Does not call super, so the TextView itself never limits lines; the value only sets how
        // many lines setVisibleText keeps.
        this.maxLines = maxLines;
    }

    public void setExpand(boolean isExpand) {
        this.isExpand = isExpand;
        // Restores the full text before recomputing, because setVisibleText reads line offsets
        // from the current layout and applies them to origText.
        setText(origText);
        setVisibleText();
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpandableText(CharSequence text) {
        if (TextUtils.isEmpty(origText)) {
            boolean laidOut = getLayout() != null;
            origText = text;
            setText(origText);
            // When a layout already exists, a new one-shot listener is registered so that
            // truncation waits for the next layout of the new text.
            if (laidOut) {
                init();
            }
        } else {
            origText = text;
            setText(origText);
            setVisibleText();
        }
    }

    private void setVisibleText() {
        if (TextUtils.isEmpty(origText)) {
            return;
        }

        Layout layout = getLayout();
        if (layout == null) {
            return;
        }

        final int totalLineCount = layout.getLineCount();
        // Text that fits is shown in full and reported as expanded and not expandable.
        if (totalLineCount <= maxLines) {
            setText(origText);
            if (listener != null) {
                listener.onExpandable(true, false);
            }
        } else {
            if (isExpand) {
                setText(origText);
            } else {
                SpannableStringBuilder ellipsePanelSpanStringBuilder = new SpannableStringBuilder();
                for (int i = 0; i < maxLines; i++) {
                    int start = layout.getLineStart(i);
                    int end = layout.getLineEnd(i);
                    ellipsePanelSpanStringBuilder.append(origText, start, end);
                }
                // Example: maxLines 2 with lines "abcdef" and "ghij" gives "abcdefghij"; start is
                // 7, and the result is "abcdefg...". Text shorter than three characters becomes
                // just "...".
                int start = ellipsePanelSpanStringBuilder.length() - "...".length();
                if (start < 0) {
                    start = 0;
                }
                ellipsePanelSpanStringBuilder.replace(start, ellipsePanelSpanStringBuilder.length(), "...");
                setText(ellipsePanelSpanStringBuilder);
            }

            if (listener != null) {
                // Reports the current expand state and that the text can be expanded.
                listener.onExpandable(isExpand, true);
            }
        }
    }

    public interface OnExpandableListener {
        void onExpandable(boolean isExpand, boolean expandable);
    }

    public void setOnExpandableListener(OnExpandableListener listener) {
        this.listener = listener;
    }

}
