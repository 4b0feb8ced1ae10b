/*
 * Folds text to a line limit, ends the last line with "…" and a clickable open suffix, and shows
 * the full text plus a close suffix once opened. Setters that change the output call update.
 * update measures the text with StaticLayout at the content width and picks the full, opened or
 * folded form. A click on a suffix flips opened and reruns update unless customOpenClose is set,
 * and reaches the callback in both cases.
 */
package com.midevan.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text folded to maxLines with "…" and a tappable open suffix at the end of the last line; tapping
 * it unfolds the whole text followed by the close suffix. With customOpenClose the taps only go to
 * the OpenAndCloseCallback and the text stays folded.
 */
public class XHSExpandableTextView extends AppCompatTextView {

    public interface OpenAndCloseCallback {
        void onOpen();

        void onClose();
    }

    private int lines; // 0: no limit
    private CharSequence originalText;
    private String openSuffix, closeSuffix;
    private int openSuffixColor, closeSuffixColor;
    /**
     * update reads opened only when the text needs more than lines lines; setOriginalText resets
     * it to false.
     */
    private boolean customOpenClose, opened;
    private OpenAndCloseCallback openAndCloseCallback;

    public XHSExpandableTextView(Context context) {
        this(context, null);
    }

    public XHSExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both suffix colors start as the text color at construction; a later text color change
        // does not reach them.
        openSuffixColor = closeSuffixColor = getCurrentTextColor();
        // ClickableSpan receives taps only through LinkMovementMethod, and the transparent
        // highlight keeps a tapped suffix from showing a background.
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(Color.TRANSPARENT);
    }

    @Override
    public void setMaxLines(int maxLines) {
        lines = maxLines;
        // The limit is kept in lines and the TextView itself gets no limit, so it never cuts lines
        // on its own; update does the folding instead.
        super.setMaxLines(Integer.MAX_VALUE);
        update();
    }

    @Override
    public int getMaxLines() {
        return lines > 0 ? lines : super.getMaxLines();
    }

    public CharSequence getOriginalText() {
        return originalText;
    }

    public void setOriginalText(CharSequence text) {
        originalText = text;
        opened = false;
        update();
    }

    public String getOpenSuffix() {
        return openSuffix;
    }

    public void setOpenSuffix(String suffix) {
        openSuffix = suffix;
        update();
    }

    public int getOpenSuffixColor() {
        return openSuffixColor;
    }

    public void setOpenSuffixColor(int color) {
        openSuffixColor = color;
        update();
    }

    public void setCloseSuffix(String suffix) {
        closeSuffix = suffix;
        update();
    }

    public void setCloseSuffixColor(int color) {
        closeSuffixColor = color;
        update();
    }

    public boolean getCustomOpenClose() {
        return customOpenClose;
    }

    public void setCustomOpenClose(boolean custom) {
        // There is no update here because the flag is read only when a suffix is clicked.
        customOpenClose = custom;
    }

    public OpenAndCloseCallback getOpenAndCloseCallback() {
        return openAndCloseCallback;
    }

    public void setOpenAndCloseCallback(OpenAndCloseCallback callback) {
        openAndCloseCallback = callback;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only width changes the wrapping. Posting runs update after the current layout pass
        // rather than changing the text inside it.
        if (w != oldw) post(this::update);
    }

    private void update() {
        if (originalText == null) return;
        // Before the first layout the width is 0 or less, so the full text is shown until
        // onSizeChanged reruns this.
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0 || lines <= 0 || layout(originalText, width).getLineCount() <= lines) {
            setText(originalText);
        } else if (opened) {
            // With no close suffix the full text has nothing to tap, so the user cannot fold it
            // again.
            setText(closeSuffix == null ? originalText : new SpannableStringBuilder(originalText).append(suffix(closeSuffix, closeSuffixColor, false)));
        } else {
            CharSequence tail = suffix(openSuffix == null ? "" : openSuffix, openSuffixColor, true);
            // Example: lines is 2 and the text wraps to 5 lines. end starts at the index where the
            // second line ends, say 40, and each pass drops one character (40, 39, …) until head,
            // "…" and the suffix fit in 2 lines.
            int end = layout(originalText, width).getLineEnd(lines - 1);
            SpannableStringBuilder b;
            do {
                // Trailing newlines are cut from head so "…" joins the last text line instead of
                // starting a new one.
                CharSequence head = originalText.subSequence(0, end);
                while (head.length() > 0 && head.charAt(head.length() - 1) == '\n') head = head.subSequence(0, head.length() - 1);
                // The loop stops when b fits in lines lines, or when end would fall to 0, in which
                // case the last attempt is kept.
                b = new SpannableStringBuilder(head).append("…").append(tail);
            } while (layout(b, width).getLineCount() > lines && --end > 0);
            setText(b);
        }
    }

    private StaticLayout layout(CharSequence text, int width) {
        // Uses the view's own paint and spacing so the line counts here match what the TextView
        // will show.
        return new StaticLayout(text, getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
    }

    private CharSequence suffix(String text, int color, boolean open) {
        SpannableStringBuilder s = new SpannableStringBuilder(text);
        s.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (!customOpenClose) {
                    opened = open;
                    update();
                }
                if (openAndCloseCallback != null) {
                    if (open) openAndCloseCallback.onOpen();
                    else openAndCloseCallback.onClose();
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(color);
                ds.setUnderlineText(false);
            }
        }, 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return s;
    }
}
