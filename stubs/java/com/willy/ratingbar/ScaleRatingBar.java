// Stand-in for SimpleRatingBar's ScaleRatingBar: draws five stars filled up to the rating.
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ScaleRatingBar extends LinearLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private float rating;

    public ScaleRatingBar(Context context) {
        this(context, null);
    }

    /**
     * attrs go only to LinearLayout; the library's own XML attributes for star count and step size
     * are not read.
     */
    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public float getRating() {
        return rating;
    }

    /**
     * Clamps to the range 0 to 5 with no step rounding; the library's bar also has a settable star
     * count and step size and is rated by touch, which this one lacks.
     */
    public void setRating(float rating) {
        this.rating = Math.max(0, Math.min(5, rating));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        float d = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (100 * d), widthSpec), resolveSize((int) (20 * d), heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getHeight(), getWidth() / 5f), r = size / 2;
        for (int i = 0; i < 5; i++) {
            star.reset();
            for (int k = 0; k < 10; k++) {
                double a = Math.PI * (k / 5.0 - 0.5);
                float rr = k % 2 == 0 ? r : r * 0.4f, x = i * size + r + (float) (rr * Math.cos(a)), y = r + (float) (rr * Math.sin(a));
                if (k == 0) star.moveTo(x, y); else star.lineTo(x, y);
            }
            star.close();
            paint.setColor(0xFFDDDDDD);
            canvas.drawPath(star, paint);
            float fill = Math.min(1, rating - i);
            if (fill <= 0) continue;
            canvas.save();
            canvas.clipRect(i * size, 0, i * size + size * fill, size);
            paint.setColor(0xFFFFB400);
            canvas.drawPath(star, paint);
            canvas.restore();
        }
    }
}
