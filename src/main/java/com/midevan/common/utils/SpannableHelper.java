/*
 * Builds styled text for one TextView by appending pieces and decorating the piece added last. add
 * records that piece's start and end in shared fields, each styling call attaches a span to
 * exactly that range, and show pushes the builder into the view. The nested spans do the drawing:
 * a click span that swaps in press-state color spans, a movement method that toggles them from
 * touches, a rounded tag replacement span, an image span with centered alignment and a gradient
 * shader span. Style calls made before any add cover the empty range 0 to 0.
 */
package com.midevan.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.CharacterStyle;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.ReplacementSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.text.style.UpdateAppearance;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Dimension;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

public class SpannableHelper {

    /**
     * Read by show and by the sp/dp conversions, which take its display metrics, so it must not be
     * null.
     */
    private TextView textView;
    /**
     * start and end bound the text from the last add; every setSpan call applies to this range.
     */
    private int start;
    private int end;
    /**
     * Set once any click span is added, so show installs the movement method that lets
     * ClickableSpan receive touches.
     */
    private boolean clickEnabled;
    private SpannableStringBuilder builder = new SpannableStringBuilder();

    private SpannableHelper(TextView textView) {
        this.textView = textView;
    }

    public static SpannableHelper bind(TextView textView) {
        return new SpannableHelper(textView);
    }

    /**
     * Appending moves the range to the new text: after add("ab") then add("cd"), start is 2 and
     * end is 4. Null becomes empty text, leaving start equal to end so later spans cover nothing.
     */
    public SpannableHelper add(CharSequence text) {
        text = text == null ? "" : text;
        start = builder.length();
        builder.append(text);
        end = builder.length();
        return this;
    }

    /**
     * Call after all styling. Without the movement method click spans get no touches; the
     * highlight is made transparent so only the press spans of TextClickStateSpan show as
     * feedback.
     */
    public void show() {
        if (clickEnabled) {
            textView.setMovementMethod(ClickStateMovementMethod.getInstance());
            textView.setHighlightColor(Color.TRANSPARENT);
        }
        textView.setText(builder);
    }

    /**
     * Returns the live builder, so later add or style calls change what the caller holds.
     */
    public SpannableStringBuilder getSpannable() {
        return builder;
    }

    public SpannableHelper enabledDeleteLine() {
        setSpan(new StrikethroughSpan());
        return this;
    }

    public SpannableHelper enabledUnderline() {
        setSpan(new UnderlineSpan());
        return this;
    }

    public SpannableHelper enabledTextBold() {
        setStyleSpan(Typeface.BOLD);
        return this;
    }

    /**
     * false adds nothing; it does not remove a bold span already on the range.
     */
    public SpannableHelper setTextBold(boolean isBold) {
        if (isBold) {
            enabledTextBold();
        }
        return this;
    }

    public SpannableHelper enabledTextItalic() {
        setStyleSpan(Typeface.ITALIC);
        return this;
    }

    public SpannableHelper enabledTextBoldItalic() {
        setStyleSpan(Typeface.BOLD_ITALIC);
        return this;
    }

    public SpannableHelper setTextColor(@ColorInt int color) {
        setSpan(new ForegroundColorSpan(color));
        return this;
    }

    public SpannableHelper setTextBackgroundColor(@ColorInt int color) {
        setSpan(new BackgroundColorSpan(color));
        return this;
    }

    /**
     * The sp value is scaled with the view's display metrics and truncated to whole pixels, e.g.
     * 14 sp at a scale of 2.0 gives an absolute size of 28 px.
     */
    public SpannableHelper setTextSize(int spValue) {
        int size = sp2px(spValue);
        setSpan(new AbsoluteSizeSpan(size));
        return this;
    }

    public SpannableHelper setImageSpan(Drawable drawable) {
        // ALIGN_CENTER is the value that TextImageSpan.draw turns into vertical centering on the
        // text.
        return setImageSpan(drawable, TextImageSpan.ALIGN_CENTER);
    }

    public SpannableHelper setImageSpan(Drawable drawable, int verticalAlignment) {
        setSpan(new TextImageSpan(drawable, verticalAlignment));
        return this;
    }

    public SpannableHelper setClick(final OnClickSpanListener listener) {
        return setClick(0, 0, listener);
    }

    public SpannableHelper setClick(@ColorInt int pressBgColor, @ColorInt int pressTextColor, final OnClickSpanListener listener) {
        return setClick(0, pressBgColor, pressTextColor, listener);
    }

    /**
     * A zero color means no override: TextClickStateSpan then skips the text color or creates no
     * press span, so fully transparent (0) cannot be chosen.
     */
    public SpannableHelper setClick(@ColorInt int textColor, @ColorInt int pressBgColor, @ColorInt int pressTextColor, final OnClickSpanListener listener) {
        clickEnabled = true;
        return setSpan(new TextClickStateSpan(listener, pressBgColor, pressTextColor, textColor));
    }

    // mode: 0 上下渐变, 1 左右渐变
    public SpannableHelper setGradientColor(int mode, @ColorInt int... colors) {
        // The range's text is captured as a String now because the span measures it later to size
        // the horizontal gradient.
        CharSequence subSequence = builder.subSequence(start, end);
        String content = subSequence.toString();
        setSpan(new LinearGradientSpan(content, mode, colors));
        return this;
    }

    public SpannableHelper setGradientColorTB(@ColorInt int... colors) {
        return setGradientColor(0, colors);
    }

    public SpannableHelper setGradientColorLR(@ColorInt int... colors) {
        return setGradientColor(1, colors);
    }

    public SpannableHelper setSpan(Object obj) {
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended later by add from growing into the span.
        // Each call adds a new span object, so repeated calls on one range stack.
        builder.setSpan(obj, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    // 标签类型: 1 描边, 2 填充, 3 图片
    public SpannableHelper setStrokeTagSpan(@ColorInt int textColor, @ColorInt int tagColor, @Dimension int radius, @Dimension int padding) {
        return setSpan(createTextTagSpan(tagColor, textColor, radius, 1, padding, 0, null));
    }

    public SpannableHelper setStrokeTagSpan(@ColorInt int textColor, @Dimension int tagSP, @ColorInt int tagColor, @Dimension int radius, @Dimension int padding) {
        return setSpan(createTextTagSpan(tagColor, textColor, radius, 1, padding, tagSP, null));
    }

    public SpannableHelper setFillTagSpan(@ColorInt int textColor, @ColorInt int tagColor, @Dimension int radius, @Dimension int padding) {
        return setSpan(createTextTagSpan(tagColor, textColor, radius, 2, padding, 0, null));
    }

    public SpannableHelper setFillTagSpan(@ColorInt int textColor, @Dimension int tagSP, @ColorInt int tagColor, @Dimension int radius, @Dimension int padding) {
        return setSpan(createTextTagSpan(tagColor, textColor, radius, 2, padding, tagSP, null));
    }

    public SpannableHelper setImageTagSpan(@ColorInt int textColor, Drawable drawable, @Dimension int radius, @Dimension int padding) {
        return setSpan(createTextTagSpan(0, textColor, radius, 3, padding, 0, drawable));
    }

    public SpannableHelper setImageTagSpan(@ColorInt int textColor, @Dimension int tagSP, Drawable drawable, @Dimension int radius, @Dimension int padding) {
        return setSpan(createTextTagSpan(0, textColor, radius, 3, padding, tagSP, drawable));
    }

    /**
     * Radius and padding are converted as dp and tagSP as sp; a tagSP of 0 becomes 0 px, which
     * TextTagSpan treats as drawing with the line's own paint. Image tags pass 0 for tagColor
     * because only types 1 and 2 paint it.
     */
    private TextTagSpan createTextTagSpan(@ColorInt int tagColor, @ColorInt int textColor, @Dimension int radius, int type, @Dimension int padding, int tagSP, Drawable drawable) {
        return new TextTagSpan(tagColor, textColor, dp2px(radius), type, dp2px(padding), sp2px(tagSP), drawable);
    }

    private void setStyleSpan(int style) {
        setSpan(new StyleSpan(style));
    }

    private int sp2px(int spValue) {
        // The float result is truncated by the int cast, not rounded.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, textView.getResources().getDisplayMetrics());
    }

    private int dp2px(int dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, textView.getResources().getDisplayMetrics());
    }

    /**
     * Clickable range whose pressed look comes from adding and removing two ordinary color spans
     * over its own range.
     */
    public static class TextClickStateSpan extends ClickableSpan {
        private OnClickSpanListener listener;
        private BackgroundColorSpan pressBgColorSpan;
        private ForegroundColorSpan pressTextColorSpan;
        private int textColor;

        public TextClickStateSpan(OnClickSpanListener listener, @ColorInt int pressBgColor, @ColorInt int pressTextColor, @ColorInt int textColor) {
            this.listener = listener;
            this.textColor = textColor;
            // Zero leaves the span null, and showPressState skips it.
            if (pressBgColor != 0) {
                pressBgColorSpan = new BackgroundColorSpan(pressBgColor);
            }
            if (pressTextColor != 0) {
                pressTextColorSpan = new ForegroundColorSpan(pressTextColor);
            }
        }

        @Override
        public void onClick(View widget) {
            if (listener != null) {
                listener.onClickSpan(widget);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.clearShadowLayer();
            ds.setUnderlineText(false);
            if (textColor != 0) {
                ds.setColor(textColor);
            }
        }

        /**
         * Reads its range from the spannable, so the span must already be attached there. The same
         * two span objects are reused on every press; setting one again just moves it.
         */
        public void showPressState(Spannable spannable, boolean pressed) {
            int start = spannable.getSpanStart(this);
            int end = spannable.getSpanEnd(this);
            if (pressed) {
                if (pressBgColorSpan != null) {
                    spannable.setSpan(pressBgColorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (pressTextColorSpan != null) {
                    spannable.setSpan(pressTextColorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } else {
                if (pressTextColorSpan != null) {
                    spannable.removeSpan(pressTextColorSpan);
                }
                if (pressBgColorSpan != null) {
                    spannable.removeSpan(pressBgColorSpan);
                }
            }
        }
    }

    public static class ClickStateMovementMethod extends LinkMovementMethod {
        private static ClickStateMovementMethod instance;

        /**
         * Lazily creates one shared instance on the first call and returns it afterwards.
         */
        public static ClickStateMovementMethod getInstance() {
            if (instance == null) {
                instance = new ClickStateMovementMethod();
            }
            return instance;
        }

        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            // Maps the touch point to a text offset: subtract padding, add scroll. DOWN presses
            // only the first span at that offset; UP and CANCEL release every span.
            int action = event.getAction();
            // Releasing every span first clears a press even when the finger lifted over another
            // span or the gesture was canceled.
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                for (TextClickStateSpan span : buffer.getSpans(0, buffer.length(), TextClickStateSpan.class)) {
                    span.showPressState(buffer, false);
                }
            }
            if (action == MotionEvent.ACTION_UP ||
                    action == MotionEvent.ACTION_DOWN) {
                int x = (int) event.getX();
                int y = (int) event.getY();

                x -= widget.getTotalPaddingLeft();
                y -= widget.getTotalPaddingTop();

                x += widget.getScrollX();
                y += widget.getScrollY();

                Layout layout = widget.getLayout();
                int line = layout.getLineForVertical(y);
                int off = layout.getOffsetForHorizontal(line, x);

                // A zero-width query returns the click spans covering that offset; only the first
                // is used, so overlapping click spans do not all light up.
                TextClickStateSpan[] links = buffer.getSpans(off, off, TextClickStateSpan.class);
                if (links.length != 0) {
                    TextClickStateSpan link = links[0];
                    // The UP release here repeats the one above; DOWN adds the press spans.
                    if (action == MotionEvent.ACTION_UP) {
                        link.showPressState(buffer, false);
                    } else if (action == MotionEvent.ACTION_DOWN) {
                        link.showPressState(buffer, true);
                    }
                }
            }
            // The base class still calls onClick on ACTION_UP and handles selection; this override
            // only adds the press look.
            return super.onTouchEvent(widget, buffer, event);
        }
    }

    public interface OnClickSpanListener {
        void onClickSpan(View widget);
    }

    /**
     * Replaces its text range with that text drawn inside a rounded outline, a filled rounded box,
     * or over a drawable, chosen by type.
     */
    public static class TextTagSpan extends ReplacementSpan {
        private int tagColor;
        private int textColor;
        private int radius;
        /**
         * Pixels at the right of the span counted in its width but left uncovered by the tag.
         */
        private int margin;
        // 1 描边, 2 填充, 3 图片
        private int type;
        private Drawable drawable;

        private WeakReference<Drawable> mDrawableRef;
        private int textSize;
        /**
         * Width from the last getSize, read by draw to size the tag box, so draw relies on being
         * measured first.
         */
        private int mSize;

        public TextTagSpan(int tagColor, int textColor, int radius, int type, int margin, int textSize, Drawable drawable) {
            this.tagColor = tagColor;
            this.textColor = textColor;
            this.radius = radius;
            this.type = type;
            this.margin = margin;
            this.textSize = textSize;
            this.drawable = drawable;
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            Paint tagPaint = textSize == 0 ? paint : getTextPaint(paint);
            // Width is text width plus radius on each side plus margin, e.g. 40 px text, radius 6
            // and margin 4 give 56. The radius doubles as horizontal padding, since draw starts
            // the text at x + radius.
            mSize = Math.round(tagPaint.measureText(text, start, end) + 2 * radius + margin);
            // Type 3 needs a non-null drawable. The line is made as tall as the drawable's current
            // bounds, all above the baseline; those are the bounds draw set last, or the
            // drawable's own before its first draw.
            if (type == 3) {
                Drawable drawable = getCachedDrawable();
                Rect bounds = drawable.getBounds();
                if (fm != null) {
                    fm.ascent = -bounds.bottom;
                    fm.descent = 0;

                    fm.top = fm.ascent;
                    fm.bottom = 0;
                }
            }
            return mSize;
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            Paint tagPaint = textSize == 0 ? paint : getTextPaint(paint);
            Paint.FontMetrics fm = tagPaint.getFontMetrics();
            int targetHeight = bottom - top;
            // Centers the paint's top-to-bottom box in the line. Example: top 0, bottom 60, fm.top
            // -40, fm.bottom 10 give (60 - 10 - 40) / 2 = 5, so baseline 45 and a box from 5 to
            // 55.
            int baseline = (int) (top + (targetHeight - fm.bottom + fm.top) / 2f - fm.top);
            RectF rect = new RectF(x, baseline + fm.top, x + mSize - margin, baseline + fm.bottom);
            if (type != 3) {
                if (type == 1) {
                    // Only type 1 strokes. The style is set back to FILL before the text, because
                    // tagPaint may be the line's own paint.
                    tagPaint.setStyle(Paint.Style.STROKE);
                }
                tagPaint.setColor(tagColor);
                canvas.drawRoundRect(rect, radius, radius, tagPaint);
            } else {
                Drawable drawable = getCachedDrawable();
                // The drawable is stretched to the box size, then shifted so its middle sits at
                // the line's middle; integer division can drop half a pixel.
                drawable.setBounds(0, 0, mSize - margin, Math.round(rect.height()));
                canvas.save();
                canvas.translate(x, top + targetHeight / 2 - drawable.getBounds().height() / 2);
                drawable.draw(canvas);
                canvas.restore();
            }

            tagPaint.setStyle(Paint.Style.FILL);
            tagPaint.setColor(textColor);
            // Raises the baseline by half the gap between top and ascent, e.g. fm.top -40 and
            // ascent -36 lift it 2 px. With textSize 0 tagPaint is the line's paint, so it keeps
            // FILL and textColor afterwards.
            canvas.drawText(text, start, end, x + radius, baseline + (fm.top - fm.ascent) / 2, tagPaint);
        }

        private Paint getTextPaint(Paint paint) {
            // A copy is resized so the line's own paint keeps its size.
            TextPaint sizedPaint = new TextPaint(paint);
            sizedPaint.setTextSize(textSize);
            return sizedPaint;
        }

        /**
         * The drawable field keeps a strong reference, so the weak reference resolves to that same
         * drawable, or to null when none was given.
         */
        private Drawable getCachedDrawable() {
            WeakReference<Drawable> wr = mDrawableRef;
            Drawable d = null;
            if (wr != null) {
                d = wr.get();
            }
            if (d == null) {
                d = drawable;
                mDrawableRef = new WeakReference<>(d);
            }
            return d;
        }
    }

    /**
     * Image span whose draw adds ALIGN_CENTER to bottom and baseline alignment, and which gives
     * drawables without bounds their intrinsic size.
     */
    public static class TextImageSpan extends ImageSpan {
        /**
         * Value 2 selects the centering branch in draw; a value matching neither this nor
         * ALIGN_BASELINE falls back to bottom alignment.
         */
        public static final int ALIGN_CENTER = 2;

        private WeakReference<Drawable> mDrawableRef;

        public TextImageSpan(@NonNull Context context, @NonNull Bitmap b) {
            super(context, b);
        }

        public TextImageSpan(@NonNull Context context, @NonNull Bitmap b, int verticalAlignment) {
            super(context, b, verticalAlignment);
        }

        public TextImageSpan(@NonNull Drawable d) {
            super(d);
        }

        public TextImageSpan(@NonNull Drawable d, int verticalAlignment) {
            super(d, verticalAlignment);
        }

        public TextImageSpan(@NonNull Drawable d, @NonNull String source) {
            super(d, source);
        }

        public TextImageSpan(@NonNull Drawable d, @NonNull String source, int verticalAlignment) {
            super(d, source, verticalAlignment);
        }

        public TextImageSpan(@NonNull Context context, @NonNull Uri uri) {
            super(context, uri);
        }

        public TextImageSpan(@NonNull Context context, @NonNull Uri uri, int verticalAlignment) {
            super(context, uri, verticalAlignment);
        }

        public TextImageSpan(@NonNull Context context, @DrawableRes int resourceId) {
            super(context, resourceId);
        }

        public TextImageSpan(@NonNull Context context, @DrawableRes int resourceId, int verticalAlignment) {
            super(context, resourceId, verticalAlignment);
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            Drawable drawable = getCachedDrawable();
            canvas.save();
            // Bottom alignment by default: the drawable's bottom edge lands on the line bottom.
            int transY = bottom - drawable.getBounds().bottom;
            if (mVerticalAlignment == ALIGN_BASELINE) {
                transY -= paint.getFontMetricsInt().descent;
            } else if (mVerticalAlignment == ALIGN_CENTER) {
                Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
                // Centers on the middle of the text's ascent-to-descent band. Example: baseline y
                // 50, ascent -30, descent 8 give (100 - 22) / 2 = 39; a drawable 20 high is moved
                // to 39 - 10 = 29.
                transY = (y + y + fmPaint.descent + fmPaint.ascent) / 2 - drawable.getBounds().bottom / 2;
            }
            canvas.translate(x, transY);
            drawable.draw(canvas);
            canvas.restore();
        }

        @Override
        public Drawable getDrawable() {
            Drawable drawable = super.getDrawable();
            if (drawable != null) {
                Rect bounds = drawable.getBounds();
                // A zero right or bottom edge means bounds were never set; the intrinsic size
                // gives the drawable a box to draw in.
                if (bounds.right == 0 || bounds.bottom == 0) {
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                }
            }
            return drawable;
        }

        /**
         * Reuses the drawable while it is still referenced elsewhere; once collected, getDrawable
         * is asked again and the result cached.
         */
        private Drawable getCachedDrawable() {
            WeakReference<Drawable> wr = mDrawableRef;
            Drawable d = null;
            if (wr != null)
                d = wr.get();
            if (d == null) {
                d = getDrawable();
                mDrawableRef = new WeakReference<>(d);
            }
            return d;
        }
    }

    /**
     * Paints its range with a linear gradient shader instead of a flat color, rebuilt on every
     * draw.
     */
    public static class LinearGradientSpan extends CharacterStyle implements UpdateAppearance {
        int[] colors;
        String text;
        // 0 上下渐变, 其他 左右渐变
        int mode;

        public LinearGradientSpan(String text, int... color) {
            this(text, 0, color);
        }

        public LinearGradientSpan(String text, int mode, int... color) {
            colors = color;
            this.mode = mode;
            this.text = text;
        }

        @Override
        public void updateDrawState(TextPaint tp) {
            tp.setStyle(Paint.Style.FILL);
            int width = Math.round(tp.measureText(text));
            if (mode == 0) {
                // The vertical gradient runs from y = descent - ascent to 0, so the first color
                // sits at the lower end. Positions exist only for two colors or three (0, 0.5, 1);
                // LinearGradient needs one position per color, so callers pass two or three.
                LinearGradient linearGradient = new LinearGradient(0, tp.descent() - tp.ascent(), 0, 0, colors, colors.length == 3 ? new float[]{0, 0.5f, 1} : new float[]{0, 1}, Shader.TileMode.CLAMP);
                tp.setShader(linearGradient);
            } else {
                // The horizontal gradient spans x 0 to the stored text's width, first color at the
                // left; CLAMP holds the end colors beyond.
                LinearGradient linearGradient = new LinearGradient(0, 0, width, 0, colors, colors.length == 3 ? new float[]{0, 0.5f, 1} : new float[]{0, 1}, Shader.TileMode.CLAMP);
                tp.setShader(linearGradient);
            }
        }
    }
}
