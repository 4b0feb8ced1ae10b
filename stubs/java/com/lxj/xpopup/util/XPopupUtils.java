// Stand-in for XPopup's XPopupUtils: window height, view snapshot and a box blur (no RenderScript).
package com.lxj.xpopup.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * The blur averages a square window in two passes, with the radius cut to a whole number of at
 * least 1 and no upper bound, whereas RenderScript's intrinsic blur is Gaussian and rejects any
 * radius not above 0 and up to 25.
 */
public final class XPopupUtils {
    public static int getAppHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static Bitmap view2Bitmap(View view) {
        Bitmap b = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(b));
        return b;
    }

    public static Bitmap renderScriptBlur(Context context, Bitmap source, float radius, boolean blurInPlace) {
        Bitmap b = blurInPlace && source.isMutable() ? source : source.copy(Bitmap.Config.ARGB_8888, true);
        int w = b.getWidth(), h = b.getHeight(), r = Math.max(1, (int) radius);
        int[] px = new int[w * h];
        b.getPixels(px, 0, w, 0, 0, w, h);
        boxBlur(px, w, h, 1, w, r);
        boxBlur(px, h, w, w, 1, r);
        b.setPixels(px, 0, w, 0, 0, w, h);
        return b;
    }

    /** Blurs `lines` runs of n pixels; step walks along a run, lineStep from run to run. Edges repeat. */
    private static void boxBlur(int[] px, int n, int lines, int step, int lineStep, int r) {
        int[] out = new int[n];
        int span = 2 * r + 1;
        for (int l = 0; l < lines; l++) {
            int base = l * lineStep;
            long[] sum = new long[4];
            for (int k = -r; k <= r; k++) add(sum, px[base + Math.max(0, Math.min(n - 1, k)) * step], 1);
            for (int i = 0; i < n; i++) {
                out[i] = (int) (sum[0] / span) << 24 | (int) (sum[1] / span) << 16 | (int) (sum[2] / span) << 8 | (int) (sum[3] / span);
                add(sum, px[base + Math.max(0, i - r) * step], -1);
                add(sum, px[base + Math.min(n - 1, i + r + 1) * step], 1);
            }
            for (int i = 0; i < n; i++) px[base + i * step] = out[i];
        }
    }

    private static void add(long[] sum, int c, int sign) {
        sum[0] += sign * (c >>> 24);
        sum[1] += sign * (c >> 16 & 0xFF);
        sum[2] += sign * (c >> 8 & 0xFF);
        sum[3] += sign * (c & 0xFF);
    }
}
