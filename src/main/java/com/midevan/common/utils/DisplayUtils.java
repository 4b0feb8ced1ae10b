/*
 * Converts dp and sp to pixels and reads screen sizes from the display metrics and from system
 * resources. It also formats a ratio to two decimals.
 */
package com.midevan.common.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.util.Locale;

public class DisplayUtils {

    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before truncating rounds positive values to the nearest pixel: 10 dp at
        // density 2.625 is 26.25, giving 26, and 2 dp at 2.75 is 5.5, giving 6.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Context context, float dpValue) {
        return dip2px(context, dpValue);
    }

    public static int sp2px(Context context, float spValue) {
        // scaledDensity includes the user's font size setting, so sp values grow with it.
        return (int) (spValue * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        // These metrics describe the area the app gets, which can be smaller than the real display
        // width measured by getEdgeScreenWidth.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** Full width of the display, system decorations included. */
    public static int getEdgeScreenWidth(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealMetrics(dm);
        return dm.widthPixels;
    }

    public static int getNavigationBarHeight(Context context) {
        // Looks up the platform's own dimen by name. An id of 0 means the resource does not exist,
        // and then 0 px is returned.
        int id = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** a / b with two decimals, e.g. (3, 4) gives "0.75". */
    public static String txfloat(int a, int b) {
        // Locale.US keeps the decimal separator a dot in every locale. A b of 0 gives a float
        // Infinity or NaN, which is formatted as text rather than thrown.
        return String.format(Locale.US, "%.2f", (float) a / b);
    }
}
