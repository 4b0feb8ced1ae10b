/*
 * Collects background settings through chained setters and applies them in one step in into, which
 * builds a GradientDrawable and sets it on the view. A gradient takes priority over a solid color
 * whenever either gradient color is set. Corners use the shared radius unless at least one corner
 * is set on its own, and the stroke is drawn only with a positive width. Sizes are stored in dp
 * and converted with the target view's density when into runs.
 */
package com.midevan.common.utils;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

/** Builds a GradientDrawable as a view background; radii and stroke width are in dp. */
public class ShapeCreator {
    private float radius;
    private final float[] corners = {-1, -1, -1, -1}; // LT, RT, RB, LB; -1 takes radius
    /**
     * Boxed so that null can mean no fill; with neither a fill nor a gradient, the drawable stays
     * transparent.
     */
    private Integer solidColor;
    /**
     * Defaults to 0, which is fully transparent, so a stroke width with no stroke color draws
     * nothing visible.
     */
    private int strokeColor;
    private float strokeWidth;
    private Integer startColor, endColor;
    /**
     * Degrees; into reduces any integer to one of eight 45-degree steps.
     */
    private int angle;

    public static ShapeCreator create() {
        return new ShapeCreator();
    }

    public ShapeCreator setCornerRadius(float radius) {
        this.radius = radius;
        return this;
    }

    public ShapeCreator setCornerRadiusLT(float r) {
        corners[0] = r;
        return this;
    }

    public ShapeCreator setCornerRadiusRT(float r) {
        corners[1] = r;
        return this;
    }

    public ShapeCreator setCornerRadiusRB(float r) {
        corners[2] = r;
        return this;
    }

    public ShapeCreator setCornerRadiusLB(float r) {
        corners[3] = r;
        return this;
    }

    public ShapeCreator setSolidColor(int color) {
        solidColor = color;
        return this;
    }

    public ShapeCreator setStrokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public ShapeCreator setStrokeWidth(int width) {
        return setStrokeWidth((float) width);
    }

    public ShapeCreator setStrokeWidth(float width) {
        strokeWidth = width;
        return this;
    }

    public ShapeCreator setGradientStartColor(int color) {
        startColor = color;
        return this;
    }

    public ShapeCreator setGradientEndColor(int color) {
        endColor = color;
        return this;
    }

    /** Angle as in shape XML: 0 left to right, 90 bottom to top, 270 (or -90) top to bottom. */
    public ShapeCreator setGradientAngle(int angle) {
        this.angle = angle;
        return this;
    }

    public void into(View view) {
        float density = view.getResources().getDisplayMetrics().density;
        GradientDrawable d = new GradientDrawable();
        if (startColor != null || endColor != null) {
            // With only one gradient color set, it is used for both ends, which gives a flat fill
            // of that color.
            int start = startColor != null ? startColor : endColor, end = endColor != null ? endColor : startColor;
            GradientDrawable.Orientation[] o = {GradientDrawable.Orientation.LEFT_RIGHT, GradientDrawable.Orientation.BL_TR,
                    GradientDrawable.Orientation.BOTTOM_TOP, GradientDrawable.Orientation.BR_TL, GradientDrawable.Orientation.RIGHT_LEFT,
                    GradientDrawable.Orientation.TR_BL, GradientDrawable.Orientation.TOP_BOTTOM, GradientDrawable.Orientation.TL_BR};
            // Normalizes the angle to 0..359, negatives included, then buckets it by 45 degrees.
            // For example, -90 becomes 270, index 6, TOP_BOTTOM. Angles between steps round down,
            // so 100 gives index 2, BOTTOM_TOP.
            d.setOrientation(o[((angle % 360 + 360) % 360) / 45]);
            d.setColors(new int[]{start, end});
        } else if (solidColor != null) {
            d.setColor(solidColor);
        }
        // When no corner was set on its own, one uniform radius is used. radius defaults to 0,
        // which gives square corners.
        if (corners[0] < 0 && corners[1] < 0 && corners[2] < 0 && corners[3] < 0) {
            d.setCornerRadius(radius * density);
        } else {
            float[] radii = new float[8];
            // setCornerRadii takes an x and a y radius per corner in the order top-left,
            // top-right, bottom-right, bottom-left, which matches the corners array; unset corners
            // fall back to radius. Radius 8 with only LT set to 0, at density 2, gives
            // {0,0,16,16,16,16,16,16}.
            for (int i = 0; i < 4; i++) radii[2 * i] = radii[2 * i + 1] = (corners[i] < 0 ? radius : corners[i]) * density;
            d.setCornerRadii(radii);
        }
        // The stroke width is rounded to whole pixels and kept at least 1 px, so 0.2 dp at density
        // 2 still draws 1 px.
        if (strokeWidth > 0) d.setStroke(Math.max(1, (int) (strokeWidth * density + 0.5f)), strokeColor);
        view.setBackground(d);
    }
}
