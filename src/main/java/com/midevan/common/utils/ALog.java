/*
 * Thin wrappers over android.util.Log at debug, info and error levels, using the tag "ALog" when
 * no tag is given.
 */
package com.midevan.common.utils;

import android.util.Log;

public class ALog {
    private static final String TAG = "ALog";

    public static void d(String msg) {
        // String.valueOf turns a null message into the text "null" before it is logged.
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    /** Logs only when {@code show} is true. */
    public static void e(boolean show, String msg) {
        if (show) e(msg);
    }
}
