package com.midevan.common.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import androidx.core.widget.NestedScrollView;

public class ViewUtils {

    /** Draws the view at its laid-out size into a new bitmap; null if it has no size yet. */
    public static Bitmap getViewBp(View view) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) return null;
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Draws the whole scrollable content of the NestedScrollView on white, not only the visible part. */
    public static Bitmap getNestedScrollViewBp(NestedScrollView view) {
        if (view.getChildCount() == 0) return null;
        View child = view.getChildAt(0);
        if (view.getWidth() <= 0 || child.getHeight() <= 0) return null;
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), child.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        child.draw(canvas);
        return bitmap;
    }

}
